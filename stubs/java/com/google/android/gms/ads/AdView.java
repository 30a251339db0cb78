// Stand-in for the ad network's SDK, which no registry serves: the members the app calls, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner: it takes its unit id, size and request, and never shows an ad.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Fetches nothing; the SDK would request a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
