/*
 * Returns the action button of a MaterialDialog at the slot that WhichButton's index selects. It
 * throws IllegalStateException when the dialog view has no buttons layout, when that layout yields
 * no button array, or when the chosen slot is null.
 */
package ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public abstract class DialogButtonsKt {
    public static final DialogActionButton getActionButton(MaterialDialog materialDialog, WhichButton whichButton) {
        Intrinsics.checkNotNullParameter(materialDialog, "$this$getActionButton");
        Intrinsics.checkNotNullParameter(whichButton, "which");
        DialogActionButtonLayout buttonsLayout = materialDialog.getView().getButtonsLayout();
        DialogActionButton[] actionButtons = buttonsLayout != null ? buttonsLayout.getActionButtons() : null;
        if (actionButtons != null) {
            // whichButton.getIndex() picks the array slot, so it must be a valid index into
            // actionButtons.
            DialogActionButton dialogActionButton = actionButtons[whichButton.getIndex()];
            if (dialogActionButton != null) {
                return dialogActionButton;
            }
        }
        // All three missing cases end here, so the message names the layout even when only the
        // chosen slot was empty.
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }
}
