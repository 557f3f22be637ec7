/*
 * Declares the one injection method that the fragment component uses to fill
 * DalmefenGuideLineBottomSheet's injected members.
 */
package tip;

import com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline.DalmefenGuideLineBottomSheet;

/**
 * Injection hook of the fragment component for DalmefenGuideLineBottomSheet, listed in app/FeatureComponent.
 */
public interface TipEntryPoint {
    void inject(DalmefenGuideLineBottomSheet dalmefenGuideLineBottomSheet);
}
