// Stand-in for the AppLovin MAX SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdViewAdListener;

/** A banner: a non-empty ad unit id loads (a label naming the unit), an empty one fails. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Makes no network request, unlike the SDK: in this stub an empty id fails with "No fill", and
     * any other id adds a text label.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, () -> "No fill");
                return;
            }
            TextView label = new TextView(getContext());
            label.setText("MAX banner " + adUnitId);
            addView(label);
            listener.onAdLoaded(() -> adUnitId);
        });
    }
}
