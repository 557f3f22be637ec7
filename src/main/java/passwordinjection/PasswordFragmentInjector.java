/*
 * Declares the single call through which a PasswordFragment receives its injected members.
 */
package passwordinjection;

import com.drariza.anten.ui.login.password.PasswordFragment;

/**
 * Implemented by the generated fragment component; Hilt_PasswordFragment casts generatedComponent() to this type.
 */
public interface PasswordFragmentInjector {
    void injectPasswordFragment(PasswordFragment passwordFragment);
}
