package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, which is not served here.
 */
public class AdRequest {

    /**
     * builder of the request
     */
    public static class Builder {

        /**
         * @return the built request
         */
        public AdRequest build() {
            // This builds an empty request, while the SDK's builder also takes settings such as
            // keywords.
            return new AdRequest();
        }
    }
}
