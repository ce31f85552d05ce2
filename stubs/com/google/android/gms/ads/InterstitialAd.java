// Stand-in for Google Mobile Ads' interstitial (play-services-ads), which the registries here do not serve.
// It makes no network call: a load is reported to the listener on the main looper, and show() puts up a blank
// full-screen dialog in the activity that made the ad.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A load always succeeds here, on a later main-looper turn; the real ad can fail or wait on
     * the network.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs, so one set after loadAd still gets the
                // call; with none set, the load passes silently.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        // This shows even with nothing loaded, and as a dialog, not the real ad's own screen; the
        // tests count these dialogs through ShadowDialog.
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
