/*
 * Row holder for the pair-of-buttons model nested in ButtonConfirmModel, inflated from
 * ButtonConfirmBaseBinding. Its bind stores the model through the base class and gives the view
 * click handler to the binding's listItem variable. Only the static Factory creates instances,
 * since the constructor is private.
 */
package app.ui.rows;

import app.databinding.ButtonConfirmBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class PairButtonsViewHolder extends BaseRowViewHolder {
    /**
     * Typed binding reference that bind uses to reach the generated setListItem setter without a
     * cast.
     */
    private final ButtonConfirmBaseBinding binding;

    public void bind(AppListRowModel.ButtonConfirmModel.PairButtons rowModel,
                     BaseRowAdapter.ViewClickHandler viewClickListener) {
        super.bindRow(rowModel);
        binding.setListItem(viewClickListener);
    }

    private PairButtonsViewHolder(ButtonConfirmBaseBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public PairButtonsViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ButtonConfirmBaseBinding binding = ButtonConfirmBaseBinding.inflate(layoutInflater, parent, false);
            return new PairButtonsViewHolder(binding);
        }

        private Factory() {}
    }
}
