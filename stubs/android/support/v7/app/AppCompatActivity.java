// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7), which the registries
// here do not serve. It hands on the framework's own action bar, which the manifest's theme gives.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // This returns the framework ActionBar, not the support library's own ActionBar type.
        return getActionBar();
    }
}
