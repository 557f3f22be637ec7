/*
 * Two overloaded injection methods, one for each fragment type, through which the fragment
 * component fills the injected members of both TV activation screens; the compiler picks the
 * overload by the argument's type.
 */
package standings;

import com.drariza.anten.ui.tvactivation.TvActivationFragment;
import com.drariza.anten.ui.tvactivation.TvActivationSuccessFragment;

/**
 * Injection hook of the fragment component for TvActivationFragment and TvActivationSuccessFragment, listed in app/FeatureComponent.
 */
public interface StandingsEntryPoint {
    void inject(TvActivationFragment tvActivationFragment);
    void inject(TvActivationSuccessFragment tvActivationSuccessFragment);
}
