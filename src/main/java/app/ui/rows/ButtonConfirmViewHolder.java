/*
 * Confirm-button row built on ConfirmButtonBinding4. The static Factory inflates the layout in the
 * parent's context and wraps it, and bind stores the model through the base class and sets the
 * view click handler on the binding. Callers must go through factory because the constructor is
 * private.
 */
package app.ui.rows;

import app.databinding.ConfirmButtonBinding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ButtonConfirmViewHolder extends BaseRowViewHolder {
    private final ConfirmButtonBinding4 binding;

    private ButtonConfirmViewHolder(ConfirmButtonBinding4 binding) {
        super(binding);
        // The typed reference is kept so bind can call this layout's own setter without casting
        // the base binding.
        this.binding = binding;
    }

    public void bind(AppListRowModel.ButtonConfirmModel rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        super.bindRow(rowModel);
        binding.setHandler(viewClickListener);
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public ButtonConfirmViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ConfirmButtonBinding4 binding = ConfirmButtonBinding4.inflate(layoutInflater, parent, false);
            return new ButtonConfirmViewHolder(binding);
        }

        private Factory() {}
    }
}
