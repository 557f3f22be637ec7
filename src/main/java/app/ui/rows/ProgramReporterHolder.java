/*
 * Builds a reporter row of a program list: factory.create inflates its layout into a holder, and
 * bind passes the row model to the base bind and one row click handler to the layout.
 */
package app.ui.rows;

import app.databinding.ProgramReporterBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramReporterHolder extends BaseRowViewHolder {

    private final ProgramReporterBinding binding;

    public final void bind(AppListRowModel.ProgramReporter rowModel, BaseRowAdapter.ClickHandler rowClickListener) {
        // Both checks run before anything is bound, so a null argument leaves the row as it was.
        Intrinsics.checkNotNullParameter( (Object)(rowModel),  "rowModel");
        Intrinsics.checkNotNullParameter((Object)(rowClickListener),  "rowClickListener");
        super.bindRow(rowModel);
        // Each bind replaces the handler held by the binding with the one passed in.
        binding.setClickHandler(rowClickListener);
    }

    private ProgramReporterHolder(ProgramReporterBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramReporterHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramReporterBinding binding = ProgramReporterBinding.inflate(inflater, parent, false);
            return new ProgramReporterHolder(binding);
        }
    }

    static {
        ProgramReporterHolder.Factory instance = new ProgramReporterHolder.Factory();
        factory = instance;
    }

    public static final ProgramReporterHolder.Factory factory;
}
