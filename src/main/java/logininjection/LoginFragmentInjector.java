/*
 * Declares the single call through which a LoginFragment receives its injected members.
 */
package logininjection;

import com.drariza.anten.ui.login.LoginFragment;

/**
 * Implemented by the generated fragment component; Hilt_LoginFragment casts generatedComponent() to this type.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
