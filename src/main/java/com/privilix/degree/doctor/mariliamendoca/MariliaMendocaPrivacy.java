/*
 * Shows a web page whose address comes from the privacy string resource in a WebView, with an
 * adaptive banner ad placed in a frame container. onCreate sets up the WebView and loads the page.
 * It then starts the Mobile Ads SDK, creates the AdView, attaches it to the container and gives it
 * the banner unit id. Only after that does it call loadBanner, which sizes the ad from getAdSize
 * and requests it.
 */
package com.privilix.degree.doctor.mariliamendoca;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MariliaMendocaPrivacy extends AppCompatActivity {
    FrameLayout adContainer;
    WebView webView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marilia_mendoca_privacy);

        webView = findViewById(R.id.cordview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(false);

        // A WebViewClient with no overrides keeps clicked links loading inside this WebView
        // instead of handing them to a browser app; with multiple windows off, links that target a
        // new window load here too.
        webView.setWebViewClient(new WebViewClient() {
        });
        webView.loadUrl(getString(R.string.privacy));

        // The completion callback is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = findViewById(R.id.takutkepadamu);
        adView = new AdView(this);
        adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.banner_promo));
        loadBanner();
    }

    /**
     * The AdView needs both its size and its unit id before loadAd, so this runs only after
     * onCreate has assigned the unit id.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, and the int cast
        // truncates it: 1080 px at density 2.625 gives 411.4, so 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
