// Stand-in for the ironSource SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Loads for a non-empty app key; callbacks go, on the main thread, to the interstitial listener
 * set when they run. A shown interstitial reports opened and shown, then closed.
 */
public class IronSource {
    public enum AD_UNIT { INTERSTITIAL, BANNER }

    private static String appKey = "";
    private static InterstitialListener interstitialListener;

    /**
     * Only keeps the key; the SDK also initializes the listed ad units here.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        boolean fill = !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            }
        });
    }

    /**
     * Shows no screen, unlike the SDK: opened and show-succeeded run in one message, then closed
     * in the next, as if the user had closed the ad at once.
     */
    public static void showInterstitial() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
        });
        main.post(() -> interstitialListener.onInterstitialAdClosed());
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (!appKey.isEmpty()) {
            TextView label = new TextView(banner.getContext());
            label.setText("ironSource banner " + appKey);
            banner.addView(label);
        }
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }
}
