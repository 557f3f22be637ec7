/*
 * Shows a verify-phone message row that needs no handler. The factory inflates the
 * MessageVerifyPhoneBinding layout without attaching it to the parent, and bind only forwards the
 * model to bindRow.
 */
package app.ui.rows;

import app.databinding.MessageVerifyPhoneBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class MessageVerifyPhoneHolder extends BaseRowViewHolder {
  public static final MessageVerifyPhoneHolderFactory factory = new MessageVerifyPhoneHolderFactory();

  private final MessageVerifyPhoneBinding binding;

  private MessageVerifyPhoneHolder(MessageVerifyPhoneBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.MessageVerifyPhone rowModel) {
    super.bindRow(rowModel);
  }

  public static final class MessageVerifyPhoneHolderFactory {
    private MessageVerifyPhoneHolderFactory() {
    }

    public final MessageVerifyPhoneHolder create(final ViewGroup parent) {
      // Inflating with attachToRoot false uses the parent only for layout parameters and leaves
      // attaching the view to the caller.
      final MessageVerifyPhoneBinding binding = MessageVerifyPhoneBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new MessageVerifyPhoneHolder(binding);
    }
  }
}
