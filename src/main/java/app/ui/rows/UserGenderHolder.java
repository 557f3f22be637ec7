/*
 * Shows a user-gender row with an error state. bind forwards the model to bindRow and sets the
 * view-click handler on the binding. bindError separately reads showError and either shows the
 * model's message in the title text or hides it.
 */
package app.ui.rows;

import app.databinding.UserGenderBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;

public final class UserGenderHolder extends BaseRowViewHolder {
  public static final UserGenderHolderFactory factory = new UserGenderHolderFactory();

  private final UserGenderBinding binding;

  private UserGenderHolder(UserGenderBinding binding) {
    super(binding);
    this.binding = binding;
  }

  public final void bind(final AppListRowModel.UserGenderModel rowModel,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    super.bindRow(rowModel);
    this.binding.setHandler(viewClickListener);
  }

  public final void bindError(final AppListRowModel.UserGenderModel rowModel) {
    // The title text view doubles as the error text. With showError true it becomes visible and
    // takes the message. With false it is GONE and keeps its last text.
    final MaterialTextView errorText = this.binding.titleText;
    if (rowModel.getShowError()) {
      errorText.setVisibility(View.VISIBLE);
      errorText.setText(rowModel.getTextMessageError());
    } else {
      errorText.setVisibility(View.GONE);
    }
  }

  public static final class UserGenderHolderFactory {
    private UserGenderHolderFactory() {
    }

    public final UserGenderHolder create(final ViewGroup parent) {
      final UserGenderBinding binding = UserGenderBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new UserGenderHolder(binding);
    }
  }
}
