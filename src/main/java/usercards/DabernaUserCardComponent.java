/*
 * Declares the injection method the generated fragment component uses for
 * DalmefenUserCardFragment; it is named inject, not after the fragment.
 */
package usercards;

import com.drariza.anten.ui.programdetail.dalmefen.usercard.DalmefenUserCardFragment;

/**
 * Implemented by the generated fragment component; Hilt_DalmefenUserCardFragment casts generatedComponent() to this type.
 */
public interface DabernaUserCardComponent {
    void inject(DalmefenUserCardFragment dalmefenUserCardFragment);
}
