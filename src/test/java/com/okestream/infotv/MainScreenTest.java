/*
 * Exercises MainActivityokestreamm and MainActivityinfotvv under each network: banners appear, the
 * start button reaches the next screen with or without a loaded interstitial, the applovin banner
 * keeps enough height, admob fills the native template, and the guide button opens GuideList.
 */
package com.okestream.infotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class MainScreenTest extends AppTestBase {

    @Test
    public void startShowsTheNetworksBannerAndInterstitialThenOpensTheNextScreen() {
        for (String network : new String[] {"admob", "iron", "applovin", "fan", "other"}) {
            useNetwork(network);
            ActivityController<MainActivityokestreamm> controller = Robolectric.buildActivity(MainActivityokestreamm.class).setup();
            MainActivityokestreamm activity = controller.get();
            if (!network.equals("other")) {
                // A banner child in adLayout shows that the config was seen and showAds ran before
                // the click; "other" adds none, so it is not waited on.
                idleUntil(() -> activity.adLayout.getChildCount() > 0);
            }
            activity.findViewById(R.id.startButton).performClick();
            Intent next = nextStarted(controller);
            assertEquals(network, MainActivityinfotvv.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void startOpensTheNextScreenWhenTheInterstitialFailsToLoad() {
        for (String network : new String[] {"iron", "applovin"}) {
            useNetwork(network);
            // Blanked before the activity is built, so the click's interstitial load fails and
            // only the failure fallback can open the next screen.
            MyApp.ironSourceKey = MyApp.applovinInter = "";
            ActivityController<MainActivityokestreamm> controller = Robolectric.buildActivity(MainActivityokestreamm.class).setup();
            controller.get().findViewById(R.id.startButton).performClick();
            assertEquals(network, MainActivityinfotvv.class.getName(), nextStarted(controller).getComponent().getClassName());
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void applovinBannerIsNotClippedOnADenseScreen() {
        useNetwork("applovin");
        MainActivityokestreamm activity = Robolectric.buildActivity(MainActivityokestreamm.class).setup().get();
        idleUntil(() -> activity.adLayout.getChildCount() > 0);
        float density = activity.getResources().getDisplayMetrics().density;
        // At xxhdpi the density is 3, so the banner must be at least 150 px high, which is 50 dp.
        assertTrue(activity.adLayout.getChildAt(0).getLayoutParams().height >= 50 * density);
    }

    @Test
    public void admobNativeAdFillsTheTemplate() {
        useNetwork("admob");
        MainActivityokestreamm activity = Robolectric.buildActivity(MainActivityokestreamm.class).setup().get();
        TextView headline = (TextView) activity.nativeTemplate.nativeAdView.getHeadlineView();
        // The native ad loads asynchronously after the config, so the test waits for a headline,
        // then checks the call to action text as well.
        idleUntil(() -> headline.length() > 0);
        assertNotEquals(0, ((TextView) activity.nativeTemplate.nativeAdView.getCallToActionView()).length());
    }

    @Test
    public void nextScreenOpensTheGuideList() {
        // Needs no network setting, because this screen shows no ads.
        ActivityController<MainActivityinfotvv> controller = Robolectric.buildActivity(MainActivityinfotvv.class).setup();
        controller.get().findViewById(R.id.guideButton).performClick();
        assertEquals(GuideList.class.getName(), nextStarted(controller).getComponent().getClassName());
    }
}
