// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Ignores context and width; the SDK computes the banner size from them.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
