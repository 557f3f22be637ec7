/*
 * Holds a program-detail quality row backed by AbstractProgramQualityBinding. No binding field is
 * kept; bind reads the binding back from the base class through getDataBinding and casts it. It
 * then sets the click handler as the binding's listener after the model is bound.
 */
package app.ui.rows;

import app.databinding.AbstractProgramQualityBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramDetailQualityViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory built with a null, ignored marker.
     */
    public static final Factory factory = new Factory(null);

    public ProgramDetailQualityViewHolder(AbstractProgramQualityBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * The cast below relies on the constructor having passed an AbstractProgramQualityBinding to
     * the superclass; both arguments must be non-null.
     */
    public final void bind(AppListRowModel.ProgramDetailItemQuality rowModel, BaseRowAdapter.ClickHandler clickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        super.bindRow(rowModel);
        AbstractProgramQualityBinding qualityBinding = (AbstractProgramQualityBinding) this.getDataBinding();
        qualityBinding.setListener(clickListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflated unattached; RecyclerView attaches the view when showing the row.
         */
        public final ProgramDetailQualityViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            AbstractProgramQualityBinding binding = AbstractProgramQualityBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ProgramDetailQualityViewHolder(binding);
        }
    }
}
