/*
 * Creates, loads and shows banner and interstitial ads from AdMob, AppLovin MAX, ironSource and
 * Facebook Audience Network for one AppCompatActivity, using ad unit ids held in static fields on
 * MyApp. Each banner is built, added to a RelativeLayout (either one passed in or the activity's
 * R.id.adLayout) and then loaded. AdMob interstitials take two steps: loadAdMobInterstitial fills
 * adMobInterstitial asynchronously, and showAdMobInterstitial later shows it. When no ad is ready,
 * showAdMobInterstitial calls the AdFinishListener at once, so the caller continues through one
 * listener either way. The static Facebook interstitial path shows the ad as soon as it loads,
 * then starts another activity.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.okestream.infotv.MainActivityokestreamm;
import com.okestream.infotv.MyApp;
import com.okestream.infotv.R;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;

public class AdManager {

    private static final String TAG = "ContentValues";

    /**
     * Activity that every instance method builds its ad views against; it is also the context
     * passed to MobileAds.initialize.
     */
    public final AppCompatActivity activity;
    /**
     * Holds the last loaded AdMob interstitial; it is null before a load finishes, after a failed
     * load, and once an ad has been shown.
     */
    public InterstitialAd adMobInterstitial;
    public MaxInterstitialAd maxInterstitial;
    /**
     * Static, so all AdManager instances share it, and each loadIronSourceBanner call replaces it.
     */
    public static IronSourceBannerLayout ironSourceBanner;
    public MaxAdView maxBanner;

    /**
     * Runs when an interstitial flow ends, whether the ad was dismissed, failed to show, or was
     * never ready.
     */
    public interface AdFinishListener {
        void onFinished();
    }

    /**
     * MobileAds.initialize runs each time a manager is constructed, before any AdMob request made
     * through it.
     */
    public AdManager(AppCompatActivity activity) {
        this.activity = activity;
        MobileAds.initialize(activity);
    }

    // Logs the start call and ignores a null intent
    private static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * The activity's layout must contain a RelativeLayout with id adLayout; if findViewById
     * returns null, addView throws.
     */
    public static void showFacebookBanner(final Activity activity) {
        com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, MyApp.fanBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout adViewLayout = activity.findViewById(R.id.adLayout);
        adViewLayout.addView(facebookAdView);
        facebookAdView.loadAd();
    }

    /**
     * Loads a Facebook interstitial, shows it as soon as it loads, and opens targetClass after it
     * is dismissed or fails. A position of -1 means no "position" extra is sent.
     * MainActivityokestreamm.loadingDialog must be non-null when either callback fires.
     */
    public static void showInterstitialThenLaunch(final Activity activity, final Class targetClass, final int position) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MyApp.fanInter);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // The loading dialog is closed before the target activity starts; onError repeats
                // the same steps, so the user reaches targetClass whether or not an ad was shown.
                MainActivityokestreamm.loadingDialog.dismiss();
                if (position != -1) {
                    Intent intent = new Intent(activity, targetClass);
                    intent.putExtra("position", position);
                    startActivityLogged(activity, intent);
                } else {
                    startActivityLogged(activity, new Intent(activity, targetClass));
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                MainActivityokestreamm.loadingDialog.dismiss();
                if (position != -1) {
                    Intent intent = new Intent(activity, targetClass);
                    intent.putExtra("position", position);
                    startActivityLogged(activity, intent);
                } else {
                    startActivityLogged(activity, new Intent(activity, targetClass));
                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        // The listener is attached through the load config, so the callbacks above belong to this
        // single load.
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);
    }

    public void loadAdMobBanner(RelativeLayout adContainer) {
        final BaseAdView adView = new AdView(activity);
        adView.setAdUnitId(MyApp.bannerAdmob);

        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Screen width is converted from pixels to dp for the adaptive size; for example, 1080 px
        // at density 2.75 gives 392.7, which is truncated to 392 dp.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // The banner size is set before loadAd, because AdMob needs an ad size before a request.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(adRequest);
    }

    public void loadMaxBanner() {
        maxBanner = new MaxAdView(MyApp.applovinBanner, activity);
        // The activity must implement MaxAdViewAdListener, or this cast throws ClassCastException;
        // banner load events go to the activity.
        maxBanner.setListener((MaxAdViewAdListener) activity);
        // Height 90 is in dp, turned into pixels for the screen's density.
        maxBanner.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, (int) (90 * activity.getResources().getDisplayMetrics().density)));

        // With the height rule above, density 3.0 gives a banner 270 px tall.
        RelativeLayout adContainer = activity.findViewById(R.id.adLayout);
        adContainer.addView(maxBanner);
        maxBanner.loadAd();
    }

    public void loadMaxInterstitial() {
        maxInterstitial = new MaxInterstitialAd(MyApp.applovinInter, activity);
        // The activity must implement MaxAdListener, or this cast throws ClassCastException; the
        // activity receives the load result and decides when to show the ad.
        maxInterstitial.setListener((MaxAdListener) activity);
        maxInterstitial.loadAd();
    }

    public void loadIronSourceBanner(RelativeLayout adContainer) {
        // IronSource.init runs on every call, before the banner is created and loaded.
        IronSource.init(activity, MyApp.ironSourceKey, IronSource.AD_UNIT.BANNER);
        ironSourceBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);

        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);

        // Index 0 places the banner first among the container's children, so views added later
        // draw over it.
        adContainer.addView(ironSourceBanner, 0, layoutParams);
        IronSource.loadBanner(ironSourceBanner);
    }

    public void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so this method returns before adMobInterstitial is set; a show
        // call made before onAdLoaded finds it null and finishes at once.
        InterstitialAd.load(activity, MyApp.interstitialAdmob, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The adMobInterstitial reference will be null until onAdLoaded is called.
                        adMobInterstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // No ad is available
                        adMobInterstitial = null;
                    }
                });
    }

    public void showAdMobInterstitial(AdFinishListener listener) {
        if (adMobInterstitial != null) {
            SpecialsBridge.interstitialAdShow( adMobInterstitial, activity);
            adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                // Clearing the field once the ad is displayed keeps the same ad from showing
                // twice, and loadAdMobInterstitial refills it for the next call.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when the ad is shown fully.
                    adMobInterstitial = null;
                    loadAdMobInterstitial(); // Preload the next interstitial ad
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // Called when the ad fails to show.
                    listener.onFinished();
                }

                // The listener runs on dismissal or on failure to show, not on display, so the
                // caller's next step waits until the ad is closed.
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad has been dismissed.
                    listener.onFinished();
                }
            });

        } else {
            // No ad has loaded yet, or the last load failed; the listener runs synchronously,
            // before this method returns.
            listener.onFinished();
        }
    }
}
