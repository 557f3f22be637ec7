/*
 * Declares the method that fills AboutUsFragment's injected members when the component is called.
 */
package i4;

import com.drariza.anten.ui.aboutus.AboutUsFragment;

/**
 * Implemented by the generated fragment component; Hilt_AboutUsFragment casts generatedComponent() to this type.
 */
public interface AboutUsFragmentInjector {
    void inject(AboutUsFragment aboutUsFragment);
}
