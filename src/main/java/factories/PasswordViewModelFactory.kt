/*
 * One-method factory: the caller passes the NavigatePasswordModel when creating it and receives a
 * PasswordViewModel for it.
 */
package factories

import com.drariza.anten.data.local.NavigatePasswordModel
import com.drariza.anten.ui.login.password.PasswordViewModel

/** Builds the password screen's view model around the model it was opened with. */
interface PasswordViewModelFactory {
    fun create(model: NavigatePasswordModel): PasswordViewModel
}
