/*
 * Holds a confirm-button row inflated from ConfirmButtonActionBinding. Unlike the other confirm
 * holders, its bind takes the model-only ClickHandler rather than a ViewClickHandler and sets it
 * as the layout's listener. Instances come only from the shared Factory.
 */
package app.ui.rows;

import app.databinding.ConfirmButtonActionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ButtonConfirmBareViewHolder extends BaseRowViewHolder {
    private final ConfirmButtonActionBinding binding;

    public void bind(AppListRowModel.ButtonConfirmModel rowModel, BaseRowAdapter.ClickHandler clickListener) {
        super.bindRow(rowModel);
        binding.setListener(clickListener);
    }

    private ButtonConfirmBareViewHolder(ConfirmButtonActionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public ButtonConfirmBareViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ConfirmButtonActionBinding binding = ConfirmButtonActionBinding.inflate(layoutInflater, parent, false);
            return new ButtonConfirmBareViewHolder(binding);
        }

        /**
         * The constructor is private, so the single static instance in factory is the only
         * Factory.
         */
        private Factory() {}
    }
}
