/*
 * Two inject overloads, chosen by the argument's type, let the component fill each dialog's
 * injected members.
 */
package comment;

import com.drariza.anten.ui.giftcode.GiftCodeDialog;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackDialog;

/**
 * Injection hook of the fragment component for PlayerFeedbackDialog and GiftCodeDialog, listed in app/FeatureComponent.
 */
public interface CommentEntryPoint {
    void inject(PlayerFeedbackDialog playerFeedbackDialog);
    void inject(GiftCodeDialog giftCodeDialog);
}
