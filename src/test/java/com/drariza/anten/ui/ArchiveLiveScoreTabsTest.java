package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.livescore.LiveScoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.LiveScoreBaseBinding;

/** The live score tab opens with their main views set up. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveLiveScoreTabsTest {

    private final BaseMainActivity activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();

    private Fragment open(int destination) {
        activity.navController.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.getView());
        return fragment;
    }

    @Test
    public void liveScoreTabOpensWithItsPager() {
        Fragment fragment = open(R.id.liveScoreFragment);
        assertTrue(fragment instanceof LiveScoreFragment);
        LiveScoreBaseBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.pager.getAdapter());
    }
}
