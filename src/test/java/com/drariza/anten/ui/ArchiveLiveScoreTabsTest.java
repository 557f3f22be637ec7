/*
 * Opens the live score destination in a newly launched BaseMainActivity through ScreenHost. It
 * checks that the fragment is a LiveScoreFragment whose pager already has an adapter, and the
 * @After hook closes the activity so nothing carries into the next test.
 */
package com.drariza.anten.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drariza.anten.R;
import com.drariza.anten.ui.livescore.LiveScoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.LiveScoreBaseBinding;

/** The live score tab opens with their main views set up. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveLiveScoreTabsTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void liveScoreTabOpensWithItsPager() {
        Fragment fragment = ScreenHost.open(R.id.liveScoreFragment, null);
        assertTrue(fragment instanceof LiveScoreFragment);
        // getBinding reads the binding attached to the fragment's root view, which is null if that
        // view was not inflated through data binding.
        LiveScoreBaseBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding.pager.getAdapter());
    }
}
