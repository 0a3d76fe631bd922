// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Delivers the requested native ads one by one on the main thread; isLoading() is true until the last. */
public class AdLoader {
    private String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;
    private int pending;

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        Handler main = new Handler(Looper.getMainLooper());
        // An empty id gives a load failure here; the SDK would ask the network.
        if (adUnitId.isEmpty()) {
            main.post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError());
                }
            });
            return;
        }
        // Every ad is built here, not fetched: the headline is "Ad " plus its number, the body is
        // the ad unit id and the call to action is "Open".
        pending += count;
        for (int i = 1; i <= count; i++) {
            NativeAd ad = new NativeAd("Ad " + i, adUnitId, "Open");
            main.post(() -> {
                pending--;
                nativeAdListener.onNativeAdLoaded(ad);
            });
        }
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
