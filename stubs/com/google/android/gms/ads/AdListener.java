// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
