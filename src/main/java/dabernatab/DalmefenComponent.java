/*
 * Has a single inject method, through which the generated component fills DalmefenFragment's
 * injected members.
 */
package dabernatab;

import com.drariza.anten.ui.programdetail.tabs.dalmefen.DalmefenFragment;

/**
 * Implemented by the generated fragment component; Hilt_DalmefenFragment casts generatedComponent() to this type.
 */
public interface DalmefenComponent {
    void inject(DalmefenFragment dalmefenFragment);
}
