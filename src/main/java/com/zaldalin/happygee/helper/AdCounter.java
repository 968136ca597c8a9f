/*
 * Process-wide counter held only in a static field, so it starts again at zero whenever the
 * process restarts.
 */
package com.zaldalin.happygee.helper;

/**
 * Counts HomeActivity starts between two interstitial ads.
 */
public final class AdCounter {

    private static int count;

    private AdCounter() {
    }

    public static int getCount() {
        return count;
    }

    public static void incrementCount() {
        count++;
    }

    public static void resetCount() {
        count = 0;
    }
}
