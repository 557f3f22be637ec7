/*
 * Builds a plain program row: the factory inflates the row layout into a holder, and bind passes
 * the program model to the base bind and the row click handler to the layout.
 */
package app.ui.rows;

import app.databinding.ProgramNormalRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramNormalHolder extends BaseRowViewHolder {

    private final ProgramNormalRowBinding binding;

    public final void bind(AppListRowModel.ProgramInfo.ProgramNormal programsRow, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter((Object) (programsRow),  "programsRow");
        Intrinsics.checkNotNullParameter((Object) (rowClickListener),  "rowClickListener");
        super.bindRow(programsRow);
        // Setting the listener on every bind means a holder bound again drops the handler of the
        // row it showed before.
        binding.setListener(rowClickListener);
    }

    private ProgramNormalHolder(ProgramNormalRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramNormalHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // False: the view is not attached now, and the parent only supplies layout parameters.
            ProgramNormalRowBinding binding = ProgramNormalRowBinding.inflate(inflater, parent, false);
            return new ProgramNormalHolder(binding);
        }
    }

    static {
        ProgramNormalHolder.Factory instance = new ProgramNormalHolder.Factory();
        factory = instance;
    }

    public static final ProgramNormalHolder.Factory factory;

}
