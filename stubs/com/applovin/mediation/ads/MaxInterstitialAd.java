// Stand-in for the AppLovin MAX SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/** Loads for a non-empty ad unit id; showAd() reports displayed, then hidden. */
public class MaxInterstitialAd {
    private final MaxAd ad;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        ad = () -> adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.getAdUnitId().isEmpty()) {
                listener.onAdLoadFailed(ad.getAdUnitId(), () -> "No fill");
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    /**
     * Shows no screen, unlike the SDK: this stub posts displayed and then hidden at once, as if
     * the user had closed the ad.
     */
    public void showAd() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdDisplayed(ad));
        main.post(() -> listener.onAdHidden(ad));
    }
}
