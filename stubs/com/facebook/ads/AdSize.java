// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.facebook.ads;

/**
 * Unlike the SDK's sizes, this one holds no height or width.
 */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
