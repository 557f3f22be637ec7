/*
 * Declares the single method that fills ProgramInfoFragment's injected members from the component
 * that implements it.
 */
package injection;

import com.drariza.anten.ui.programdetail.tabs.info.ProgramInfoFragment;

/**
 * Implemented by the generated fragment component; Hilt_ProgramInfoFragment casts generatedComponent() to this type.
 */
public interface ProgramInfoFragmentInjector {
    void injectProgramInfoFragment(ProgramInfoFragment programInfoFragment);
}
