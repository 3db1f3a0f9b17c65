package com.ellafen.direcruit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start"): not one of the tests (surefire leaves it out unless it is
 * named with -Dtest=StartApp). Robolectric reads the manifest and creates the application; this
 * starts the stub server, points the app at it (system property direcruit.server), launches the
 * launcher intent and leaves what the user sees in target/start: 1-first-start.png/.txt (the
 * first screen), then, after tapping agree on the privacy dialog where it is shown,
 * 2-after-consent.png/.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.dir", "target/start"));
        StubServerRun.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Screen.open(launch);
        Screen.save(screen, out, "1-first-start");

        View agree = Screen.dialogs().isEmpty() ? null : Screen.dialogs().get(0).findViewById(R.id.tv_confirm);
        if (agree != null) {
            agree.performClick();
            Screen.idle();
        } else {
            // a later start goes on by itself after a short wait
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // the visitor sign-in of a first start answers on an io thread: wait for the next screen
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            Screen.idle();
        }
        Activity next = Screen.openStarted();
        Screen.save(next != null ? next : screen, out, "2-after-consent");
        System.out.println("start: screens written to " + out.getAbsolutePath());
    }
}
