/*
 * Returns the checkbox prompt held by a MaterialDialog's buttons layout, and throws when the
 * dialog has none.
 */
package dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public abstract class DialogPrompts {
  /**
   * The dialog is passed as an extension-style receiver. A null buttons layout and a null checkbox
   * both end in the same IllegalStateException, so the message does not tell the two cases apart.
   */
  public static final CheckBox getCheckBoxPrompt(MaterialDialog $this$getCheckBoxPrompt) {
    Intrinsics.checkNotNullParameter($this$getCheckBoxPrompt, "$this$getCheckBoxPrompt");
    DialogActionButtonLayout buttonsLayout = $this$getCheckBoxPrompt.getView().getButtonsLayout();
    if (buttonsLayout != null) {
      AppCompatCheckBox checkBoxPrompt = buttonsLayout.getCheckBoxPrompt();
      if (checkBoxPrompt != null) {
        return checkBoxPrompt;
      }
    }
    throw new IllegalStateException("The dialog does not have an attached buttons layout.");
  }
}
