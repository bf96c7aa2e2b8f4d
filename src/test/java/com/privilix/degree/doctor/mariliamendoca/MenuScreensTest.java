/*
 * Robolectric tests of the main menu, profile and privacy screens. Each test builds one activity,
 * clicks views by id, then checks the activity start the shadow recorded, a dialog, or what a view
 * shows. The helpers assertOpens and asset are package-visible, and SongsTest reuses asset.
 */
package com.privilix.degree.doctor.mariliamendoca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.MendocaLirikList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * getNextStartedActivity removes the oldest recorded start, so successive calls on one
     * activity each check their own click. A click that starts nothing fails with a
     * NullPointerException rather than an assertion error.
     */
    static void assertOpens(Activity from, int buttonId, Class<?> expected) {
        from.findViewById(buttonId).performClick();
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static String asset(Activity activity, String name) throws IOException {
        InputStream asset = activity.getAssets().open(name);
        // The \\A delimiter matches only at the start of input, so next() returns the whole file
        // as one token; an empty file throws NoSuchElementException.
        return new Scanner(asset, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void mainMenuButtonsOpenTheirScreensUnderABanner() {
        MariliaStartter menu = Robolectric.setupActivity(MariliaStartter.class);
        assertOpens(menu, R.id.aku, MendocaLirikList.class);
        assertOpens(menu, R.id.koboji, MariliaProfileBio.class);
        assertOpens(menu, R.id.privacybuton, MariliaMendocaPrivacy.class);
        // The banner container's first child must be an AdView.
        assertTrue(((FrameLayout) menu.findViewById(R.id.takutkepadamu)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void backOnMainMenuAsksAndNoKeepsTheMenu() {
        MariliaStartter menu = Robolectric.setupActivity(MariliaStartter.class);
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dismissal the click queued before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void profileShowsItsTextAndOpensSongsAndPrivacy() throws Exception {
        MariliaProfileBio profile = Robolectric.setupActivity(MariliaProfileBio.class);
        assertEquals(asset(profile, "text.txt"), ((TextView) profile.findViewById(R.id.text)).getText().toString());
        assertOpens(profile, R.id.klik7, MendocaLirikList.class);
        assertOpens(profile, R.id.klik8, MariliaMendocaPrivacy.class);
    }

    @Test
    public void privacyPageLoadsThePrivacyAddress() {
        MariliaMendocaPrivacy privacy = Robolectric.setupActivity(MariliaMendocaPrivacy.class);
        WebView page = privacy.findViewById(R.id.cordview);
        // The shadow records the last loadUrl argument, which must equal the privacy string
        // resource exactly.
        assertEquals(privacy.getString(R.string.privacy), shadowOf(page).getLastLoadedUrl());
    }
}
