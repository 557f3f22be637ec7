/*
 * Row view holder for one subscription feature item. The factory inflates
 * SubscriptionFeatureBinding and passes it to the public constructor. bind() attaches the row
 * model and sets the row ClickHandler on the binding.
 */
package app.ui.rows;

import app.databinding.SubscriptionFeatureBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionItemFeatureHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);

    /**
     * This class keeps no binding field. It reads the binding back through getDataBinding() and
     * casts it, and the cast holds as long as that method returns the SubscriptionFeatureBinding
     * given to the constructor.
     */
    public final void bind(AppListRowModel.SubscriptionItemFeature rowModel, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        super.bindRow(rowModel);
        ((SubscriptionFeatureBinding) getDataBinding()).setClickHandler(rowClickListener);
    }

    /**
     * This constructor is public, unlike the single-argument constructors of the other holders in
     * this package, so a holder can be built directly from an existing binding.
     */
    public SubscriptionItemFeatureHolder(SubscriptionFeatureBinding viewDataBinding) {
        super(viewDataBinding);
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SubscriptionItemFeatureHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SubscriptionFeatureBinding binding = SubscriptionFeatureBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SubscriptionItemFeatureHolder(binding);
        }
    }
}
