/*
 * Handles an AdMob native load failure for the guide list. Once the loader has finished the whole
 * batch, it hands over to GuideList.insertNativeAds so the ads that did arrive are still placed.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.okestream.infotv.GuideList;

public class GuideAdListener extends AdListener {
    public final GuideList guideList;

    public GuideAdListener(GuideList guideList) {
        this.guideList = guideList;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (!this.guideList.adLoader.isLoading()) {
            GuideList.insertNativeAds(this.guideList);
        }
    }
}
