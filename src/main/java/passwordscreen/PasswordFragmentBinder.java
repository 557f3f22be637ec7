/*
 * Holds no state; its one static method is called per fragment instance, and a null factory would
 * be stored unchanged.
 */
package passwordscreen;

import factories.PasswordViewModelFactory;

import com.drariza.anten.ui.login.password.PasswordFragment;

public abstract class PasswordFragmentBinder {
    /**
     * Assigns the factory straight to the fragment's field. It must run before the fragment
     * creates its view model.
     */
    public static void injectViewModelFactory(PasswordFragment passwordFragment, PasswordViewModelFactory factory) {
        passwordFragment.viewModelFactory = factory;
    }
}
