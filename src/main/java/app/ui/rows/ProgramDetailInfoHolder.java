/*
 * Shows a program detail info row: the factory inflates the layout into a holder, and bind passes
 * the detail model, a type nested in ProgramInfo, to the base bind without any click handling.
 */
package app.ui.rows;

import app.databinding.ProgramInfoBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailInfoHolder extends BaseRowViewHolder {

    private final ProgramInfoBinding binding;

    public final void bind(AppListRowModel.ProgramInfo.ProgramDetailInfo detailInfo) {
        // A null argument throws here, naming detailInfo, before the base bind runs.
        Intrinsics.checkNotNullParameter((Object) (detailInfo),  "detailInfo");
        super.bindRow(detailInfo);
    }

    private ProgramDetailInfoHolder(ProgramInfoBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramDetailInfoHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramInfoBinding binding = ProgramInfoBinding.inflate(inflater, parent, false);
            return new ProgramDetailInfoHolder(binding);
        }
    }

    static {
        // Created once when the class initializes, so every caller shares this factory.
        ProgramDetailInfoHolder.Factory instance = new ProgramDetailInfoHolder.Factory();
        factory = instance;
    }

    public static final ProgramDetailInfoHolder.Factory factory;


}
