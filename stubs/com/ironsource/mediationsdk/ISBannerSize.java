// Stand-in for the ironSource SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
