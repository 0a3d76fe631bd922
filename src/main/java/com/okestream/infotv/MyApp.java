/*
 * Starts the config request when the process starts; ConfigResponseListener parses the Volley
 * response and ConfigErrorListener handles a failure, and between them they set the static fields
 * and the configStatus that the activities poll.
 */
package com.okestream.infotv;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import app.ads.ConfigErrorListener;
import app.ads.ConfigResponseListener;

/**
 * Requests the remote config at start; ConfigResponseListener puts its values in these fields.
 */
public class MyApp extends Application {
    /**
     * Empty until the config arrives, so reads before then get "" and not null.
     */
    public static String networkAds = "";
    public static String bannerAdmob = "";
    public static String interstitialAdmob = "";
    public static String nativeAdmob = "";
    public static String ironSourceKey = "";
    public static String applovinBanner = "";
    public static String applovinInter = "";
    public static String fanInter = "";
    public static String fanBanner = "";
    public static String cpaUrl = "";
    public static String cpaUrl1 = "";
    /**
     * 0 until the config answers, 1 when it was read whole, 2 when it failed.
     */
    public static int configStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset here so that a repeated onCreate, as the tests do, is waited on again.
        configStatus = 0;
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, getString(R.string.data_url), null,
                new ConfigResponseListener(this), new ConfigErrorListener(this)));
    }
}
