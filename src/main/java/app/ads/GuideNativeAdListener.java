/*
 * Collects each native ad for the guide list. Once the AdLoader reports that it is no longer
 * loading, the ad that arrived then triggers GuideList.insertNativeAds.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.okestream.infotv.GuideList;

public class GuideNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final GuideList guideList;

    public GuideNativeAdListener(GuideList guideList) {
        this.guideList = guideList;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        this.guideList.nativeAds.add(ad);
        if (!this.guideList.adLoader.isLoading()) {
            GuideList.insertNativeAds(this.guideList);
        }
    }
}
