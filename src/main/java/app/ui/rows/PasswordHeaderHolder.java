/*
 * Shows a password header row. The factory inflates PasswordHeaderBinding without attaching it to
 * the parent, and bind hands the model to bindRow with no handler.
 */
package app.ui.rows;

import app.databinding.PasswordHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class PasswordHeaderHolder extends BaseRowViewHolder {
  /**
   * The factory's constructor is private, so this is the single instance that creates these
   * holders.
   */
  public static final PasswordHeaderHolderFactory factory = new PasswordHeaderHolderFactory();

  private final PasswordHeaderBinding binding;

  private PasswordHeaderHolder(PasswordHeaderBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.PasswordHeader rowModel) {
    super.bindRow(rowModel);
  }

  public static final class PasswordHeaderHolderFactory {
    private PasswordHeaderHolderFactory() {
    }

    public final PasswordHeaderHolder create(final ViewGroup parent) {
      final PasswordHeaderBinding binding = PasswordHeaderBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PasswordHeaderHolder(binding);
    }
  }
}
