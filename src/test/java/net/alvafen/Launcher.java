package net.alvafen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// The start, not a test: Robolectric is the device. It opens the launcher entry labelled -Dapp, prints the screen's
// title and rows, and with -Dtopic=N taps row N and prints the URL that the page loaded.
//   mvn -B -q test -Dtest=Launcher -Dapp=Functions -Dtopic=4
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Only entries whose label equals -Dapp are opened; without -Dapp none match and nothing
        // prints.
        for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
            if (!entry.loadLabel(pm).toString().equals(System.getProperty("app"))) {
                continue;
            }
            Activity list = start(new Intent(main).setClassName(entry.activityInfo.packageName,
                    entry.activityInfo.name)).get();
            System.out.println(list.getTitle());
            ListView rows = list.findViewById(R.id.list);
            for (int i = 0; i < rows.getCount(); i++) {
                System.out.println((i + 1) + ". " + rows.getItemAtPosition(i));
            }
            if (System.getProperty("topic") != null) {
                // Rows print from 1, so -Dtopic=4 taps index 3; a value that is not a number
                // throws.
                int row = Integer.parseInt(System.getProperty("topic")) - 1;
                WebView webView = tap(list, row).get().findViewById(R.id.webView);
                System.out.println(shadowOf(webView).getLastLoadedUrl());
            }
        }
    }

    // Taps a row of the list as a user would and starts the page with the very intent that the tap started
    static ActivityController<? extends Activity> tap(Activity list, int row) throws ClassNotFoundException {
        ((ListView) list.findViewById(R.id.list)).performItemClick(null, row, row);
        // The intent must name a component, or start() fails on it; if the tap started nothing,
        // the intent is null and start() fails.
        return start(shadowOf(list).getNextStartedActivity());
    }

    // Starts the activity that the intent names, with that intent, as the device would
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume, as a launch on a device would.
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }
}
