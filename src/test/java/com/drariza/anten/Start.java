/*
 * Runs the app's start path as a JUnit test. ScreenHost.start gives the main activity, then forty
 * rounds each run 100 ms of main-looper time and sleep 50 ms of real time. Finally, the lines from
 * ScreenHost.describe are printed.
 */
package com.drariza.anten;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start here (README "Start"; not one of the tests): the stand-in backend, then the app under
 * Robolectric, its host (the manifest's MyApplication, then BaseMainActivity with the setting "anten.server" pointing at
 * the stand-in). Waits until the main tabs show, lets the first tab load, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        BaseMainActivity activity = ScreenHost.start();
        for (int i = 0; i < 40; i++) {
            // idleFor advances Robolectric's clock and runs main-thread tasks that fall due. The
            // real sleep gives work on other threads time to post its results back. Forty rounds
            // make four seconds of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("---- the screen ----");
        ScreenHost.describe(activity).forEach(System.out::println);
    }
}
