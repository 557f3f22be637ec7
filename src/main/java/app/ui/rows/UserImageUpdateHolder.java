/*
 * Shows a user-image update row. The factory inflates UserImageUpdateBinding into a new holder,
 * and bind forwards the model to bindRow and sets the view-click handler on the binding.
 */
package app.ui.rows;

import app.databinding.UserImageUpdateBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class UserImageUpdateHolder extends BaseRowViewHolder {
  public static final UserImageUpdateHolderFactory factory = new UserImageUpdateHolderFactory();

  private UserImageUpdateHolder(UserImageUpdateBinding binding) {
    super(binding);
  }

  public final void bind(final AppListRowModel.UserImageUpdateModel userImageUpdateRow,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    // No binding field is kept, so the handler is set through getDataBinding, cast to
    // UserImageUpdateBinding, the type the private constructor receives.
    super.bindRow(userImageUpdateRow);
    ((UserImageUpdateBinding) getDataBinding()).setHandler(viewClickListener);
  }

  public static final class UserImageUpdateHolderFactory {
    private UserImageUpdateHolderFactory() {
    }

    public final UserImageUpdateHolder create(final ViewGroup parent) {
      final UserImageUpdateBinding binding = UserImageUpdateBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new UserImageUpdateHolder(binding);
    }
  }
}
