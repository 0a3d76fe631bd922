/*
 * Runs the app's entry screen: it polls MyApp.configStatus on the main looper, then shows the
 * configured network's banner (for admob also an interstitial preload and a native ad), and on the
 * start button shows that network's interstitial before opening MainActivityinfotvv. adState ties
 * a click to the MAX callbacks, because the same listener receives both banner and interstitial
 * events. The ironSource and Facebook paths hand over to ActivityInterstitialListener and
 * AdManager helpers together with loadingDialog. An unknown network skips ads and opens the next
 * screen at once.
 */
package com.okestream.infotv;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ActivityInterstitialListener;
import app.ads.MainNativeAdListener;
import app.ads2.AdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;

import templates.TemplateView;

/**
 * Main screen. Once the remote config has arrived it shows the banner of MyApp.networkAds (and,
 * for admob, a native ad); its start button shows that network's interstitial, then opens
 * MainActivityinfotvv. It is the MAX listener of AdManager's banner and interstitial.
 */
public class MainActivityokestreamm extends AppCompatActivity implements MaxAdViewAdListener {
    /**
     * Static, so it is reachable without this instance; each iron or fan click replaces it.
     */
    public static ProgressDialog loadingDialog;
    /**
     * 1 while a MAX or ironSource interstitial is awaited, 2 after MainActivityinfotvv was opened.
     */
    public int adState;
    public AdManager adManager;
    public TemplateView nativeTemplate;
    public RelativeLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adLayout = findViewById(R.id.adLayout);
        nativeTemplate = findViewById(R.id.nativeTemplate);
        adManager = new AdManager(this);
        findViewById(R.id.startButton).setOnClickListener(v -> start());
        // The config request starts with the app and may still be pending, so ads wait on its
        // status instead of reading MyApp fields now.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checks every 100 ms until the config has answered; a failed config shows no ads.
                if (MyApp.configStatus == 0) {
                    handler.postDelayed(this, 100);
                } else if (MyApp.configStatus == 1) {
                    showAds();
                }
            }
        });
    }

    /**
     * Only admob preloads its interstitial here; the other networks load or show theirs in
     * start().
     */
    private void showAds() {
        if (MyApp.networkAds.equalsIgnoreCase("admob")) {
            adManager.loadAdMobBanner(adLayout);
            adManager.loadAdMobInterstitial();
            new AdLoader.Builder(this, MyApp.nativeAdmob).forNativeAd(new MainNativeAdListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        } else if (MyApp.networkAds.equalsIgnoreCase("applovin")) {
            adManager.loadMaxBanner();
        } else if (MyApp.networkAds.equalsIgnoreCase("iron")) {
            adManager.loadIronSourceBanner(adLayout);
        } else if (MyApp.networkAds.equalsIgnoreCase("fan")) {
            AdManager.showFacebookBanner(this);
        }
    }

    private void start() {
        if (MyApp.networkAds.equalsIgnoreCase("admob")) {
            adManager.showAdMobInterstitial(this::openNext);
        } else if (MyApp.networkAds.equalsIgnoreCase("iron")) {
            adState = 1;
            loadingDialog = ProgressDialog.show(this, "Please wait...", "Retrieving data ...", true);
            IronSource.init(this, MyApp.ironSourceKey, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.loadInterstitial();
            IronSource.setInterstitialListener(new ActivityInterstitialListener(this));
        } else if (MyApp.networkAds.equalsIgnoreCase("applovin")) {
            // Set before loading, so the onAdLoaded that follows shows the interstitial instead of
            // being taken for a banner event.
            adState = 1;
            adManager.loadMaxInterstitial();
        } else if (MyApp.networkAds.equalsIgnoreCase("fan")) {
            loadingDialog = ProgressDialog.show(this, "Please wait...", "Retrieving data ...", true);
            AdManager.showInterstitialThenLaunch(this, MainActivityinfotvv.class, -1);
        } else {
            // Unknown or empty network: no interstitial, straight to the next screen.
            openNext();
        }
    }

    private void openNext() {
        startActivity(new Intent(this, MainActivityinfotvv.class));
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner reports here too; only a load after a click shows the interstitial.
        if (adState == 1) {
            adManager.maxInterstitial.showAd();
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Setting 2 first means a later hide or load failure cannot open the screen a second time.
        if (adState == 1) {
            adState = 2;
            openNext();
        }
    }

    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    /**
     * A failed load of either MAX ad is treated like a closed interstitial: with a click pending
     * it opens the next screen; a banner failure before any click does nothing.
     */
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { onAdHidden(null); }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onAdExpanded(MaxAd ad) {}
    @Override public void onAdCollapsed(MaxAd ad) {}
}
