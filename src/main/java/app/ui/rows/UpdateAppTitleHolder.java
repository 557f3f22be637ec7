/*
 * Shows an update-app title row. The factory inflates UpdateAppTitleBinding without attaching it
 * to the parent, and bind forwards the model to bindRow with no handler.
 */
package app.ui.rows;

import app.databinding.UpdateAppTitleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

public final class UpdateAppTitleHolder extends BaseRowViewHolder {
  /**
   * The factory's constructor is private, so this is the one instance that creates these holders.
   */
  public static final UpdateAppTitleHolderFactory factory = new UpdateAppTitleHolderFactory();

  private final UpdateAppTitleBinding binding;

  private UpdateAppTitleHolder(UpdateAppTitleBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.UpdateAppTitle titleRow) {
    super.bindRow(titleRow);
  }

  public static final class UpdateAppTitleHolderFactory {
    private UpdateAppTitleHolderFactory() {
    }

    public final UpdateAppTitleHolder create(final ViewGroup parent) {
      final UpdateAppTitleBinding binding = UpdateAppTitleBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new UpdateAppTitleHolder(binding);
    }
  }
}
