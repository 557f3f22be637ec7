/*
 * Declares one inject method that takes a ProgramDetailTabsFragment as its only argument.
 */
package ui.programdetail;

import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment;

public interface ProgramDetailTabsListener {
    void inject(ProgramDetailTabsFragment programDetailTabsFragment);
}
