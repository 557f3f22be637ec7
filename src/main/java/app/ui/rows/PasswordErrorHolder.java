/*
 * Shows a password-error row. The factory inflates the PasswordErrorBinding layout into a new
 * holder and bind forwards the model to bindRow. Unlike the input and gender rows, it has no
 * separate visibility toggle.
 */
package app.ui.rows;

import app.databinding.PasswordErrorBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class PasswordErrorHolder extends BaseRowViewHolder {
  /**
   * This is the only instance, since the factory's constructor is private.
   */
  public static final PasswordErrorHolderFactory factory = new PasswordErrorHolderFactory();

  private final PasswordErrorBinding binding;

  private PasswordErrorHolder(PasswordErrorBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.PasswordError rowModel) {
    super.bindRow(rowModel);
  }

  public static final class PasswordErrorHolderFactory {
    private PasswordErrorHolderFactory() {
    }

    public final PasswordErrorHolder create(final ViewGroup parent) {
      final PasswordErrorBinding binding = PasswordErrorBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PasswordErrorHolder(binding);
    }
  }
}
