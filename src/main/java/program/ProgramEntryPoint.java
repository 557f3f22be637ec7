/*
 * A component implementing this interface fills a NewProgramInfoDetailFragment's injected fields
 * through its single inject method.
 */
package program;

import com.drariza.anten.ui.programdetail.dalmefen.NewProgramInfoDetailFragment;

/**
 * Injection hook of the fragment component for NewProgramInfoDetailFragment, listed in app/FeatureComponent.
 */
public interface ProgramEntryPoint {
    void inject(NewProgramInfoDetailFragment newProgramInfoDetailFragment);
}
