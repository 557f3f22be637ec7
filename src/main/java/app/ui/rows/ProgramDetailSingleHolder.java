/*
 * Shows a single program detail row: the factory inflates its layout into a holder, and bind
 * passes the model to the base bind after a null check; no handler reaches the layout.
 */
package app.ui.rows;

import app.databinding.ProgramDetailSingleBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailSingleHolder extends BaseRowViewHolder {

    private final ProgramDetailSingleBinding binding;

    public final void bind(AppListRowModel.ProgramDetailSingleModel detailInfo) {
        // Throws at once, naming detailInfo, if the caller passes null.
        Intrinsics.checkNotNullParameter((Object) (detailInfo),  "detailInfo");
        super.bindRow(detailInfo);
    }

    private ProgramDetailSingleHolder( ProgramDetailSingleBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramDetailSingleHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramDetailSingleBinding binding = ProgramDetailSingleBinding.inflate(inflater, parent, false);
            return new ProgramDetailSingleHolder(binding);
        }
    }

    static {
        // The class initializer builds the one Factory, whose constructor is private, and stores
        // it in the final field.
        ProgramDetailSingleHolder.Factory instance = new ProgramDetailSingleHolder.Factory();
        factory = instance;
    }

    public static final ProgramDetailSingleHolder.Factory factory;


}
