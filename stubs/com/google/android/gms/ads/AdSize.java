// Stand-in for Google Mobile Ads' AdSize (play-services-ads), which the registries here do not serve.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * BANNER holds no size here, unlike the real 320×50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
