/*
 * Runs full sign-in paths from the app's start against StandIn, using the SignIn helpers for
 * navigation, field lookups and logged codes. The tests cover code sign-in and password sign-in
 * for a data file user once the catalogue's config makes a password mandatory. They also cover a
 * wrong code, the resend link, and the login sheet's agreement and close paths. The After hook
 * ends the host and turns the push topic feature back on, since one test turns it off.
 */
package com.drariza.anten.ui.login;

import static com.drariza.anten.ui.login.SignIn.code;
import static com.drariza.anten.ui.login.SignIn.field;
import static com.drariza.anten.ui.login.SignIn.tap;
import static com.drariza.anten.ui.login.SignIn.text;
import static com.drariza.anten.ui.login.SignIn.top;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.drariza.anten.R;
import com.drariza.anten.ui.BaseMainActivity;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.devices.DevicesFragment;
import com.drariza.anten.ui.login.password.PasswordFragment;
import com.drariza.anten.ui.profile.ProfileFragment;
import com.drariza.anten.ui.setting.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.ConfigFlags;
import app.image.NotificationPrefs;
import server.StandIn;

/** Signing in from the program's start: with the code the stand-in logs, with the data file user's password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The tests after these start the app without the stand-in's setting, with push topics synced. */
    @After
    public void leaveTheSetting() {
        ScreenHost.finish();
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(true);
    }

    @Test
    public void theLoggedCodeSignsInTheProfileShowsTheUserAndThePushTopicsAreAsked() {
        BaseMainActivity activity = ScreenHost.start();

        SignIn.signIn(activity, "09121234567");

        assertTrue(ConfigFlags.INSTANCE.isLoggedIn());
        assertNotNull(text(activity, "09121234567"));
        // The log must hold the topics request for the number, answered with an empty list.
        assertTrue(StandIn.running().log().contains("push topics of 09121234567: []"));
    }

    @Test
    public void theDataFileUserSignsInWithThePasswordWhenOneIsMandatory() {
        // Firebase can't subscribe push topics on this host (no Google services): the user's topics are only asked.
        NotificationPrefs.INSTANCE.setSpkFeatureEnabled(false);
        // The catalogue's password config is changed before the activity is launched, so the app
        // sees a mandatory password from its first config load.
        StandIn.start().catalogue.getAsJsonObject("config").getAsJsonObject("passwordConfig").addProperty("passwordMandatory", true);
        BaseMainActivity activity = ScreenHost.launch();
        // Waits until the main tabs are up, with a selected bottom item and a screen on top,
        // before switching tabs.
        ScreenHost.await(() -> activity.binding.bottomNavigation.getSelectedItemId() != 0 && top(activity) != null);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.profileFragment);
        tap(activity, "Signed-in devices");
        ScreenHost.await(() -> top(activity) instanceof LoginFragment && field(top(activity).getView()) != null);
        field(top(activity).getView()).setText("09120000001");
        // With a mandatory password, sending the number leads to the password screen instead of
        // the verification sheet.
        top(activity).requireView().findViewById(R.id.otp_send_code).performClick();
        ScreenHost.await(() -> top(activity) instanceof PasswordFragment && field(top(activity).getView()) != null);

        field(top(activity).getView()).setText("secret12");
        top(activity).requireView().findViewById(R.id.btnNext).performClick();

        ScreenHost.await(() -> ConfigFlags.INSTANCE.isLoggedIn() && !(top(activity) instanceof PasswordFragment));
        // Back from the screen left after sign-in returns to the profile, which must then show the
        // user's name.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenHost.await(() -> top(activity) instanceof ProfileFragment && text(activity, "Sara Ahmadi") != null);
    }

    @Test
    public void aWrongCodeShowsTheStandInsMessage() {
        BaseMainActivity activity = ScreenHost.start();
        SignIn.sendCode(activity, "09121234567");

        // Types any code that differs from the logged one: 54321 if the logged code is 12345, else
        // 12345.
        field(top(activity).getView()).setText(code("09121234567").equals("12345") ? "54321" : "12345");

        ScreenHost.await(() -> text(activity, "The code is not right.") != null);
        assertFalse(ConfigFlags.INSTANCE.isLoggedIn());
    }

    @Test
    public void theVerificationSheetsResendCodeSendsANewCodeThatSignsIn() {
        BaseMainActivity activity = ScreenHost.start();
        SignIn.sendCode(activity, "09121234567");
        // The first field is kept so that the new sheet's field can be told apart once the resend
        // rebuilds it.
        EditText first = field(top(activity).getView());
        TextView resend = top(activity).requireView().findViewById(R.id.tv_confirm);
        // Waits for the label to read Resend code before clicking it.
        ScreenHost.await(() -> resend.getText().toString().equals("Resend code"));

        resend.performClick();

        // Two SMS lines for the number mean the resend reached StandIn, and a field other than the
        // first means the sheet is new.
        ScreenHost.await(() -> StandIn.running().log().stream().filter(l -> l.startsWith("SMS to 09121234567:")).count() == 2
                && field(top(activity).getView()) != null && field(top(activity).getView()) != first);
        // code returns the code from the newest log line, so this types the resent code.
        field(top(activity).getView()).setText(code("09121234567"));
        ScreenHost.await(() -> ConfigFlags.INSTANCE.isLoggedIn());
    }

    @Test
    public void theLoginSheetsAgreementOpensTheSettingsAndItsCloseShowsTheDevicesWhoseBackIsTheProfile() {
        BaseMainActivity activity = ScreenHost.start();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.profileFragment);
        tap(activity, "Signed-in devices");
        ScreenHost.await(() -> top(activity) instanceof LoginFragment);

        top(activity).requireView().findViewById(R.id.agreement_button_container).performClick();
        ScreenHost.await(() -> top(activity) instanceof SettingFragment);
        // Back goes through SignIn.back, so a settings sheet receives the key in its own window.
        SignIn.back(activity);
        ScreenHost.await(() -> top(activity) instanceof LoginFragment);
        // Closing the login sheet must reveal the devices screen beneath it, whose back in turn
        // leads to the profile.
        top(activity).requireView().findViewById(R.id.baseDialog_ib_close).performClick();

        ScreenHost.await(() -> top(activity) instanceof DevicesFragment);
        SignIn.back(activity);
        ScreenHost.await(() -> top(activity) instanceof ProfileFragment && text(activity, "Signed-in devices") != null);
    }
}
