// Stand-in for the Facebook Audience Network SDK, which no registry serves (see README): a plain replacement that lets the app run.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
