/*
 * Opens each settings and account destination of the main navigation graph through
 * ScreenHost.open, passing arguments where needed, and checks which fragment is shown. The devices
 * test serves a single canned page from a MockWebServer and passes its URL through
 * ScreenHost.apiUrl. It then waits until the list is visible and has rows. The gift code is
 * checked as a dialog shown by AppDialogs on a launched activity. ScreenHost.finish runs after
 * every test so each one opens on a fresh host.
 */
package com.drariza.anten.ui.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.aboutus.AboutUsFragment;
import com.drariza.anten.ui.contactus.ContactUsFragment;
import com.drariza.anten.ui.devices.DevicesFragment;
import com.drariza.anten.ui.editprofile.EditProfileFragment;
import com.drariza.anten.ui.giftcode.GiftCodeDialog;
import com.drariza.anten.ui.notificationsettting.NotificationSettingFragment;
import com.drariza.anten.ui.tvactivation.TvActivationFragment;
import com.drariza.anten.ui.tvactivation.TvActivationSuccessFragment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.DevicesBinding;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.AppDialogs;

/** The settings and account-management screens open from the main graph (gift code as the dialog the app shows). */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void settingsOpens() {
        assertTrue(ScreenHost.open(R.id.settingsFragment, null) instanceof SettingFragment);
    }

    @Test
    public void notificationSettingsOpens() {
        assertTrue(ScreenHost.open(R.id.notificationSettingFragment, null) instanceof NotificationSettingFragment);
    }

    @Test
    public void aboutUsOpensWithTheLinkSettingsHandsIt() {
        Bundle args = new Bundle();
        // The screen reads its page from the "link" argument, the one the settings screen hands
        // it.
        args.putString("link", "https://example.invalid/about");
        assertTrue(ScreenHost.open(R.id.aboutUsFragment, args) instanceof AboutUsFragment);
    }

    @Test
    public void contactUsOpens() {
        assertTrue(ScreenHost.open(R.id.contactUsFragment, null) instanceof ContactUsFragment);
    }

    @Test
    public void editProfileOpens() {
        assertTrue(ScreenHost.open(R.id.profileFragmentInfo, null) instanceof EditProfileFragment);
    }

    @Test
    public void devicesShowTheirListOnceLoaded() throws Exception {
        MockWebServer server = new MockWebServer();
        // One page out of one, holding a single device that has access and is the current one, so
        // exactly one row can be bound.
        server.enqueue(new MockResponse().setBody("{\"page\":1,\"pages\":1,\"list\":[{\"id\":1,\"udid\":\"u\","
                + "\"platform\":\"Android\",\"registerDate\":\"today\",\"hasAccess\":true,\"current\":true}]}"));
        server.start();
        try {
            // The server's /devices URL, turned into the screen's arguments by ScreenHost.apiUrl,
            // is where the screen loads its list.
            Fragment shown = ScreenHost.open(R.id.devicesManagementFragment, ScreenHost.apiUrl(server.url("/devices").toString()));
            assertTrue(shown instanceof DevicesFragment);
            DevicesBinding binding = DataBindingUtil.getBinding(shown.requireView());
            // The loaded list sets the message's loaded state, which shows the list, and the list lays out its rows.
            ScreenHost.await(() -> binding.devicesList.isShown() && binding.devicesList.getChildCount() > 0);
        } finally {
            // Shuts the server down even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void tvActivationOpens() {
        assertTrue(ScreenHost.open(R.id.tvActivationFragment, null) instanceof TvActivationFragment);
    }

    @Test
    public void tvActivationSuccessOpens() {
        assertTrue(ScreenHost.open(R.id.tvActivationSuccessFragment, null) instanceof TvActivationSuccessFragment);
    }

    @Test
    public void giftCodeDialogShows() {
        BaseMainActivity activity = ScreenHost.launch();
        AppDialogs.INSTANCE.showGiftCodeDialog(activity.getSupportFragmentManager());
        // The dialog is committed as a fragment transaction, so the looper must run before it can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        GiftCodeDialog dialog = (GiftCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        // The DialogFragment's dialog exists and shows only once the fragment has been created and
        // started.
        assertNotNull(dialog.getDialog());
        assertTrue(dialog.getDialog().isShowing());
    }
}
