/*
 * Drives the app under Robolectric from a plain main method. main sets the output folder and runs
 * start as a JUnit test. start follows the chain of activities the app launches, one activity per
 * pass. Each pass builds the activity from the current intent, advances the main looper by two
 * simulated seconds, draws the decor view into a bitmap and writes a PNG named after the activity
 * class. The loop ends when an activity has started nothing further.
 */
package com.zaldalin.happygee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (not a test: surefire skips it by name). Robolectric is the host: it starts the
 * launcher activity that the manifest names, lets the main looper run as time passes, starts each
 * activity that the screen asked for as Android would, and writes a PNG of each screen it reached.
 * Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        // The first argument, if given, sets the output folder. It is passed as a system property
        // because JUnit gives test methods no arguments.
        System.setProperty("screenshots.dir", args.length > 0 ? args[0] : "target/screenshots");
        // Set before runClasses, because the Robolectric runner is created inside that call.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        org.junit.runner.Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when every test passed; failure traces are printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, and then the loop never runs.
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        while (intent != null) {
            // setup() drives the activity through create, start and resume and makes it visible,
            // so the view tree is attached before it is drawn.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Advances simulated time, running delayed messages posted within two seconds, such as
            // timed screen changes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            View decor = activity.getWindow().getDecorView();
            // createBitmap throws when the width or height is 0, so the decor view must already
            // have been laid out by this point.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // One file per activity class name, so an activity reached twice overwrites its
            // earlier picture.
            File file = new File(System.getProperty("screenshots.dir"), activity.getClass().getSimpleName() + ".png");
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("reached " + activity.getClass().getSimpleName() + ", wrote " + file.getAbsolutePath());
            // Takes the next intent the app started; null means nothing was started and ends the
            // loop.
            intent = shadowOf(application).getNextStartedActivity();
        }
    }
}
