/*
 * Member-injection method by which the component fills SplashFragment's injected fields.
 */
package widget;

import com.drariza.anten.ui.splash.SplashFragment;

/**
 * Injection hook of the fragment component for SplashFragment, listed in app/FeatureComponent.
 */
public interface WidgetEntryPoint {
    void inject(SplashFragment splashFragment);
}
