/*
 * Fills a checkbox row of a dialog list: the factory inflates its layout into a holder, and bind
 * passes the row model to the base bind and one click handler to the layout.
 */
package app.ui.rows;

import app.databinding.DialogCheckboxBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCheckboxHolder extends BaseRowViewHolder {

    private final DialogCheckboxBinding binding;

    public final void bind(AppListRowModel.DialogCheckbox rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),   "rowModel");
        Intrinsics.checkNotNullParameter((Object) (viewClickListener),  "viewClickListener");
        super.bindRow(rowModel);
        // Stores the caller's handler on the binding; binding this holder again replaces the
        // handler of its previous row.
        binding.setListener(viewClickListener);

    }

    private DialogCheckboxHolder(DialogCheckboxBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DialogCheckboxHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DialogCheckboxBinding binding = DialogCheckboxBinding.inflate(inflater, parent, false);
            return new DialogCheckboxHolder(binding);
        }
    }

    static {
        // Runs once when the class loads, so factory is set before any create call, and the same
        // instance serves every caller.
        DialogCheckboxHolder.Factory instance = new DialogCheckboxHolder.Factory();
        factory = instance;
    }

    public static final DialogCheckboxHolder.Factory factory;
}
