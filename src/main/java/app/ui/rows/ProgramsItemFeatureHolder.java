/*
 * Builds one item row of a program feature list: the factory inflates its layout into a holder,
 * and bind passes the item model to the base bind and the row click handler to the layout.
 */
package app.ui.rows;

import app.databinding.ProgramsItemFeatureBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramsItemFeatureHolder extends BaseRowViewHolder {

    /**
     * Public, so a caller with a binding it has already inflated can build a holder without the
     * factory.
     */
    public ProgramsItemFeatureHolder(ProgramsItemFeatureBinding dataBinding) {
        super(dataBinding);
    }

    public final void bind(AppListRowModel.ProgramsItemFeature rowModel, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter((Object)(rowModel),  "rowModel");
        Intrinsics.checkNotNullParameter((Object)(rowClickListener),  "rowClickListener");
        // After the base bind, the listener is set through getDataBinding, cast to this layout's
        // binding type, because the holder keeps no typed binding field.
        super.bindRow(rowModel);
        ((ProgramsItemFeatureBinding) getDataBinding()).setListener(rowClickListener);

    }

    public static final class Factory {

        private Factory() {
        }

        public final ProgramsItemFeatureHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramsItemFeatureBinding binding = ProgramsItemFeatureBinding.inflate(inflater, parent, false);
            return new ProgramsItemFeatureHolder(binding);
        }
    }

    static {
        ProgramsItemFeatureHolder.Factory instance = new ProgramsItemFeatureHolder.Factory();
        factory = instance;
    }

    public static final ProgramsItemFeatureHolder.Factory factory;
}
