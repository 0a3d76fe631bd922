/*
 * Copies ad settings from the remote config JSON into static MyApp fields and records the outcome
 * in MyApp.configStatus. The status becomes 1 once every key has been read, and 2 on any JSON
 * error.
 */
package app.ads;

import com.android.volley.Response;
import com.okestream.infotv.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain listener implementation for remote config json request
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {

    public ConfigResponseListener(MyApp app) {
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        try {
            // Expects the settings nested as GuideData then AdsController; if either level is
            // missing, the call throws and control lands in the catch.
            JSONObject guideData = jsonObject.getJSONObject("GuideData");
            JSONObject adsController = guideData.getJSONObject("AdsController");

            MyApp.networkAds = adsController.getString("NetworkAds");
            MyApp.bannerAdmob = adsController.getString("BannerAdmob");
            MyApp.interstitialAdmob = adsController.getString("InterstitialAdmob");
            MyApp.nativeAdmob = adsController.getString("NativeAdmob");
            // These three values are not kept, but their keys must still exist. A missing one
            // throws and sets the status to 2, leaving the fields written above already changed.
            adsController.getBoolean("ImageBanner");
            adsController.getString("ImageBannerImg");
            adsController.getString("ImageBannerURL");
            MyApp.ironSourceKey = adsController.getString("ironsource");
            MyApp.applovinBanner = adsController.getString("applovinbanner");
            MyApp.applovinInter = adsController.getString("applovininter");
            MyApp.fanInter = adsController.getString("fan_inter");
            MyApp.fanBanner = adsController.getString("fan_banner");
            MyApp.cpaUrl = adsController.getString("cpaurl");
            MyApp.cpaUrl1 = adsController.getString("cpaurl1");
            MyApp.configStatus = 1;

        } catch (JSONException e) {
            MyApp.configStatus = 2;
            e.printStackTrace();
        }
    }
}
