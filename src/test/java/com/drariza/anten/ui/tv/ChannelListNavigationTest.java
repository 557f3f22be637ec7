/*
 * Checks the navigation argument path from the channel list to program detail: the generated
 * directions write the URL into a Bundle, and the generated args class reads it back.
 */
package com.drariza.anten.ui.tv;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drariza.anten.ui.programdetail.ProgramDetailFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A channel opens the program detail screen on the channel's program URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelListNavigationTest {
    @Test
    public void programDetailReadsTheUrlTheChannelListSends() {
        assertEquals("https://api/programs/12", ProgramDetailFragmentArgs.fromBundle(
                ChannelListFragmentDirections.Companion.actionTvChannelsListFragmentToProgramDetailFragment(
                        "https://api/programs/12").getArguments()).getApiUrl());
    }
}
