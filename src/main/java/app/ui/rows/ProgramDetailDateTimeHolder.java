/*
 * Shows a date and time row of a program detail list: the factory inflates its layout into a
 * holder, and bind checks the model for null and passes it to the base bind; no listener is set.
 */
package app.ui.rows;

import app.databinding.DateTimeBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailDateTimeHolder extends BaseRowViewHolder {

    private final DateTimeBinding binding;

    public final void bind( AppListRowModel.ProgramDetailDateTime rowModel) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),   "rowModel");
        super.bindRow(rowModel);
    }

    /**
     * Private; holders come only from factory.create.
     */
    private ProgramDetailDateTimeHolder(DateTimeBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramDetailDateTimeHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // False keeps the view out of the parent, which only supplies layout parameters.
            DateTimeBinding binding = DateTimeBinding.inflate(inflater, parent, false);
            return new ProgramDetailDateTimeHolder(binding);
        }
    }

    static {
        ProgramDetailDateTimeHolder.Factory instance = new ProgramDetailDateTimeHolder.Factory();
        factory = instance;
    }

    public static final ProgramDetailDateTimeHolder.Factory factory;
}
