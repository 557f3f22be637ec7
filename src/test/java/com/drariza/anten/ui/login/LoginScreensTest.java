/*
 * Checks that each sign-in destination of the main navigation graph opens through ScreenHost and
 * yields its fragment type. The password and verification screens receive a parcelable model under
 * the "navigateModel" key, built for one fixed phone number, while the login screen gets a null
 * bundle. After each test ScreenHost.finish ends the host.
 */
package com.drariza.anten.ui.login;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.drariza.anten.R;
import com.drariza.anten.data.local.NavigateOtpModel;
import com.drariza.anten.data.local.NavigatePasswordModel;
import com.drariza.anten.ui.ScreenHost;
import com.drariza.anten.ui.login.password.PasswordFragment;
import com.drariza.anten.ui.login.verification.VerificationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in screens open from the main graph with the arguments the graph gives them. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    @After
    public void finish() {
        ScreenHost.finish();
    }

    @Test
    public void loginScreenOpensWithoutListener() {
        // A null bundle: the login screen must open with neither arguments nor a listener set.
        assertTrue(ScreenHost.open(R.id.loginFragment, null) instanceof LoginFragment);
    }

    @Test
    public void passwordScreenOpensForTheNumber() {
        Bundle args = new Bundle();
        args.putParcelable("navigateModel", new NavigatePasswordModel("09120000000", 7, 0, null, null, 0));
        assertTrue(ScreenHost.open(R.id.passwordFragment, args) instanceof PasswordFragment);
    }

    @Test
    public void verificationScreenOpensForTheNumber() {
        Bundle args = new Bundle();
        args.putParcelable("navigateModel", new NavigateOtpModel("09120000000", 7, 0, 60, 1, 0));
        assertTrue(ScreenHost.open(R.id.verificationFragment, args) instanceof VerificationFragment);
    }
}
