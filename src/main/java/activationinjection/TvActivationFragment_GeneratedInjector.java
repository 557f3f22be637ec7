/*
 * One members-injection method: the component fills the @Inject fields of the TvActivationFragment
 * passed to it.
 */
package activationinjection;

import com.drariza.anten.ui.tvactivation.TvActivationFragment;

/**
 * Implemented by the generated fragment component; Hilt_TvActivationFragment casts generatedComponent() to this type.
 */
public interface TvActivationFragment_GeneratedInjector {
    void injectTvActivationFragment(TvActivationFragment tvActivationFragment);
}
