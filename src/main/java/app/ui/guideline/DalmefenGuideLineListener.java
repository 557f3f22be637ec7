/*
 * Callback through which a guideline bottom sheet is handed to its listener.
 */
package app.ui.guideline;

import com.drariza.anten.ui.programdetail.tabs.dalmefen.guideline.DalmefenGuideLineBottomSheet;

public interface DalmefenGuideLineListener {
    void onGuideLineSheet(DalmefenGuideLineBottomSheet bottomSheet);
}
