/*
 * Handles ironSource interstitial callbacks for the main screen and then opens
 * MainActivityinfotvv. The activity's adState field gates every step. The ready and closed
 * callbacks act only while it is 1. The close path sets it to 2 before launching, so the next
 * screen opens at most once per pending state. A load failure reuses the close path instead of
 * having its own launch code.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import app.ads2.AdManager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.okestream.infotv.MainActivityinfotvv;
import com.okestream.infotv.MainActivityokestreamm;
import com.safedk.android.utils.Logger;

/**
 * Listener implementation for ironSource
 */
public class ActivityInterstitialListener implements InterstitialListener {
    /**
     * Screen whose adState field these callbacks read and update; its class also holds the static
     * loading dialog they dismiss.
     */
    public final MainActivityokestreamm activity;

    public ActivityInterstitialListener(MainActivityokestreamm activity) {
        this.activity = activity;
    }

    // Logs the launch and skips a null intent.
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    @Override
    public void onInterstitialAdReady() {
        // Shows the ad only while a launch is still pending, and destroys the ironSource banner as
        // the interstitial goes up.
        if (this.activity.adState == 1) {
            MainActivityokestreamm.loadingDialog.dismiss();
            IronSource.showInterstitial();
            IronSource.destroyBanner(AdManager.ironSourceBanner);
        }
    }

    // A failed load still opens the next screen, through the close path.
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdOpened() {}

    @Override
    public void onInterstitialAdShowSucceeded() {}

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}

    @Override
    public void onInterstitialAdClicked() {}

    @Override
    public void onInterstitialAdClosed() {
        // Example: a close arriving with state 1 moves it to 2 and starts MainActivityinfotvv; a
        // second close or a late failure then sees 2 and does nothing.
        if (this.activity.adState == 1) {
            this.activity.adState = 2;
            MainActivityokestreamm.loadingDialog.dismiss();
            startActivityLogged(this.activity, new Intent(this.activity, MainActivityinfotvv.class));
        }
    }
}
