/*
 * Shows a PIN-entry row for phone verification. bind passes the model to bindRow and gives the
 * binding the dialog callbacks as its listener. bindError separately shows or hides the error text
 * from the model's showError flag, and it does not call bindRow.
 */
package app.ui.rows;

import app.databinding.PinEntryBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.image.AppDialogs;

public final class InputVerifyPhoneHolder extends BaseRowViewHolder {
  public static final InputVerifyPhoneHolderFactory factory = new InputVerifyPhoneHolderFactory();

  private final PinEntryBinding binding;

  private InputVerifyPhoneHolder(PinEntryBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.InputVerifyPhone rowModel,
      final AppDialogs.DialogCallbacks callbackDialog) {
    super.bindRow(rowModel);
    this.binding.setListener(callbackDialog);
  }

  /**
   * The label view doubles as the error text. With showError true it gets the model's message and
   * becomes visible. With false it is GONE, taking no layout space, and its old text is left in
   * place.
   */
  public final void bindError(final AppListRowModel.InputVerifyPhone rowModel) {
    final MaterialTextView errorText = this.binding.label;
    if (rowModel.getShowError()) {
      errorText.setText(rowModel.getTextMessageError());
      errorText.setVisibility(View.VISIBLE);
    } else {
      errorText.setVisibility(View.GONE);
    }
  }

  public static final class InputVerifyPhoneHolderFactory {
    private InputVerifyPhoneHolderFactory() {
    }

    public final InputVerifyPhoneHolder create(final ViewGroup parent) {
      final PinEntryBinding binding = PinEntryBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new InputVerifyPhoneHolder(binding);
    }
  }
}
