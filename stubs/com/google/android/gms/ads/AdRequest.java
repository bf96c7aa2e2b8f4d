/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: just the members that this
 * app calls. No ad network is reached and no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
