package ui.dialog;

import R8.j_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public abstract class DialogButtonsKt {
    public static final DialogActionButton getActionButton(MaterialDialog materialDialog, WhichButton whichButton) {
        j_2.h(materialDialog, "$this$getActionButton");
        j_2.h(whichButton, "which");
        // Never returns null. A missing layout, array or button slot all end in the
        // IllegalStateException below.
        DialogActionButtonLayout buttonsLayout = materialDialog.j().getButtonsLayout();
        DialogActionButton[] actionButtons = buttonsLayout != null ? buttonsLayout.getActionButtons() : null;
        if (actionButtons != null) {
            // whichButton.a() picks the array slot, so it must be a valid index into
            // actionButtons.
            DialogActionButton dialogActionButton = actionButtons[whichButton.a()];
            if (dialogActionButton != null) {
                return dialogActionButton;
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }
}
