// Stand-in for the ad network's SDK, which no registry serves: the app only names this type.
package com.google.android.gms.ads;

/**
 * Not a View, unlike the SDK's.
 */
public class NativeExpressAdView {
}
