// Stand-in for the ad network's SDK, which no registry serves: the members the app calls, no ads.
package com.google.android.gms.ads;

/**
 * An ad request. It carries nothing, since the stand-in never asks a network.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        /**
         * Drops the id, which the SDK keeps.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
