/*
 * Decides what a tap on a guide row does, based on the network name in MyApp.networkAds, compared
 * without regard to case. For admob it shows the row's preloaded interstitial and opens Details
 * when that finishes. For iron and applovin it sets ItemAdapter's pending state, shows a loading
 * dialog and leaves the launch to their load callbacks. For fan it hands off to
 * AdManager.showInterstitialThenLaunch, and any other value opens Details at once. Direct launches
 * carry the row index as the position extra.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads2.AdManager;

import com.ironsource.mediationsdk.IronSource;
import com.okestream.infotv.Details;
import com.okestream.infotv.MainActivityokestreamm;
import com.okestream.infotv.MyApp;
import com.safedk.android.utils.Logger;

    public class ItemClickListener implements View.OnClickListener {
        public final ItemAdapter adapter;

        public final AdManager adManager;
        public final int      position;

        /**
         * Constructor for click listener which includes the position of the item.
         * @param adManager The ad manager.
         * @param position  The position of the item in the RecyclerView.
         */
        public ItemClickListener(ItemAdapter adapter,AdManager adManager, int position) {
            this.adapter=adapter;
            this.adManager = adManager;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (MyApp.networkAds.equalsIgnoreCase("admob")) {
                adManager.showAdMobInterstitial(new AdManager.AdFinishListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(adapter.context, Details.class);
                        intent.putExtra("position", position);
                        startActivityLogged(adapter.context, intent);
                    }
                });
            }else if (MyApp.networkAds.equalsIgnoreCase("iron")){
                // The state must be 1 before loading, so that IronInterstitialListener's ready,
                // failed and closed callbacks act on this tap.
                ItemAdapter.adState = 1;
                IronSource.init(adManager.activity, MyApp.ironSourceKey,IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
                ItemAdapter.loadingDialog = ProgressDialog.show(adapter.context, "Please wait...", "Retrieving data ...", true);
                // This listener carries this row's position through to Details.
                IronSource.setInterstitialListener(new IronInterstitialListener(adapter, position));
            }else if (MyApp.networkAds.equalsIgnoreCase("applovin")){
                // Stored before the load starts, because ItemAdapter's MAX callbacks read the
                // position, the AdManager and the dialog from the adapter.
                ItemAdapter.pendingPosition = position;
                adapter.pendingAdManager = adManager;
                ItemAdapter.adState = 1;
                ItemAdapter.loadingDialog = ProgressDialog.show(adapter.context, "Please wait...", "Retrieving data ...", true);
                adManager.loadMaxInterstitial();
            }else if (MyApp.networkAds.equalsIgnoreCase("fan")){
                // This path uses the main screen's static dialog, not ItemAdapter's.
                MainActivityokestreamm.loadingDialog = ProgressDialog.show(adapter.context, "Please wait...", "Retrieving data ...", true);
                AdManager.showInterstitialThenLaunch((Activity) adapter.context, Details.class, position);
            } else {
                    Intent intent = new Intent(adapter.context, Details.class);
                    intent.putExtra("position", position);
                    startActivityLogged(adapter.context, intent);
                }
            }

        // Logs the launch and skips a null intent.
        public static void startActivityLogged(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);
        }
        }
