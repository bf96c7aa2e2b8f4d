/*
 * Lists song titles from two string-array resources and opens the lyrics screen for a tapped row.
 * onCreate attaches an AdapterLirik over songlistob and starts ViewLyricList. That task shows a
 * progress dialog, waits 1.5 s, pairs titles with asset names on a worker thread, and hands the
 * rows to the shared list on the main thread. A tap copies the row's values into fields, and
 * startIntent sends them as the "mainasset" and "mane" extras. A width-fitted banner ad is loaded
 * in the same way as on the lyrics screen.
 */
package com.privilix.degree.doctor.mariliamendoca.lirikandadapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilix.degree.doctor.mariliamendoca.MariliaMendocaPrivacy;
import com.privilix.degree.doctor.mariliamendoca.R;
import com.privilix.degree.doctor.mariliamendoca.RecyclerTouchListener;
import com.privilix.degree.doctor.mariliamendoca.modullist.Lyricssss;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class MendocaLirikList extends AppCompatActivity {

    RecyclerView songrec;
    /**
     * Held as the base Adapter type; only notifyDataSetChanged is called on it after construction.
     */
    RecyclerView.Adapter listadaprec;

    /**
     * The arrays are matched by index: assetNames[i] goes with songTitles[i].
     */
    String[] assetNames;
    String[] songTitles;
    /**
     * Shared with AdapterLirik by reference; filled on the main thread in onPostExecute, just before
     * notifyDataSetChanged.
     */
    List<Object> songlistob = new ArrayList<>();
    ProgressDialog progressDialog;
    String url;
    String maintitle;

    //adbanner
    FrameLayout adContainer;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mendoca_lirik_list);

        songrec = findViewById(R.id.daftar_lirik);

        assetNames = getResources().getStringArray(R.array.asset_title);
        songTitles = getResources().getStringArray(R.array.song_title);
        // Declares that adapter changes do not change the RecyclerView's own size, so it need not
        // re-measure itself when the rows arrive.
        songrec.setHasFixedSize(true);
        songrec.setLayoutManager(new LinearLayoutManager(this));
        songrec.setItemAnimator(new DefaultItemAnimator());
        listadaprec = new AdapterLirik(this, songlistob);
        songrec.setAdapter(listadaprec);

        songrec.addOnItemTouchListener(new RecyclerTouchListener(this, songrec, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes songlistob directly; until onPostExecute fills the list it is
                // empty, so there are no rows to tap.
                Lyricssss top = (Lyricssss) songlistob.get(position);
                // url and maintitle are fields rather than locals because startIntent reads them
                // right after this.
                url = top.getLyricurl();
                maintitle = top.getTitle();
                startIntent();

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Started after the adapter is attached, so the loaded rows appear through
        // notifyDataSetChanged rather than a new adapter.
        new MendocaLirikList.ViewLyricList().execute();

        // Set up an OnInitializationCompleteListener that's called when the Mobile Ads SDK initializes.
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

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The extra keys must match those MariliaLirik reads, "mainasset" for the asset path and
     * "mane" for the title.
     */
    void startIntent() {
        Intent sendintent = new Intent(getApplicationContext(), MariliaLirik.class);
        sendintent.putExtra("mainasset", url);
        sendintent.putExtra("mane", maintitle);
        startActivity(sendintent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.roys, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.Privacy) {

            startActivity(new Intent(this, MariliaMendocaPrivacy.class));

            return true;
        }
        return true;
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread;
     * the dialog shown in the first is dismissed in the last.
     */
    private class ViewLyricList extends AsyncTask<Void, Void, Void> {
        final List<Object> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MendocaLirikList.this);
            progressDialog.setIndeterminate(false);
            progressDialog.setMessage("Loading lyrics ...");
            progressDialog.show();

        }

        @Override
        protected Void doInBackground(Void... voids) {

            try {
                // A fixed 1500 ms pause before any rows are built keeps the dialog up at least
                // that long; an interrupt only ends the pause early, and loading goes on.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Rows stop at the shorter array: with 10 titles and 8 asset names, rows 0 to 7 are
            // built and the last two titles are dropped, while asset names past the last title are
            // never read.
            for (int i = 0; i < songTitles.length; i++) {
                if (assetNames.length > i) {
                    Lyricssss top = new Lyricssss(songTitles[i], assetNames[i]);
                    // Kept apart from the list the adapter reads, which a layout pass may read
                    // meanwhile; onPostExecute moves the rows over on the main thread.
                    loaded.add(top);
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The rows are added before notifyDataSetChanged, so the adapter already reports the
            // new count when the RecyclerView rebinds.
            songlistob.addAll(loaded);
            listadaprec.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }

}
