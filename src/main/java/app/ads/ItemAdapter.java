/*
 * Binds a list that mixes ContentItem guide rows with AdMob NativeAd rows, choosing the row layout
 * by each element's class. Each guide row gets its own AdManager, which starts an AdMob
 * interstitial load at bind time. It also gets an ItemClickListener that decides how to reach
 * Details. The adapter serves as the AppLovin MAX listener for that path. ItemClickListener stores
 * the row position, the AdManager and a loading dialog, and sets adState to 1; these callbacks
 * then show the ad and open Details. IronInterstitialListener shares the same static state.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.okestream.infotv.Details;
import com.okestream.infotv.R;
import com.safedk.android.utils.Logger;

import java.util.List;

import model.ContentItem;
import holder.NativeAdHolder;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MaxAdViewAdListener {
    /**
     * Must be an AppCompatActivity, because binding casts it for AdManager and it is used to start
     * Details.
     */
    public Context context;
    public List<Object> items;
    /**
     * Holder of the most recently bound guide row; each later bind overwrites it.
     */
    public GuideViewHolder currentHolder;
    /**
     * Pending-launch flag shared by the ad paths: 1 while a tapped row waits for its interstitial,
     * 2 once Details has been started.
     */
    public static int adState;
    /**
     * Row index that the MAX callbacks pass to Details; ItemClickListener writes it before
     * loading.
     */
    public static int pendingPosition;
    /**
     * Dialog shown while an ironSource or MAX interstitial loads; whichever callback ends the wait
     * dismisses it.
     */
    public static ProgressDialog loadingDialog;
    /**
     * AdManager of the row clicked on the applovin path; its interstitial is shown once loaded.
     */
    public AdManager pendingAdManager;

    public ItemAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    // Logs the launch and skips a null intent.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the native ad layout; any other value falls back to the guide row.
        if (viewType != 1) {
            //For guide layout
            return new GuideViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }
        //For native ad layout.
        View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_ad_unified, parent, false);
        return new NativeAdHolder(unifiedNativeLayoutView);
    }

    @Override
    public int getItemViewType(int position) {
        // The element's class decides the row type, so native ads can sit at any position in the
        // list.
        if (items.get(position) instanceof NativeAd) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            currentHolder = (GuideViewHolder) holder;
            //Item view
            ContentItem item = (ContentItem) items.get(position);
            currentHolder.titleView.setText(item.title);

            // A new AdManager is created on each bind, so each bound row preloads its own AdMob
            // interstitial; rebinding a scrolled row starts another load.
            AdManager adManager = new AdManager((AppCompatActivity) context);
            adManager.loadAdMobInterstitial();

            Glide.with(context).load(item.imageUrl).into(currentHolder.image);
            ItemClickListener clickListener=new ItemClickListener(this,adManager, position);
            currentHolder.itemLayout.setOnClickListener(clickListener);

            } else {
            //Native ad view
            NativeAd nativeAd = (NativeAd) items.get(position);
            NativeAdView adView = ((NativeAdHolder) holder).nativeAdView;

            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

            NativeAd.Image icon = nativeAd.getIcon();

            // Optional assets are hidden with INVISIBLE rather than GONE, so the layout keeps
            // their space.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after the asset views are filled, so the ad is attached to its final content.
            adView.setNativeAd(nativeAd);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override public void onAdLoaded(MaxAd ad) {
        // Runs on every MAX load, whether or not a tap is still waiting.
        MobileAds.initialize(this.context);

        // Shows the ad only while a tap is waiting, and relies on pendingAdManager having been set
        // by the applovin click path.
        if (adState == 1) {
            loadingDialog.dismiss();
            pendingAdManager.maxInterstitial.showAd();
        }
    }
    @Override public void onAdDisplayFailed(final MaxAd ad, final MaxError error) { }
    @Override public void onAdDisplayed(MaxAd maxAd) {}

    @Override public void onAdHidden(MaxAd maxAd) {
        // Example: the user taps row 4 on the applovin path and closes the ad, adState moves from
        // 1 to 2, and Details opens with position 4; later hides do nothing.
        if (adState == 1) {
            adState = 2;
            Intent intent = new Intent(this.context, Details.class);
            intent.putExtra("position", pendingPosition);
            startActivityLogged(this.context, intent);
        }
    }

    @Override public void onAdClicked(MaxAd ad) { }
    // A failed load still opens Details, as on the other networks.
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (adState == 1) {
            loadingDialog.dismiss();
            // Passes null because onAdHidden never reads its argument.
            onAdHidden(null);
        }
    }
    @Override public void onAdExpanded(MaxAd ad) { }
    @Override public void onAdCollapsed(MaxAd ad) { }

}
