/*
 * Shows one song's lyrics, read whole from an app asset file whose path and title arrive as the
 * "mane" and "mainasset" intent extras. The asset bytes go into a buffer sized by available() and
 * then into the text view. The play button passes the title on to TamSoundcloud. After a
 * successful read, the Mobile Ads SDK is started and a banner sized to the screen width is added
 * to a frame container; a failed read returns before any of this.
 */
package com.privilix.degree.doctor.mariliamendoca.lirikandadapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privilix.degree.doctor.mariliamendoca.MariliaMendocaPrivacy;
import com.privilix.degree.doctor.mariliamendoca.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

public class MariliaLirik extends AppCompatActivity {
    /**
     * Both fields are set only when the launching intent carries extras; otherwise they stay null
     * and are used as null below.
     */
    public String maintitle;
    public String mainasset;
    TextView viewliriks;
    ImageButton playbutton;
    //adbanner
    FrameLayout adContainer;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marilia_liriks);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            maintitle = extras.getString("mane");
            mainasset = extras.getString("mainasset");
        }

        setTitle(maintitle);
        playbutton = findViewById(R.id.tombol_sc);
        viewliriks = findViewById(R.id.text_lirik);



        try {
            InputStream is = getAssets().open(mainasset);
            // available() supplies the buffer size, and new String(buffer) decodes the bytes with
            // the platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer);
            viewliriks.setText(text);


        } catch (IOException e) {

            // Returning here on an IOException skips the play button listener and all ad setup
            // below, so the screen keeps its layout with no lyrics text, an inert button and no
            // banner.
            return;

        }
        playbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the title is sent, under the key "title" that TamSoundcloud reads.
                Intent playintent = new Intent(getApplicationContext(), TamSoundcloud.class);
                playintent.putExtra("title", maintitle);
                startActivity(playintent);
            }

        });
        // Set up an OnInitializationCompleteListener that's called when the Mobile Ads SDK initializes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The AdView is built in code and added to the container; loadBanner then sets its size,
        // which the ad library needs before loadAd is called.
        adContainer = findViewById(R.id.takutkepadamu);
        adView = new AdView(this);
        adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.banner_promo));
        loadBanner();


    }

    /**
     * Builds one request, sizes the banner from getAdSize and starts the load; no listener is set,
     * so the result is not observed here.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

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

        // Adaptive banner widths are in dp, so the pixel width is divided by density and
        // truncated, e.g. 1080 px / 2.75 = 392.7, giving 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.roys, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item reports itself handled because both branches return true; only the
        // Privacy item opens a screen.
        if (item.getItemId() == R.id.Privacy) {

            startActivity(new Intent(this, MariliaMendocaPrivacy.class));

            return true;
        }
        return true;
    }

}
