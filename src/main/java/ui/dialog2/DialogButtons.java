/*
 * Decides whether a dialog's action area shows. It never shows for a null layout; otherwise it
 * shows when at least one button or the checkbox prompt is visible.
 */
package ui.dialog2;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

import com.afollestad.materialdialogs.utils.ViewsKt;

public abstract class DialogButtons {
    public static final boolean shouldShowButtonBar(DialogActionButtonLayout dialogActionButtonLayout) {
        if (dialogActionButtonLayout == null) {
            return false;
        }
        boolean hasVisibleButtons = !(dialogActionButtonLayout.getVisibleButtons().length == 0);
        return hasVisibleButtons || ViewsKt.isVisible(dialogActionButtonLayout.getCheckBoxPrompt());
    }
}
