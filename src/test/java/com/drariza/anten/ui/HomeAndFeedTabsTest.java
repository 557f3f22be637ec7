package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.feed.FeedFragment;
import com.drariza.anten.ui.programlist.ProgramsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FeedFragmentBinding;
import app.databinding.ProgramsListBinding;

/** The home (programs list) and feed tabs open with their screens' main views set up. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndFeedTabsTest {

    private BaseMainActivity activity = Robolectric.buildActivity(BaseMainActivity.class).setup().get();

    private Fragment open(int destination) {
        activity.navController.navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(fragment.getView());
        return fragment;
    }

    @Test
    public void homeTabOpensWithItsProgramList() {
        Fragment fragment = open(R.id.programListFragment);
        assertTrue(fragment instanceof ProgramsListFragment);
        ProgramsListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.recyclerView.getAdapter());
    }

    @Test
    public void feedTabOpensWithItsPager() {
        Fragment fragment = open(R.id.feed_navigation);
        assertTrue(fragment instanceof FeedFragment);
        FeedFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.pager);
    }
}
