package h2;

import x1.l_2;

/**
 * Stand-in for the ad SDK's interstitial load callback, which is not served here. Every callback
 * does nothing unless overridden.
 */
public abstract class b_2 {

    /**
     * the ad failed to load
     */
    public void a(l_2 adError) {
    }

    /**
     * the ad was loaded
     */
    public void b(a_2 interstitialAd) {
    }
}
