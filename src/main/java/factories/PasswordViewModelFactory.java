package factories;

import com.drariza.anten.data.local.NavigatePasswordModel;
import com.drariza.anten.ui.login.password.PasswordViewModel;

/**
 * Assisted factory of the password view model; the fragment component hands out its
 * implementation.
 */
public interface PasswordViewModelFactory {
    PasswordViewModel create(NavigatePasswordModel model);
}
