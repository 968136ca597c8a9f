package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback, which is not served here. Every
 * callback does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    /**
     * the ad was clicked
     */
    public void onAdClicked() {
    }

    /**
     * the ad was dismissed
     */
    public void onAdDismissedFullScreenContent() {
    }

    /**
     * the ad failed to show
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * the ad made an impression
     */
    public void onAdImpression() {
    }

    /**
     * the ad was shown
     */
    public void onAdShowedFullScreenContent() {
    }
}
