/*
 * Lists the guide entries from data_url as RecyclerView rows through an ItemAdapter that
 * GuideLoadCallback sets up, and keeps native ads collected in nativeAds so they can be appended
 * after the entries. items is the single list behind the rows and mixes both kinds of object. The
 * activity is also the MAX listener for row interstitials and forwards every callback unchanged to
 * the adapter, so adapter must exist before any ad event arrives.
 */
package com.okestream.infotv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.GuideLoadCallback;
import app.ads.ItemAdapter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide list: one row per entry of the remote document, native ads after them for admob. As
 * the MAX listener of a row's interstitial it hands the callbacks to its adapter.
 */
public class GuideList extends AppCompatActivity implements MaxAdViewAdListener {
    /**
     * Holds ContentItem entries followed by the NativeAd objects appended by insertNativeAds.
     */
    public List<Object> items = new ArrayList<>();
    public final List<NativeAd> nativeAds = new ArrayList<>();
    public ItemAdapter adapter;
    public RecyclerView recyclerView;
    public AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new GuideLoadCallback(this, this, getString(R.string.data_url));
    }

    /**
     * Adds the collected native ads after the entries, so that a row's position stays its index
     * among the entries.
     */
    public static void insertNativeAds(GuideList guideList) {
        // Example: 3 entries and 3 ads give start 3, so rows 3 to 5 are announced as inserted and
        // rows 0 to 2 keep their positions; adapter must already be set or this throws.
        int start = guideList.items.size();
        guideList.items.addAll(guideList.nativeAds);
        guideList.adapter.notifyItemRangeInserted(start, guideList.nativeAds.size());
    }

    @Override public void onAdLoaded(MaxAd ad) { adapter.onAdLoaded(ad); }
    @Override public void onAdDisplayed(MaxAd ad) { adapter.onAdDisplayed(ad); }
    @Override public void onAdHidden(MaxAd ad) { adapter.onAdHidden(ad); }
    @Override public void onAdClicked(MaxAd ad) { adapter.onAdClicked(ad); }
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { adapter.onAdLoadFailed(adUnitId, error); }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { adapter.onAdDisplayFailed(ad, error); }
    @Override public void onAdExpanded(MaxAd ad) { adapter.onAdExpanded(ad); }
    @Override public void onAdCollapsed(MaxAd ad) { adapter.onAdCollapsed(ad); }
}
