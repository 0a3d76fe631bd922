/*
 * Drives the ironSource interstitial shown after a guide row is tapped, then opens Details for
 * that row. It shares ItemAdapter's static adState and loadingDialog with ItemClickListener. That
 * listener sets the state to 1 and shows the dialog before registering this one. State 2 marks the
 * launch as done.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import app.ads2.AdManager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.okestream.infotv.Details;
import com.safedk.android.utils.Logger;

public class IronInterstitialListener implements InterstitialListener {
    public final ItemAdapter adapter;
    /**
     * Row index that is passed to Details as the position extra.
     */
    public final int position;

    public IronInterstitialListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Logs the launch and skips a null intent.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override public void onInterstitialAdReady() {
        // Showing the ad only while the state is 1 keeps an ad that arrives after navigation from
        // appearing.
        if (ItemAdapter.adState == 1) {
            ItemAdapter.loadingDialog.dismiss();
            IronSource.showInterstitial();
            IronSource.destroyBanner(AdManager.ironSourceBanner);
        }
    }
    // A failed load still opens Details, as on the other networks.
    @Override public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        if (ItemAdapter.adState == 1) {
            ItemAdapter.loadingDialog.dismiss();
            onInterstitialAdClosed();
        }
    }
    @Override public void onInterstitialAdOpened() {}
    @Override public void onInterstitialAdShowSucceeded() {}
    @Override public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {}
    @Override public void onInterstitialAdClicked() {}

    @Override
    public void onInterstitialAdClosed() {
        // Example: the user taps row 3 and closes the ad, the state goes from 1 to 2, and Details
        // opens with position 3; any later close is ignored.
        if (ItemAdapter.adState == 1) {
            ItemAdapter.adState = 2;
            Intent intent = new Intent(adapter.context, Details.class);
            intent.putExtra("position", position);
            startActivityLogged(adapter.context, intent);
        }
    }
}
