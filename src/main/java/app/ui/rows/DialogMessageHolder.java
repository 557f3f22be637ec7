/*
 * Shows a message row in a dialog list; the factory inflates its layout into a new holder, and
 * bind checks the model for null and passes it to the base bind with no listener.
 */
package app.ui.rows;

import app.databinding.DialogMessageBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMessageHolder extends BaseRowViewHolder {

    private final DialogMessageBinding binding;

    public final void bind(AppListRowModel.DialogMessage rowModel) {
        // A null model fails here with an exception naming the argument.
        Intrinsics.checkNotNullParameter((Object) (rowModel),  "rowModel");
        super.bindRow(rowModel);
    }

    private DialogMessageHolder(DialogMessageBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DialogMessageHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The third argument, false, keeps the view out of the parent; the parent only
            // supplies layout parameters.
            DialogMessageBinding binding = DialogMessageBinding.inflate(inflater, parent, false);
            return new DialogMessageHolder(binding);
        }
    }

    static {
        DialogMessageHolder.Factory instance = new DialogMessageHolder.Factory();
        factory = instance;
    }

    public static final DialogMessageHolder.Factory factory;


}
