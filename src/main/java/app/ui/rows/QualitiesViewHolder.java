/*
 * Holds a row containing a nested list of program qualities. The static factory inflates
 * ProgramQualityBinding. Unlike the other row holders, bind takes no row model and never calls
 * bindRow. It only puts a caller-built ProgramQualityAdapter on the binding's inner list.
 */
package app.ui.rows;

import app.databinding.ProgramQualityBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.list.adapter.ProgramQualityAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QualitiesViewHolder extends BaseRowViewHolder {

    public static final Factory factory = new Factory(null);

    public QualitiesViewHolder(ProgramQualityBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * The adapter is owned by the caller, so the same instance may be set on this list again when
     * the holder is rebound.
     */
    public final void bind(ProgramQualityAdapter qualitiesAdapter) {
        Intrinsics.checkNotNullParameter(qualitiesAdapter, "qualitiesAdapter");
        ProgramQualityBinding qualityBinding = (ProgramQualityBinding) this.getDataBinding();
        qualityBinding.list.setAdapter(qualitiesAdapter);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates unattached; RecyclerView attaches the view when the row appears.
         */
        public final QualitiesViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ProgramQualityBinding binding = ProgramQualityBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new QualitiesViewHolder(binding);
        }
    }
}
