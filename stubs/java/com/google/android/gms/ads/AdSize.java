// Stand-in for the ad network's SDK, which no registry serves: the members the app calls, no ads.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Holds no size, unlike the SDK's 320x50.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
