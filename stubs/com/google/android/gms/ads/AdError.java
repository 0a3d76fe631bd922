// Stand-in for the Google Mobile Ads SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's error.
 */
public class AdError {
}
