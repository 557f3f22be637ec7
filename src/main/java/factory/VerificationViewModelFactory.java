package factory;

import com.drariza.anten.data.local.NavigateOtpModel;
import com.drariza.anten.ui.login.verification.VerificationViewModel;

/**
 * Assisted factory of the verification view model; the fragment component hands out its
 * implementation.
 */
public interface VerificationViewModelFactory {
    VerificationViewModel create(NavigateOtpModel model);
}
