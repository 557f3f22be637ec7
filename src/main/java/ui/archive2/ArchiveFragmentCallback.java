/*
 * Callback contract that receives an ArchiveFragment to bind.
 */
package ui.archive2;

import com.drariza.anten.ui.archive.ArchiveFragment;

public interface ArchiveFragmentCallback {
    void bindArchiveFragment(ArchiveFragment archiveFragment);
}
