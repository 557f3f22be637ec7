/*
 * A single-method contract for filling a VerificationFragment's injected members from outside the
 * fragment.
 */
package app.verification;

import com.drariza.anten.ui.login.verification.VerificationFragment;

public interface VerificationFragmentInjector {

    void inject(VerificationFragment verificationFragment);
}
