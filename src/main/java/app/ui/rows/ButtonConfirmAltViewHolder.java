/*
 * Row holder for a confirm-button model that uses the ConfirmButtonBinding2 layout. Factory.create
 * inflates and wraps the layout, and bind passes the model to the base class and the view click
 * handler to the binding's listener variable. The private constructor leaves the static factory as
 * the only way to build one.
 */
package app.ui.rows;

import app.databinding.ConfirmButtonBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class ButtonConfirmAltViewHolder extends BaseRowViewHolder {
    private final ConfirmButtonBinding2 binding;

    public void bind(AppListRowModel.ButtonConfirmModel rowModel,
                     BaseRowAdapter.ViewClickHandler viewClickListener) {
        super.bindRow(rowModel);
        binding.setListener(viewClickListener);
    }

    private ButtonConfirmAltViewHolder(ConfirmButtonBinding2 binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public ButtonConfirmAltViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // Passing false keeps the inflated view detached, because the RecyclerView adds it
            // itself when it places the holder; the parent only supplies the layout parameters.
            ConfirmButtonBinding2 binding = ConfirmButtonBinding2.inflate(layoutInflater, parent, false);
            return new ButtonConfirmAltViewHolder(binding);
        }

        private Factory() {}
    }
}
