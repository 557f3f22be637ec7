/*
 * Callback whose single method receives an ArchiveProgramInfoDetailFragment.
 */
package ui.archive;

import com.drariza.anten.ui.programdetail.info.ArchiveProgramInfoDetailFragment;

public interface ArchiveDetailCallback {
    void onDetailFragment(ArchiveProgramInfoDetailFragment nextFragment);
}
