/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: just the members that this
 * app calls. No ad network is reached and no ad is ever served.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty view of the banner's size, where the banner would be. */
public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * density),
                adSize == null ? 0 : (int) (adSize.height * density));
    }
}
