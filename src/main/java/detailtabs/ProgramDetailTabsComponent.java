/*
 * Has a single inject method, which the generated fragment component implements to fill
 * ProgramDetailTabsFragment's injected members.
 */
package detailtabs;

import com.drariza.anten.ui.programdetail.tabs.ProgramDetailTabsFragment;

/**
 * Implemented by the generated fragment component; Hilt_ProgramDetailTabsFragment casts generatedComponent() to this type.
 */
public interface ProgramDetailTabsComponent {
    void inject(ProgramDetailTabsFragment programDetailTabsFragment);
}
