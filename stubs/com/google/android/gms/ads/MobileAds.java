/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: just the members that this
 * app calls. No ad network is reached and no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
