package app.ads;

import com.android.volley.Response;
import com.okestream.infotv.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain listener implementation for remote config json request
 */
public class ConfigResponseListener implements Response.Listener<JSONObject> {

    /**
     * Settings go to static MyApp fields.
     */
    public ConfigResponseListener(MyApp app) {
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Every key is required. A missing key throws JSONException and sets configStatus to 2.
        // Fields read before that key keep their new values, and later fields keep their old ones.
        try {
            JSONObject result = jsonObject.getJSONObject("GuideData");
            JSONObject survey = result.getJSONObject("AdsController");

            MyApp.networkAds = survey.getString("NetworkAds");
            MyApp.bannerAdmob = survey.getString("BannerAdmob");
            MyApp.interstitialAdmob = survey.getString("InterstitialAdmob");
            MyApp.nativeAdmob = survey.getString("NativeAdmob");
            // These reads only require the keys to exist; a missing one fails the whole config.
            survey.getBoolean("ImageBanner");
            survey.getString("ImageBannerImg");
            survey.getString("ImageBannerURL");
            MyApp.ironSourceKey = survey.getString("ironsource");
            MyApp.applovinBanner = survey.getString("applovinbanner");
            MyApp.applovinInter = survey.getString("applovininter");
            MyApp.fanInter = survey.getString("fan_inter");
            MyApp.fanBanner = survey.getString("fan_banner");
            MyApp.cpaUrl = survey.getString("cpaurl");
            MyApp.cpaUrl1 = survey.getString("cpaurl1");
            // configStatus becomes 1 only after every read succeeded.
            MyApp.configStatus = 1;

        } catch (JSONException e) {
            MyApp.configStatus = 2;
            e.printStackTrace();
        }
    }
}
