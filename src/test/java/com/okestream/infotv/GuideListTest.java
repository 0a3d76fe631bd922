/*
 * Drives GuideList against the served sample: there is one row per entry, admob appends one native
 * ad per entry after them, and a row click under every network opens Details with that row's
 * position, even when the interstitial cannot load, with no loading dialog left showing.
 */
package com.okestream.infotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import model.ContentItem;

public class GuideListTest extends AppTestBase {

    private static ActivityController<GuideList> open(String network) {
        useNetwork(network);
        ActivityController<GuideList> controller = Robolectric.buildActivity(GuideList.class).setup();
        // The adapter appears once the document has loaded, which marks the rows as ready.
        idleUntil(() -> controller.get().adapter != null);
        return controller;
    }

    private static void layOut(RecyclerView recyclerView) {
        // An exact measure and layout make RecyclerView create its child rows without a window;
        // 2000 px must be tall enough for every row the tests count.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOneRowPerEntryWithItsTitle() throws Exception {
        JSONArray entries = sample().getJSONObject("GuideData").getJSONArray("Guides");
        RecyclerView recyclerView = open("other").get().recyclerView;
        layOut(recyclerView);
        assertEquals(entries.length(), recyclerView.getChildCount());
        for (int i = 0; i < entries.length(); i++) {
            TextView title = recyclerView.getChildAt(i).findViewById(R.id.title);
            assertEquals(entries.getJSONObject(i).getString("title"), title.getText().toString());
        }
    }

    @Test
    public void admobNativeAdsFollowTheEntries() throws Exception {
        int entries = sample().getJSONObject("GuideData").getJSONArray("Guides").length();
        GuideList list = open("admob").get();
        // Twice the entries means one native ad arrived per entry; the loop then checks that
        // entries come first and ads only after them.
        idleUntil(() -> list.items.size() == 2 * entries);
        for (int i = 0; i < 2 * entries; i++) {
            assertTrue(list.items.get(i) instanceof ContentItem == i < entries);
            assertTrue(list.items.get(i) instanceof NativeAd == i >= entries);
        }
        layOut(list.recyclerView);
        // The first ad row sits at index entries, right after the last entry, and its headline
        // must be filled.
        NativeAdView adRow = (NativeAdView) list.recyclerView.getChildAt(entries);
        assertTrue(((TextView) adRow.getHeadlineView()).length() > 0);
    }

    @Test
    public void rowClickOpensDetailsWithItsPosition() {
        for (String network : new String[] {"admob", "iron", "applovin", "fan", "other"}) {
            ActivityController<GuideList> controller = open(network);
            layOut(controller.get().recyclerView);
            // Row 1 is clicked so that the expected position differs from the default 0.
            controller.get().recyclerView.getChildAt(1).performClick();
            Intent details = nextStarted(controller);
            assertEquals(network, Details.class.getName(), details.getComponent().getClassName());
            assertEquals(network, 1, details.getIntExtra("position", -1));
            // A dialog left showing would mean the loading dialog stayed up after the
            // interstitial.
            assertFalse(network, ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void rowClickOpensDetailsWhenTheInterstitialFailsToLoad() {
        for (String network : new String[] {"iron", "applovin"}) {
            ActivityController<GuideList> controller = open(network);
            // Blanked after the config has arrived, so the click's interstitial load fails and the
            // fallback path must still open Details.
            MyApp.ironSourceKey = MyApp.applovinInter = "";
            layOut(controller.get().recyclerView);
            controller.get().recyclerView.getChildAt(1).performClick();
            assertEquals(network, 1, nextStarted(controller).getIntExtra("position", -1));
            assertFalse(network, ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
