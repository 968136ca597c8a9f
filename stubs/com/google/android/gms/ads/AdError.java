/*
 * This keeps only a message, while the SDK's AdError also has a code and a domain.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad error, which is not served here.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /**
     * @return the error message
     */
    public String getMessage() {
        return message;
    }
}
