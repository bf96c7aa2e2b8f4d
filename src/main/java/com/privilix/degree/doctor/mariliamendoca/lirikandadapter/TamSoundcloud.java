/*
 * Loads a web page for a song into a WebView. The address is the url_lagu string resource plus the
 * app name and, when a "title" extra is present, a separator and the encoded title. Links tapped
 * in the page load inside the same WebView. The Back key steps back through its history before
 * leaving the screen, and the action bar shows "Loading..." until progress reaches 100.
 */
package com.privilix.degree.doctor.mariliamendoca.lirikandadapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.privilix.degree.doctor.mariliamendoca.MariliaMendocaPrivacy;
import com.privilix.degree.doctor.mariliamendoca.R;

public class TamSoundcloud extends AppCompatActivity {
    String judul;
    String namaapp;
    private WebView  webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tam_soundcloud);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // judul stays null without extras, which selects the address without a title below.
            judul = extras.getString("title");}
        namaapp = getString(R.string.jeneng_app);
        webView = findViewById(R.id.sounc);
  // custom this url
        if(judul !=null){
            // "%20-%20" is a URL-encoded " - "; the title is encoded so that & # ? stay in the query.
            webView.loadUrl(getString(R.string.url_lagu) + namaapp + "%20-%20" + Uri.encode(judul));

        }else{
            webView.loadUrl(getString(R.string.url_lagu)+namaapp);
        }

        webView.setWebViewClient(new MyWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Every progress callback resets the title to "Loading..."; only a call with 100
                // switches it back to the app name, so a load that stops short leaves "Loading..."
                // showing.
                setTitle("Loading...");

                if (progress == 100) {
                    setTitle(R.string.jeneng_app);

                }


            }
        });



    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history; only when there is nothing to go back to
        // does the key reach the activity and close it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.roys, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both branches return true, so every menu item counts as handled; only Privacy starts a
        // screen.
        if (item.getItemId() == R.id.Privacy) {

            startActivity(new Intent(this, MariliaMendocaPrivacy.class));

            return true;
        }
        return true;
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested address in this same WebView and returns true, so followed
            // links stay in the app instead of going to another app.
            view.loadUrl(url);
            return true;

        }
    }



}
