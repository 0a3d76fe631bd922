// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: once loaded with a non-empty ad unit id it shows a label naming the unit. */
public class BaseAdView extends FrameLayout {
    private String adUnitId = "";

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Empty in this stub, unlike the SDK, which keeps the size for the banner it loads.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        if (!adUnitId.isEmpty()) {
            TextView label = new TextView(getContext());
            label.setText("AdMob banner " + adUnitId);
            addView(label);
        }
    }
}
