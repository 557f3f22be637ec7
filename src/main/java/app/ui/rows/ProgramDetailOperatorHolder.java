/*
 * Shows an operator row of a program detail list: factory.create inflates its layout and wraps it
 * in a holder, and bind only checks the row for null and passes it to the base bind.
 */
package app.ui.rows;

import app.databinding.ProgramDetailOperatorItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailOperatorHolder extends BaseRowViewHolder {

    private final ProgramDetailOperatorItemBinding binding;

    public final void bind(AppListRowModel.ProgramDetailOperator rowOperator) {
        Intrinsics.checkNotNullParameter((Object) (rowOperator),  "rowOperator");
        super.bindRow(rowOperator);
    }

    /**
     * Private, so a holder always comes from factory.create with a freshly inflated binding.
     */
    private ProgramDetailOperatorHolder(ProgramDetailOperatorItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramDetailOperatorHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing the parent without attaching gives the view the parent's layout parameters;
            // the caller adds the view later.
            ProgramDetailOperatorItemBinding binding = ProgramDetailOperatorItemBinding.inflate(inflater, parent, false);
            return new ProgramDetailOperatorHolder(binding);
        }
    }

    static {
        ProgramDetailOperatorHolder.Factory instance = new ProgramDetailOperatorHolder.Factory();
        factory = instance;
    }

    public static final ProgramDetailOperatorHolder.Factory factory;

}
