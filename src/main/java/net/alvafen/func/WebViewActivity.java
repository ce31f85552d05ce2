/*
 * Displays one bundled HTML page, whose URL arrives in the "DES" extra, inside a zoomable WebView
 * with a footer banner ad, and runs a repeating interstitial-ad timer. onCreate schedules the
 * runnable on the activity's Handler. onPause and onResume set the shared pause flag that the ad
 * listener reads before showing. onDestroy removes the runnable so it stops rescheduling itself.
 */
package net.alvafen.func;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WebViewActivity extends AppCompatActivity {

    Boolean ads=true;
    AdView adView;
    private InterstitialAd interstitial;
    Boolean pause;
    private final Handler handler = new Handler();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setIcon(R.drawable.funct);




        // The first run comes 60000 ms (one minute) after creation, and after that the runnable
        // reposts itself.
        handler.postDelayed(runnable,60000);

        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.footerLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);



        Intent intent=getIntent();
        intent.getStringExtra("TITLE");
        final String des=intent.getStringExtra("DES");
        WebView webview = findViewById(R.id.webView);

        webview.loadUrl(des);
        // Callback decides how links followed from the loaded page are handled.
        webview.setWebViewClient(new Callback());
        WebSettings webSettings = webview.getSettings();
        // This enables pinch zoom and the built-in zoom controls for the page.
        webSettings.setBuiltInZoomControls(true);


    }



    /**
     * Returning false lets the WebView load each clicked link itself instead of handing it to
     * another app such as a browser.
     */
    private class Callback extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return(false);
        }
    }

    // Loads an interstitial, shows it unless the activity is paused, and repeats every five minutes
    Runnable runnable =new Runnable(){
        @Override
        public void run(){

            // A new InterstitialAd is created on each run, so each cycle requests and shows its
            // own ad.
            interstitial = new InterstitialAd(WebViewActivity.this);
            interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            interstitial.loadAd(adRequest);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The flag is checked when the ad finishes loading, not when it was requested,
                    // so an ad that arrives while the activity is paused is not shown.
                    if(!pause) {
                        interstitial.show();
                    }
                }

            });

            // 300000 ms is five minutes, counted from this run regardless of how long the ad takes
            // to load.
            handler.postDelayed(this,300000);

        }

    };



    @Override
    protected void onPause() {
        super.onPause();
        // The onAdLoaded listener reads this flag to decide whether to show the interstitial.
        pause=true;

    }

    @Override
    protected void onResume() {
        super.onResume();
        pause=false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the runnable keeps reposting itself on the Handler and keeps requesting
        // ads after the activity is gone.
        handler.removeCallbacks(runnable);

    }


}
