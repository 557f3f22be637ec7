/*
 * A component implementing this fills a ProfileFragment's injected fields through inject.
 */
package profile;

import com.drariza.anten.ui.profile.ProfileFragment;

/**
 * Injection hook of the fragment component for ProfileFragment, listed in app/FeatureComponent.
 */
public interface ProfileEntryPoint {
    void inject(ProfileFragment profileFragment);
}
