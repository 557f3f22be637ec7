package com.drariza.anten.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;

import org.robolectric.Robolectric;

/** Opens one destination of the main graph in the launched BaseMainActivity, as the app's own navigation does. */
public final class ScreenHost {

    private ScreenHost() {
    }

    public static BaseMainActivity launch() {
        return Robolectric.buildActivity(BaseMainActivity.class).setup().get();
    }

    /** Navigates to the destination, idles the main looper and returns the shown fragment, its view built. */
    public static Fragment open(int destinationId, Bundle args) {
        BaseMainActivity activity = launch();
        activity.navController.navigate(destinationId, args);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destinationId, activity.navController.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(shown.getView());
        return shown;
    }

    public static Bundle apiUrl(String url) {
        Bundle args = new Bundle();
        args.putString("apiUrl", url);
        return args;
    }
}
