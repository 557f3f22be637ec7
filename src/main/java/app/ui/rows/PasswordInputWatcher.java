/*
 * Turns text edits in the password field into actions. After each change it dispatches a
 * Password.Input carrying the whole current text, together with the bound model and the holder's
 * input layout as the view.
 */
package app.ui.rows;

import android.text.Editable;
import android.text.TextWatcher;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UserAction;

import app.list.adapter.BaseRowAdapter;

public final class PasswordInputWatcher implements TextWatcher {
  final BaseRowAdapter.ActionHandler handler;

  final AppListRowModel.PasswordInput input;

  final PasswordInputHolder holder;

  public PasswordInputWatcher(final BaseRowAdapter.ActionHandler handler,
      final AppListRowModel.PasswordInput input,
      final PasswordInputHolder holder) {
    this.handler = handler;
    this.input = input;
    this.holder = holder;
  }

  /**
   * Only the after-change callback acts, when the full text is available, so the two earlier
   * callbacks are left empty.
   */
  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int startIndex,
      final int count, final int after) {
  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start,
      final int lengthBefore, final int lengthAfter) {
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    this.handler.dispatch(new UserAction.Password.Input(String.valueOf(editable)), this.input, PasswordInputHolder.getBinding(this.holder).inputLayout);
  }
}
