/*
 * Launches one BaseMainActivity per test through ScreenHost, then either feeds afterSplashProcess
 * a list of tab rows or opens a tab's start screen in it. The first test checks which rows become
 * bottom bar items, their order, and which tab opens. The others check that the channel and
 * profile screens get their list adapters.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.data.AppTabModel;
import com.drariza.anten.ui.profile.ProfileFragment;
import com.drariza.anten.ui.tv.ChannelListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.databinding.AbstractChannelListBinding;
import app.databinding.ProfileBinding;
import navigation.StartupArgs;

/** The main tabs: the bottom bar built from the server's tab rows, and the tabs' start screens opening. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    /**
     * This is a field initializer, and JUnit makes a new instance for each test, so a new activity
     * is launched before each test method. finish closes it afterwards.
     */
    private BaseMainActivity activity = ScreenHost.launch();

    @Test
    public void afterSplashBuildsTheValidTabsAndOpensTheSelectedOne() {
        // Four rows go in and three items come out, and the Channels row is the one left off the
        // bar. The row whose second value is padded with spaces still maps to the profile item. It
        // is the only row with its fourth value true, and it is the tab that opens.
        activity.afterSplashProcess(Arrays.asList(
                new AppTabModel("Home", "Live", true, false, false, null),
                new AppTabModel("Channels", "Channels", true, false, false, null),
                new AppTabModel("Me", " Profile ", true, true, false, null),
                new AppTabModel("Films", "Film", true, false, false, null)),
                new StartupArgs(null, null, null, null));
        Menu menu = activity.binding.bottomNavigation.getMenu();
        assertEquals(3, menu.size());
        assertEquals(R.id.programListFragment, menu.getItem(0).getItemId());
        assertEquals(R.id.profileFragment, menu.getItem(1).getItemId());
        assertEquals(R.id.FilmListFragment, menu.getItem(2).getItemId());
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        // The profile shows first and is the only entry. popBackStack returning false shows that
        // no other screen was left beneath it.
        assertTrue(ScreenHost.shown(activity) instanceof ProfileFragment);
        assertEquals(R.id.profileFragment, activity.navController.getCurrentDestination().getId());
        assertFalse(activity.navController.popBackStack());
    }

    @Test
    public void channelsTabOpensWithItsChannelList() {
        Fragment fragment = ScreenHost.open(activity, R.id.tvChannelsListFragment, null);
        assertTrue(fragment instanceof ChannelListFragment);
        AbstractChannelListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.channelList.getAdapter());
    }

    @Test
    public void profileTabOpensWithItsMenuList() {
        Fragment fragment = ScreenHost.open(activity, R.id.profileFragment, null);
        assertTrue(fragment instanceof ProfileFragment);
        ProfileBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.list.getAdapter());
    }
}
