/*
 * Builds and fills a row laid out by ProgramDescriptionBinding for a ProgramDescription model.
 * Factory inflates the layout and wraps it in a new holder. bind only writes the model through the
 * base class, which flushes it immediately, so this row takes no click handler. Its content comes
 * entirely from the bound model.
 */
package app.ui.rows;

import app.databinding.ProgramDescriptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDescriptionViewHolder extends BaseRowViewHolder {
    private final ProgramDescriptionBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching, so the parent lends layout parameters and the caller adds
         * the view. A null result fails the assertion.
         */
        public final ProgramDescriptionViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = ProgramDescriptionViewHolder.factory;
            ProgramDescriptionBinding programDescriptionBindingInflate = ProgramDescriptionBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(programDescriptionBindingInflate, "inflate(...)");
            return new ProgramDescriptionViewHolder(programDescriptionBindingInflate, null);
        }
    }

    /**
     * A stateless, shared Factory. Each create still produces a separate holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Accepts a null marker, which it ignores, and forwards to the private constructor.
     */
    public ProgramDescriptionViewHolder(ProgramDescriptionBinding programDescriptionBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(programDescriptionBinding);
    }

    public final void bind(AppListRowModel.ProgramDescription programDescription) {
        // The null check is labelled description, so that word appears in the exception text.
        // After the check, the model is the only thing bound.
        Intrinsics.checkNotNullParameter(programDescription, "description");
        super.bindRow(programDescription);
    }

    private ProgramDescriptionViewHolder(ProgramDescriptionBinding programDescriptionBinding) {
        super(programDescriptionBinding);
        this.binding = programDescriptionBinding;
    }
}
