/*
 * Holds one confirm-button row. The factory inflates the ButtonConfirmBinding3 layout and wraps it
 * in a holder. bind passes the row model to the shared bindRow and gives the click handler to the
 * binding, so the layout's bound views can report clicks through it.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmBinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ButtonConfirmHolder2 extends BaseRowViewHolder {
  /**
   * The factory's constructor is private, so this field holds the only instance callers use to
   * create these holders.
   */
  public static final ButtonConfirmHolderFactory factory = new ButtonConfirmHolderFactory();

  private final ButtonConfirmBinding3 binding;

  public final void bind(final AppListRowModel.ButtonConfirmModel rowModel,
      final BaseRowAdapter.ViewClickHandler viewClickListener) {
    super.bindRow(rowModel);
    this.binding.setHandler(viewClickListener);
  }

  private ButtonConfirmHolder2(ButtonConfirmBinding3 dataBinding) {
    super(dataBinding);
    this.binding = dataBinding;
  }

  public static final class ButtonConfirmHolderFactory {
    private ButtonConfirmHolderFactory() {
    }

    public final ButtonConfirmHolder2 create(final ViewGroup parent) {
      final ButtonConfirmBinding3 binding = ButtonConfirmBinding3.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new ButtonConfirmHolder2(binding);
    }
  }
}
