/*
 * Declares the method that fills ArchiveFragment's injected members when the component is called.
 */
package l4;

import com.drariza.anten.ui.archive.ArchiveFragment;

/**
 * Implemented by the generated fragment component; Hilt_ArchiveFragment casts generatedComponent() to this type.
 */
public interface ArchiveFragmentInjector {
    void inject(ArchiveFragment archiveFragment);
}
