/*
 * Declares a single method through which the fragment component fills the @Inject fields of the
 * TvActivationSuccessFragment passed in.
 */
package activationinjection;

import com.drariza.anten.ui.tvactivation.TvActivationSuccessFragment;

/**
 * Implemented by the generated fragment component; Hilt_TvActivationSuccessFragment casts generatedComponent() to this type.
 */
public interface TvActivationSuccessFragment_GeneratedInjector {
    void injectTvActivationSuccessFragment(TvActivationSuccessFragment tvActivationSuccessFragment);
}
