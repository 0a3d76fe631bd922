// Stand-in for the AppLovin MAX SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
