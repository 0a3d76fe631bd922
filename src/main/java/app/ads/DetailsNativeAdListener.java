/*
 * Puts each AdMob native ad that loads straight into the Details screen's nativeAdView, with no
 * styling or filtering in between.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.okestream.infotv.Details;

/**
         * Native ad listener for Details activity
         */
public final class DetailsNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Details details;

    public DetailsNativeAdListener(Details details) {
        this.details = details;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.details.nativeAdView.setNativeAd(nativeAd);
    }
}
