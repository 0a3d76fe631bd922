/*
 * Shows each loaded AdMob native ad in the main screen's native template. A newly created AdStyles
 * is applied to the template first, so the style is in place before the ad content is bound.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.okestream.infotv.MainActivityokestreamm;

import templates.AdStyles;

/**
 * Native ad listener for MainActivity
 * Also responsible for setting native ad styles
 */
public class MainNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivityokestreamm activity;

    public MainNativeAdListener(MainActivityokestreamm activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdStyles styles = new AdStyles();
        this.activity.nativeTemplate.setStyles(styles);
        this.activity.nativeTemplate.setNativeAd(nativeAd);
    }
}
