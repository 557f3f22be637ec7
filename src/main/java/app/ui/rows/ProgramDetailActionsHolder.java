/*
 * Builds the actions row of a program detail list: factory.create inflates the layout and wraps
 * it, and bind passes the row to the base bind and one view click handler to the layout.
 */
package app.ui.rows;

import app.databinding.ProgramActionsBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailActionsHolder extends BaseRowViewHolder {

    /**
     * Kept as the exact binding type, so bind can call setClickHandler without a cast.
     */
    private final ProgramActionsBinding binding;

    public final void bind(AppListRowModel.ProgramDetailActions actionRow, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter((Object) (actionRow), "actionRow");
        Intrinsics.checkNotNullParameter((Object) (viewClickListener),  "viewClickListener");
        super.bindRow(actionRow);
        binding.setClickHandler(viewClickListener);
    }

    private ProgramDetailActionsHolder(ProgramActionsBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramDetailActionsHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramActionsBinding binding = ProgramActionsBinding.inflate(inflater, parent, false);
            return new ProgramDetailActionsHolder(binding);
        }
    }

    static {
        // Runs once at class load and fills the final factory field declared below; Java allows
        // this assignment before the declaration.
        Factory instance = new ProgramDetailActionsHolder.Factory();
        factory = instance;
    }

    public static final ProgramDetailActionsHolder.Factory factory;
}
