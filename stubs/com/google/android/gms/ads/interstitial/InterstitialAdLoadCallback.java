package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad SDK's interstitial load callback, which is not served here. Every callback
 * does nothing unless overridden.
 */
public abstract class InterstitialAdLoadCallback {

    /**
     * the ad failed to load
     */
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    /**
     * the ad was loaded
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
