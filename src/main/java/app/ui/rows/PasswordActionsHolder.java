/*
 * Shows a row of two password actions and turns taps into user actions. bind forwards the model to
 * bindRow, then sets click listeners on the title and subtitle views. A tap on the title
 * dispatches ForgetPassword and a tap on the subtitle dispatches ThroughOTP, each with this bind's
 * model and the tapped view.
 */
package app.ui.rows;

import app.databinding.PasswordActionsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UserAction;

public final class PasswordActionsHolder extends BaseRowViewHolder {
  public static final PasswordActionsHolderFactory factory = new PasswordActionsHolderFactory();

  private final PasswordActionsBinding binding;

  private PasswordActionsHolder(PasswordActionsBinding binding) {
    super(binding);
    this.binding = binding;
  }

  private static final void onForgetPasswordClick(
      final BaseRowAdapter.ActionHandler actionListener,
      final AppListRowModel.PasswordActions rowModel,
      final View it) {
    actionListener.dispatch(UserAction.Password.ForgetPassword.INSTANCE, rowModel, it);
    return;
  }

  /**
   * ThroughOTP is dispatched as its shared INSTANCE, like ForgetPassword, so no new action object
   * is made per tap.
   */
  private static final void onThroughOtpClick(
      final BaseRowAdapter.ActionHandler actionListener,
      final AppListRowModel.PasswordActions rowModel,
      final View it) {
    actionListener.dispatch(UserAction.Password.ThroughOTP.INSTANCE, rowModel, it);
    return;
  }

  public final void bind(
      final AppListRowModel.PasswordActions rowModel,
      final BaseRowAdapter.ActionHandler actionListener) {
    super.bindRow(rowModel);
    // A view holds one click listener, so setting it on each bind replaces the one from an earlier
    // bind. Taps therefore report the model most recently bound.
    this.binding.title.setOnClickListener(
        view -> PasswordActionsHolder.onForgetPasswordClick(actionListener, rowModel, view));
    this.binding.subtitle.setOnClickListener(
        view -> PasswordActionsHolder.onThroughOtpClick(actionListener, rowModel, view));
  }

  public static final class PasswordActionsHolderFactory {
    private PasswordActionsHolderFactory() {
    }

    public final PasswordActionsHolder create(final ViewGroup parent) {
      final PasswordActionsBinding binding = PasswordActionsBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PasswordActionsHolder(binding);
    }
  }
}
