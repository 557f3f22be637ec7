/*
 * A component implementing this fills the injected fields of a LoginFragment or PasswordFragment
 * through the matching inject overload.
 */
package screen;

import com.drariza.anten.ui.login.LoginFragment;
import com.drariza.anten.ui.login.password.PasswordFragment;

/**
 * Injection hook of the fragment component for LoginFragment and PasswordFragment, listed in app/FeatureComponent.
 */
public interface ScreenEntryPoint {
    void inject(LoginFragment loginFragment);
    void inject(PasswordFragment passwordFragment);
}
