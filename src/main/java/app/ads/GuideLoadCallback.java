/*
 * Receives the guide entries that BaseLoader loads by GET, stores them on the GuideList screen and
 * attaches a fresh ItemAdapter. When the configured network is admob, it also starts an AdLoader.
 * Its two listeners collect native ads and call GuideList.insertNativeAds once loading stops.
 */
package app.ads;

import android.content.Context;

import com.android.volley.Request;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.okestream.infotv.GuideList;
import com.okestream.infotv.MyApp;

import java.util.List;

import loader.BaseLoader;

public class GuideLoadCallback extends BaseLoader<Object> {
    public final GuideList guideList;

    public GuideLoadCallback(GuideList guideList, Context context, String address) {
        super(context, address, Request.Method.GET);
        this.guideList = guideList;
    }

    @Override
    public void populate(List<Object> entries, String category) {
        this.guideList.items = entries;
        if (MyApp.networkAds.equalsIgnoreCase("admob")) {
            // Clearing first keeps ads from an earlier load out of the new batch.
            this.guideList.nativeAds.clear();
            this.guideList.adapter = new ItemAdapter(this.guideList, this.guideList.items);
            this.guideList.recyclerView.setAdapter(this.guideList.adapter);
            this.guideList.adLoader = new AdLoader.Builder(this.guideList.getApplicationContext(), MyApp.nativeAdmob).forNativeAd(new GuideNativeAdListener(this.guideList)).withAdListener(new GuideAdListener(this.guideList)).build();
            // Requests one ad per entry, so 10 entries ask for up to 10 native ads.
            this.guideList.adLoader.loadAds(new AdRequest.Builder().build(), this.guideList.items.size());
        } else {
            this.guideList.adapter = new ItemAdapter(this.guideList, this.guideList.items);
            this.guideList.recyclerView.setAdapter(this.guideList.adapter);
        }
    }

    @Override
    public void onEmpty() {
    }
}
