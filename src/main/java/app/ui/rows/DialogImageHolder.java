/*
 * Shows an image row in a dialog list: the factory inflates the layout and wraps it in a holder,
 * and bind only passes the row model to the base bind, with no click handling.
 */
package app.ui.rows;

import app.databinding.DialogImageBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogImageHolder extends BaseRowViewHolder {

    private final DialogImageBinding binding;

    public final void bind(AppListRowModel.DialogImage rowModel) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),  "rowModel");
        super.bindRow(rowModel);
    }

    /**
     * Private, so holders come only from factory.create, which supplies an inflated binding.
     */
    private DialogImageHolder(DialogImageBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DialogImageHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DialogImageBinding binding = DialogImageBinding.inflate(inflater, parent, false);
            return new DialogImageHolder(binding);
        }
    }

    static {
        // The private Factory constructor makes this the one instance.
        DialogImageHolder.Factory instance = new DialogImageHolder.Factory();
        factory = instance;
    }

    public static final DialogImageHolder.Factory factory;


}
