/*
 * Shows a text profile read from the bundled asset text.txt, with two image buttons that open the
 * lyrics list and the privacy page, and an adaptive banner ad in a frame container. onCreate wires
 * both buttons and fills the text view through loadDataFromAsset. It then starts the ad SDK and
 * creates, attaches and configures the AdView before loadBanner requests an ad sized by getAdSize.
 * Each button starts a new activity on top of this one without finishing it, so back returns here.
 */
package com.privilix.degree.doctor.mariliamendoca;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.MendocaLirikList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MariliaProfileBio extends AppCompatActivity {
    FrameLayout adContainer;
    ImageButton liriklistbutton, privacybutton;
    TextView profileview;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marilia_profile_bios);

        liriklistbutton = findViewById(R.id.klik7);
        privacybutton = findViewById(R.id.klik8);

        liriklistbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(MariliaProfileBio.this, MendocaLirikList.class);
                startActivity(in);
            }
        });
        privacybutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(MariliaProfileBio.this, MariliaMendocaPrivacy.class);
                startActivity(in);
            }
        });
        // profileview must be assigned before loadDataFromAsset, which writes into it.
        profileview = findViewById(R.id.text);
        loadDataFromAsset();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainer = findViewById(R.id.takutkepadamu);
        adView = new AdView(this);
        adContainer.addView(adView);
        // The unit id is set before loadBanner because the SDK needs it, together with the size,
        // before loadAd.
        adView.setAdUnitId(getString(R.string.banner_promo));
        loadBanner();
    }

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

        // Pixel width divided by density gives the width in dp, cut to an int: 720 px at density
        // 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Reads the whole asset in one pass into a buffer sized by available(), decodes it with the
     * platform default charset and puts the text in profileview.
     */
    public void loadDataFromAsset() {
        try {
            InputStream is = getAssets().open("text.txt");

            int size = is.available();

            // An empty asset gives a zero-length buffer and an empty string, which clears the text
            // view.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String str = new String(buffer);

            profileview.setText(str);
        } catch (IOException e) {
            // the text view stays unchanged if the asset can't be read
        }
    }
}
