/*
 * One-method factory: the caller passes the NavigateOtpModel at creation and receives a
 * VerificationViewModel for it.
 */
package factory

import com.drariza.anten.data.local.NavigateOtpModel
import com.drariza.anten.ui.login.verification.VerificationViewModel

/** Builds the verification screen's view model around the OTP request it was opened with. */
interface VerificationViewModelFactory {
    fun create(model: NavigateOtpModel): VerificationViewModel
}
