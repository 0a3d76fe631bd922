/*
 * Embeds the items_ad_unified layout in a FrameLayout usable from XML and registers its asset
 * views through NativeAdHolder; setNativeAd writes the ad's texts into those views, then binds the
 * ad.
 */
package templates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.okestream.infotv.R;

import holder.NativeAdHolder;

/**
 * Native ad template: the items_ad_unified layout, filled with an ad's headline, body and call to
 * action.
 */
public class TemplateView extends FrameLayout {
    public final NativeAdView nativeAdView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, so it can be added explicitly and also handed to
        // NativeAdHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.items_ad_unified, this, false);
        addView(view);
        nativeAdView = new NativeAdHolder(view).nativeAdView;
    }

    public void setStyles(AdStyles styles) {
        if (styles.mainBackground != null) {
            nativeAdView.setBackground(styles.mainBackground);
        }
    }

    /**
     * Headline and body must be TextViews and the call to action a Button, or the casts throw; the
     * icon, price and other registered assets are left as they are.
     */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        nativeAdView.setNativeAd(nativeAd);
    }
}
