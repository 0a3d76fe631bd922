/*
 * Checks that MyApp's config request copies every AdsController value into its fields and sets
 * status 1, and that a document missing one key, or no server at all, ends in status 2.
 */
package com.okestream.infotv;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.DataServer;

public class ConfigTest extends AppTestBase {

    /**
     * Waits first so that a pending request cannot finish after the rerun and overwrite its
     * status; onCreate then resets the status to 0 and requests again.
     */
    private static void restartApp() {
        idleUntil(() -> MyApp.configStatus != 0);
        RuntimeEnvironment.getApplication().onCreate();
        idleUntil(() -> MyApp.configStatus != 0);
    }

    @Test
    public void goodDocumentFillsTheFields() throws Exception {
        JSONObject ads = sample().getJSONObject("GuideData").getJSONObject("AdsController");
        idleUntil(() -> MyApp.configStatus != 0);
        assertEquals(1, MyApp.configStatus);
        assertEquals(ads.getString("NetworkAds"), MyApp.networkAds);
        assertEquals(ads.getString("BannerAdmob"), MyApp.bannerAdmob);
        assertEquals(ads.getString("InterstitialAdmob"), MyApp.interstitialAdmob);
        assertEquals(ads.getString("NativeAdmob"), MyApp.nativeAdmob);
        assertEquals(ads.getString("ironsource"), MyApp.ironSourceKey);
        assertEquals(ads.getString("applovinbanner"), MyApp.applovinBanner);
        assertEquals(ads.getString("applovininter"), MyApp.applovinInter);
        assertEquals(ads.getString("fan_inter"), MyApp.fanInter);
        assertEquals(ads.getString("fan_banner"), MyApp.fanBanner);
        assertEquals(ads.getString("cpaurl"), MyApp.cpaUrl);
        assertEquals(ads.getString("cpaurl1"), MyApp.cpaUrl1);
    }

    @Test
    public void missingKeyOrNoServerFails() throws Exception {
        JSONObject json = sample();
        json.getJSONObject("GuideData").getJSONObject("AdsController").remove("cpaurl1");
        serve(json);
        restartApp();
        assertEquals(2, MyApp.configStatus);

        serveSample();
        // With the server stopped the request fails outright, which exercises the error listener.
        server.stop(0);
        try {
            restartApp();
            assertEquals(2, MyApp.configStatus);
        } finally {
            // Restarted in finally, so later tests and stopServer always have a live server on the
            // port.
            server = DataServer.start(PORT, document);
        }
    }
}
