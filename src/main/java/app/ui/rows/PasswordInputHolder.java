/*
 * Shows a password text field and reports each edit as a user action. bind forwards the model to
 * bindRow, then swaps in a fresh PasswordInputWatcher for this model and handler. The watcher
 * reads the binding through getBinding to pick the view it reports.
 */
package app.ui.rows;

import app.databinding.PasswordInputBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class PasswordInputHolder extends BaseRowViewHolder {
  public static final PasswordInputHolderFactory factory = new PasswordInputHolderFactory();

  private final PasswordInputBinding binding;

  /**
   * Null until the first bind. After that it holds the watcher currently attached to the edit
   * text, kept so the next bind can detach it.
   */
  private PasswordInputWatcher watcher;

  private PasswordInputHolder(PasswordInputBinding binding) {
    super(binding);
    this.binding = binding;
  }

  // Lets the text watcher reach the holder's binding.
  public static final PasswordInputBinding getBinding(
      final PasswordInputHolder holder) {
    return holder.binding;
  }

  /**
   * A new watcher replaces the previous one on each call, carrying this call's row model and handler.
   */
  public final void bind(final AppListRowModel.PasswordInput rowModel,
      final BaseRowAdapter.ActionHandler actionListener) {
    super.bindRow(rowModel);
    TextView inputPassword = this.binding.editText;
    // A TextView keeps every watcher added to it. Without this removal, a reused holder would
    // report each edit once per earlier bind, some with stale models.
    if (this.watcher != null) {
      inputPassword.removeTextChangedListener(this.watcher);
    }
    this.watcher = new PasswordInputWatcher(actionListener, rowModel, this);
    inputPassword.addTextChangedListener(this.watcher);
  }

  public static final class PasswordInputHolderFactory {
    private PasswordInputHolderFactory() {
    }

    public final PasswordInputHolder create(final ViewGroup parent) {
      final PasswordInputBinding binding = PasswordInputBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new PasswordInputHolder(binding);
    }
  }
}
