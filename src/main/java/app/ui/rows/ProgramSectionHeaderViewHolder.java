/*
 * Holds a program section header row backed by ProgramSectionHeaderBinding. The static factory
 * inflates it. bind only hands the header model to the base bindRow and attaches no listener.
 */
package app.ui.rows;

import app.databinding.ProgramSectionHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramSectionHeaderViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory; null fills the unused DefaultConstructorMarker parameter.
     */
    public static final Factory factory = new Factory(null);
    private final ProgramSectionHeaderBinding binding;

    private ProgramSectionHeaderViewHolder(ProgramSectionHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * A null header throws from checkNotNullParameter before bindRow.
     */
    public final void bind(AppListRowModel.ProgramSectionHeader programsRow) {
        Intrinsics.checkNotNullParameter(programsRow, "programsRow");
        super.bindRow(programsRow);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * attachToRoot false leaves adding the view to RecyclerView.
         */
        public final ProgramSectionHeaderViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramSectionHeaderBinding binding = ProgramSectionHeaderBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ProgramSectionHeaderViewHolder(binding);
        }
    }
}
