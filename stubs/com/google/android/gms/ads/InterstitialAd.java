/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: just the members that this
 * app calls. No ad network is reached and no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** No ad is ever served, so none is ever loaded. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
