/*
 * Home screen with three buttons that open the lyrics list, the profile page and the privacy page,
 * and an adaptive banner ad in a frame container. onCreate looks up the buttons and gives each a
 * listener that starts its activity on top of this one. It then starts the ad SDK and creates,
 * attaches and configures the AdView before loadBanner requests an ad sized by getAdSize. Back is
 * intercepted by onBackPressed, which asks for confirmation before ending the app.
 */
package com.privilix.degree.doctor.mariliamendoca;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.MendocaLirikList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MariliaStartter extends Activity {
    FrameLayout adContainer;
    ImageButton lirikstratbutton;
    /**
     * Text buttons for the profile and privacy pages; the lyrics entry is an image button.
     */
    Button profilestartbuton, privacystratbuton;
    private AdView adView;

    /**
     * The lint suppression covers the findViewById lookups typed as ImageButton and Button below.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marilia_strater_kids);

        lirikstratbutton = findViewById(R.id.aku);
        profilestartbuton = findViewById(R.id.koboji);
        privacystratbuton = findViewById(R.id.privacybuton);

        lirikstratbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(MariliaStartter.this, MendocaLirikList.class);
                startActivity(in);
            }
        });
        profilestartbuton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(MariliaStartter.this, MariliaProfileBio.class);
                startActivity(in);
            }
        });
        privacystratbuton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent in = new Intent(MariliaStartter.this, MariliaMendocaPrivacy.class);
                startActivity(in);
            }
        });

        // The empty completion callback means the banner is requested right after this call,
        // without waiting for the SDK to finish starting.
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
     * Called once from onCreate after adView exists and has its unit id; the size must be set
     * before loadAd.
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

        // Screen pixels divided by density gives the width in dp for the anchored adaptive size,
        // truncated: 1440 px at density 3.5 gives 411.4, so 411.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Replaces the default back action, so back never closes this screen directly. It only shows a
     * dialog that setCancelable(false) keeps from being dismissed by back or by touching outside.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Do Yout Want to Exit ?");
        builder.setMessage("Click Yes to Exit!").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Yes sends the task to the background, then ends the process and the VM, so
                // nothing of the app is left running.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // No just closes the dialog and leaves the screen as it is.
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
