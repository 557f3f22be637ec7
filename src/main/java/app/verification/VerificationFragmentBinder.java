/*
 * Assigns a VerificationViewModelFactory directly to a VerificationFragment's viewModelFactory
 * field, so that field must be visible from this package.
 */
package app.verification;

import factory.VerificationViewModelFactory;

import com.drariza.anten.ui.login.verification.VerificationFragment;

public abstract class VerificationFragmentBinder {
    public static void injectViewModelFactory(VerificationFragment verificationFragment, VerificationViewModelFactory factory) {
        verificationFragment.viewModelFactory = factory;
    }
}
