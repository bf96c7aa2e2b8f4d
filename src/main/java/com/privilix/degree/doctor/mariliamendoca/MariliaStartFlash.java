/*
 * Splash screen that loads an interstitial ad and fills a progress bar on a worker thread for
 * about five seconds. It then opens MariliaStartter, shows the interstitial if it has loaded by
 * then, and finishes itself so back does not return to the splash.
 */
package com.privilix.degree.doctor.mariliamendoca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MariliaStartFlash extends Activity {
    private ProgressBar loadingBar;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cabello_flashpion);
        interstitialAd = new InterstitialAd(this);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        interstitialAd.setAdUnitId(getString(R.string.interstial_promo));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        loadingBar = findViewById(R.id.progres_bar);
        // doWork, startApp and finish run in this order on one background thread, so the next
        // screen opens only after the progress loop ends.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                doWork();
                startApp();
                finish();
            }
        });
        th.start();
    }

    private void doWork() {
        // Ten steps of 500 ms each: progress goes 0, 10, ..., 90, about five seconds in all.
        for (int progres = 0; progres < 100; progres += 10) {
            try {
                Thread.sleep(500);
                loadingBar.setProgress(progres);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startApp() {
        Intent startapps = new Intent(MariliaStartFlash.this, MariliaStartter.class);
        startActivity(startapps);
        // The show check is posted to the UI thread, and an ad that has not loaded by now is
        // skipped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }
}
