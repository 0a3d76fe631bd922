/*
 * Wraps an inflated items_ad_unified view as a RecyclerView row and registers each asset view with
 * the SDK's NativeAdView, so callers can read the views back through its getters.
 */
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.okestream.infotv.R;

/**
 * Row of a native ad: the NativeAdView root of items_ad_unified with its asset views registered.
 */
public class NativeAdHolder extends RecyclerView.ViewHolder {
    public final NativeAdView nativeAdView;

    public NativeAdHolder(View view) {
        super(view);
        // The layout's root must itself be a NativeAdView; otherwise this cast throws.
        nativeAdView = (NativeAdView) view;
        // The views registered here are the ones the ad SDK treats as this ad's assets.
        nativeAdView.setHeadlineView(view.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(view.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(view.findViewById(R.id.ad_icon));
        nativeAdView.setPriceView(view.findViewById(R.id.ad_price));
        nativeAdView.setStoreView(view.findViewById(R.id.ad_store));
        nativeAdView.setStarRatingView(view.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    }
}
