/*
 * Robolectric tests that the splash screen starts home after one second spent in the foreground,
 * and that it asks for portrait on phones but for every sensor orientation on screens at least
 * 600dp wide.
 */
package com.zaldalin.happygee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void idleFor(long millis) {
        // This advances the main looper's clock and runs the tasks that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensHomeAfterOneSecondOfForegroundTimeOnly() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        idleFor(900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.pause();
        idleFor(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.resume();
        // The 900 ms before the pause are not kept: after the resume, 999 ms still open nothing
        // and the launch comes at the 1000th ms, so the one-second wait restarts from zero on each
        // resume.
        idleFor(999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once home is started.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void portraitByDefault() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splash.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void everySensorOrientationOnTablets() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, splash.getRequestedOrientation());
    }
}
