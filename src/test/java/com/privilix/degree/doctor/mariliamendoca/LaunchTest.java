/*
 * Launches the app's launcher activity under Robolectric and checks three things: the splash moves
 * its progress bar, then starts the main menu, then finishes itself.
 */
package com.privilix.degree.doctor.mariliamendoca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as the launcher does; the README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartsSplashWhichHandsOverToMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MariliaStartFlash splash = Robolectric.buildActivity(MariliaStartFlash.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // This is a real sleep, not a looper idle; after 1200 ms the bar must show progress above
        // zero.
        Thread.sleep(1200);
        assertTrue(((ProgressBar) splash.findViewById(R.id.progres_bar)).getProgress() > 0);
        // Polls up to 100 times at 100 ms, so about 10 s at most; peek leaves the start recorded
        // for getNextStartedActivity below.
        for (int i = 0; i < 100 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        // Runs whatever is queued on the main looper before the splash is checked for finishing.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MariliaStartter.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        System.out.println("Started " + MariliaStartFlash.class.getSimpleName() + ", then " + MariliaStartter.class.getSimpleName());
    }
}
