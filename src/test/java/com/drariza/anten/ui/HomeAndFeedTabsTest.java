/*
 * Opens the programs list and the feed destinations, each in its own newly launched activity
 * through ScreenHost, and checks the fragment type and that its main view is ready. The programs
 * list's RecyclerView must have an adapter, while for the feed only the pager's presence is
 * checked.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.feed.FeedFragment;
import com.drariza.anten.ui.programlist.ProgramsListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.FeedFragmentBinding;
import app.databinding.ProgramsListBinding;

/** The home (programs list) and feed tabs open with their screens' main views set up. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndFeedTabsTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void homeTabOpensWithItsProgramList() {
        Fragment fragment = ScreenHost.open(R.id.programListFragment, null);
        assertTrue(fragment instanceof ProgramsListFragment);
        ProgramsListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.recyclerView.getAdapter());
    }

    @Test
    public void feedTabOpensWithItsPager() {
        // feed_navigation is a nested graph id. ScreenHost.open accepts it when the current
        // destination's parent matches, and the graph's start screen, FeedFragment, is what shows.
        Fragment fragment = ScreenHost.open(R.id.feed_navigation, null);
        assertTrue(fragment instanceof FeedFragment);
        FeedFragmentBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.pager);
    }
}
