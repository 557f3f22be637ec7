/*
 * Shows a title row in a dialog list: factory.create inflates the layout and wraps it in a holder,
 * and bind hands the title model to the base bind; no handlers are set.
 */
package app.ui.rows;

import app.databinding.DialogTitleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTitleHolder extends BaseRowViewHolder {

    private final DialogTitleBinding binding;

    public final void bind( AppListRowModel.DialogTitle rowModel) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),  "rowModel");
        super.bindRow(rowModel);
    }

    /**
     * Private; the only way to get a holder is factory.create.
     */
    private DialogTitleHolder(DialogTitleBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DialogTitleHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DialogTitleBinding binding = DialogTitleBinding.inflate(inflater, parent, false);
            return new DialogTitleHolder(binding);
        }
    }

    static {
        // Set once at class load, so factory is never null when read.
        DialogTitleHolder.Factory instance = new DialogTitleHolder.Factory();
        factory = instance;
    }

    public static final DialogTitleHolder.Factory factory;


}
