// Stand-in for Google Mobile Ads' AdListener (play-services-ads), which the registries here do not serve.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the real class has further callbacks.
 */
public class AdListener {

    public void onAdLoaded() {
    }
}
