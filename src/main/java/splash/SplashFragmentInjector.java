/*
 * Declares the member-injection method that the generated fragment component uses to fill
 * SplashFragment's injected fields.
 */
package splash;

import com.drariza.anten.ui.splash.SplashFragment;

/**
 * Implemented by the generated fragment component; Hilt_SplashFragment casts generatedComponent() to this type.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
