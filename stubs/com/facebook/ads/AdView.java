// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner: a non-empty placement id loads a label naming it. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Adds the label at once with no network request and ignores the size, unlike the SDK, which
     * loads asynchronously.
     */
    public void loadAd() {
        if (!placementId.isEmpty()) {
            TextView label = new TextView(getContext());
            label.setText("Audience Network banner " + placementId);
            addView(label);
        }
    }
}
