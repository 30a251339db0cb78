// Stand-in for the ad network's SDK, which no registry serves: the members the app calls, no ads.
package com.google.android.gms.ads;

/**
 * Told what became of an ad request. Every method does nothing unless overridden.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
