/*
 * Row holder for the app-update buttons row. The shared Factory inflates the layout and wraps it,
 * and each bind passes the row model to the base class and the view click handler to the binding.
 * The constructor is private, so Factory.create is the only way to build one.
 */
package app.ui.rows;

import app.databinding.AppUpdateButtonsBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public final class AppUpdateButtonsViewHolder extends BaseRowViewHolder {
    private final AppUpdateButtonsBinding binding;

    public void bind(AppListRowModel.AppUpdateButtons buttonsRow,
                     BaseRowAdapter.ViewClickHandler viewClickListener) {
        super.bindRow(buttonsRow);
        // The handler is set again on every bind, so a recycled holder always uses the handler
        // from its latest bind.
        binding.setHandler(viewClickListener);
    }

    private AppUpdateButtonsViewHolder(AppUpdateButtonsBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final Factory factory = new Factory();

    public static final class Factory {
        public AppUpdateButtonsViewHolder create(ViewGroup parent) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AppUpdateButtonsBinding binding = AppUpdateButtonsBinding.inflate(layoutInflater, parent, false);
            return new AppUpdateButtonsViewHolder(binding);
        }

        private Factory() {}
    }
}
