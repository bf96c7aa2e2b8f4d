/*
 * Robolectric tests of the song flow. The list shows every title, and a tap on a row opens the
 * lyric page with that row's asset and title. The lyric page shows the asset and opens the search
 * page. The search page loads a URL built from string resources and walks back through its WebView
 * history. Helpers wait out the list's loading dialog, build lyric intents and synthesise taps.
 */
package com.privilix.degree.doctor.mariliamendoca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.MariliaLirik;
import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.MendocaLirikList;
import com.privilix.degree.doctor.mariliamendoca.lirikandadapter.TamSoundcloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    /**
     * Read once per test instance. The tests treat song_title and asset_title as parallel, so
     * index i of one names the same song as index i of the other.
     */
    final String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.song_title);
    final String[] assets = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.asset_title);

    /** Opens the song list and waits out its loading dialog. */
    static RecyclerView loadedList(MendocaLirikList list) throws InterruptedException {
        // Must be called right after setup, while the latest dialog is still the list's loading
        // dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Up to 100 rounds of a 50 ms real sleep, which gives work off the main thread time, plus
        // 50 ms of main looper time so anything due runs; about 5 s at most.
        for (int i = 0; i < 100 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(loading.isShowing());
        // One more idle so tasks queued alongside the dismissal run before the list view is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewById(R.id.daftar_lirik);
    }

    /**
     * Uses the same extra keys that the list puts on the intent it starts, as the tap test checks.
     */
    static Intent song(String asset, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), MariliaLirik.class)
                .putExtra("mainasset", asset).putExtra("mane", title);
    }

    /**
     * Down and up 50 ms apart stay well short of the long-press timeout, so the listener sees a
     * single tap. x = 10 assumes the rows start at the left edge.
     */
    static void tap(RecyclerView rows, float y) {
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void listShowsEachTitleAfterLoading() throws Exception {
        RecyclerView rows = loadedList(Robolectric.setupActivity(MendocaLirikList.class));
        // The child count only matches when every row is laid out at once, so all titles must fit
        // on screen.
        assertEquals(titles.length, rows.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) rows.getChildAt(i).findViewById(R.id.yang)).getText().toString());
        }
    }

    @Test
    public void tapOnARowOpensThatSongAndATapBelowTheRowsNothing() throws Exception {
        MendocaLirikList list = Robolectric.setupActivity(MendocaLirikList.class);
        RecyclerView rows = loadedList(list);
        // The bottom pixel row is expected to lie below the last item, so no child is found there
        // and nothing starts.
        tap(rows, rows.getHeight() - 1);
        assertNull(shadowOf(list).getNextStartedActivity());

        View second = rows.getChildAt(1);
        // Taps the middle of the second row: for example, top 100 and height 60 give y = 130.
        // Position 1 must yield assets[1] and titles[1].
        tap(rows, second.getTop() + second.getHeight() / 2f);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(MariliaLirik.class.getName(), opened.getComponent().getClassName());
        assertEquals(assets[1], opened.getStringExtra("mainasset"));
        assertEquals(titles[1], opened.getStringExtra("mane"));
    }

    @Test
    public void lyricPageShowsTheAssetAndPlaysTheTitle() throws Exception {
        MariliaLirik page = Robolectric.buildActivity(MariliaLirik.class, song(assets[0], titles[0])).setup().get();
        assertEquals(MenuScreensTest.asset(page, assets[0]), ((TextView) page.findViewById(R.id.text_lirik)).getText().toString());
        assertEquals(titles[0], page.getTitle().toString());

        page.findViewById(R.id.tombol_sc).performClick();
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(TamSoundcloud.class.getName(), search.getComponent().getClassName());
        assertEquals(titles[0], search.getStringExtra("title"));
    }

    @Test
    public void lyricPageWithAMissingAssetHasNoTextAndNoPlay() {
        MariliaLirik page = Robolectric.buildActivity(MariliaLirik.class, song("missing.txt", "x")).setup().get();
        assertEquals("", ((TextView) page.findViewById(R.id.text_lirik)).getText().toString());
        // A missing asset leaves the play button with no click listener.
        assertNull(shadowOf((View) page.findViewById(R.id.tombol_sc)).getOnClickListener());
    }

    @Test
    public void searchPageLoadsTheSongOrTheSingerAndBackWalksItsHistory() {
        Intent withTitle = new Intent(RuntimeEnvironment.getApplication(), TamSoundcloud.class).putExtra("title", "Luz");
        TamSoundcloud search = Robolectric.buildActivity(TamSoundcloud.class, withTitle).setup().get();
        String singer = search.getString(R.string.url_lagu) + search.getString(R.string.jeneng_app);
        WebView web = search.findViewById(R.id.sounc);
        // With a title, the URL is the singer URL followed by " - " URL-encoded and then the
        // title.
        assertEquals(singer + "%20-%20Luz", shadowOf(web).getLastLoadedUrl());

        TamSoundcloud plain = Robolectric.setupActivity(TamSoundcloud.class);
        assertEquals(singer, shadowOf((WebView) plain.findViewById(R.id.sounc)).getLastLoadedUrl());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(web).setCanGoBack(true);
        // While the WebView can go back, back is consumed and goBack is called. Once it cannot,
        // back passes on, so goBack runs only once.
        assertTrue(search.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(web).setCanGoBack(false);
        search.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void privacyMenuItemOpensPrivacy() {
        Activity[] screens = {Robolectric.setupActivity(MendocaLirikList.class),
                Robolectric.buildActivity(MariliaLirik.class, song(assets[0], titles[0])).setup().get(),
                Robolectric.setupActivity(TamSoundcloud.class)};
        for (Activity screen : screens) {
            // true means the screen's options menu handled the Privacy item; each screen must then
            // start the privacy page.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.Privacy));
            assertEquals(MariliaMendocaPrivacy.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
