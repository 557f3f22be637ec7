/*
 * Starts the app the way the device would and checks where it lands. With no @Config application
 * override, Robolectric uses the manifest's application, so the MyApplication check covers its
 * startup. ScreenHost.launch then opens BaseMainActivity, whose navigation controller must sit on
 * the splash destination with SplashFragment as the fragment shown.
 */
package com.drariza.anten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.splash.SplashFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start: the manifest's application builds its component, and the launcher activity hosts the main
 * graph on its splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void finish() {
        // Closes the launched activity after each test so none carries over into the next.
        ScreenHost.finish();
    }

    @Test
    public void launchShowsTheSplashScreenInTheMainGraph() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        BaseMainActivity activity = ScreenHost.launch();
        assertEquals(R.id.splashFragment, activity.navController.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The primary navigation fragment of the NavHostFragment's child manager is the one its
        // graph currently shows.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof SplashFragment);
    }
}
