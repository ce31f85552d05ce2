/*
 * Robolectric tests that open each app's topic list, tap every row through Launcher.tap and check
 * the page that starts: its class, the asset URL its web view loaded, zoom, in-view link handling
 * and the topic heading. Further tests check that the banners are present and check the Functions
 * page's interstitial timing across pause, resume and destroy.
 */
package net.alvafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static net.alvafen.Launcher.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs create, start and resume, so the list's views and adapter exist before any
     * lookup.
     */
    private static Activity list(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    // Each row names its topic and opens, on the given page class, the asset page at its index, headed by that topic
    private static void checkRows(Activity list, int color, Class<?> page, String... files) throws Exception {
        ListView rows = list.findViewById(R.id.list);
        // The cast fails the test if the list's background is not a plain colour; colours are ARGB
        // ints, so 0xFFFFC107 is fully opaque.
        assertEquals(color, ((ColorDrawable) rows.getBackground()).getColor());
        assertEquals(files.length, rows.getCount());
        for (int i = 0; i < files.length; i++) {
            // The tap starts the page with the intent the click itself fired, so whatever the list
            // puts in that intent reaches the page.
            Activity opened = tap(list, i).get();
            assertEquals(page, opened.getClass());
            WebView webView = opened.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + files[i], shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getBuiltInZoomControls());
            // False means the web view follows an in-page link itself rather than handing it to
            // another app.
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "sets2.htm"));
            String html = new String(list.getAssets().open(files[i]).readAllBytes());
            // The row text is trimmed before matching the heading, and the page's HTML is the
            // failure message, so a mismatch shows what the page does hold.
            assertTrue(html, html.contains("<h1>" + rows.getItemAtPosition(i).toString().trim() + "</h1>"));
        }
    }

    @Test
    public void functionsListOpensEachTopicPage() throws Exception {
        checkRows(list(net.alvafen.func.Activity2.class), 0xFFFFC107, net.alvafen.func.WebViewActivity.class,
                "function.htm", "function2.htm", "function3.htm", "function4.htm",
                "function5.htm", "function6.htm", "function7.htm", "function8.htm");
    }

    @Test
    public void functionsListAndPageHoldABanner() throws Exception {
        Activity list = list(net.alvafen.func.Activity2.class);
        // Both the list and its first page must carry a banner as the first child of their footer.
        for (Activity screen : new Activity[] {list, tap(list, 0).get()}) {
            ViewGroup footer = screen.findViewById(R.id.footerLayout);
            assertTrue(footer.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void functionsPageShowsAnInterstitialEveryFiveMinutesUnlessPausedUntilDestroyed() throws Exception {
        ActivityController<? extends Activity> page = tap(list(net.alvafen.func.Activity2.class), 0);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The first interstitial comes at the one-minute mark: nothing at 59 s, one at 60 s, then
        // one more each five minutes.
        looper.idleFor(Duration.ofSeconds(59));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        looper.idleFor(Duration.ofMinutes(5));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // While paused, no interstitial shows; after resume the count goes on from 2 to 3.
        page.pause();
        looper.idleFor(Duration.ofMinutes(5));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        page.resume();
        looper.idleFor(Duration.ofMinutes(5));
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        page.pause().stop().destroy();
        // After destroy and an idle, no task is left on the main looper, so the page must cancel
        // its timer when it is destroyed.
        looper.idle();
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
    }

    @Test
    public void setsListHoldsItsBannerAndOpensEachTopicPage() throws Exception {
        Activity list = list(net.alvafen.sets.Activity2.class);
        // The Sets list holds its banner directly under the id adView, not inside a footer.
        assertTrue(list.findViewById(R.id.adView) instanceof AdView);
        checkRows(list, 0xFF9FE7FF, net.alvafen.sets.WebViewActivity.class,
                "sets1.htm", "sets2.htm", "sets3.htm", "sets4.htm", "sets5.htm",
                "sets6.htm", "sets7.htm", "sets8.htm", "sets9.htm");
    }
}
