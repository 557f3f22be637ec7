/*
 * Holds the header row of a purchase result list, backed by PurchaseResultHeaderBinding. The
 * static factory inflates it. bind only passes the header model to the base bindRow.
 */
package app.ui.rows;

import app.databinding.PurchaseResultHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHeaderViewHolder extends BaseRowViewHolder {
    /**
     * Shared Factory; null fills the ignored DefaultConstructorMarker parameter.
     */
    public static final Factory factory = new Factory(null);
    private final PurchaseResultHeaderBinding binding;

    private PurchaseResultHeaderViewHolder(PurchaseResultHeaderBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * A null model makes checkNotNullParameter throw before bindRow runs.
     */
    public final void bind(AppListRowModel.PurchaseResultHeader rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflated without attaching; RecyclerView adds the header view itself.
         */
        public final PurchaseResultHeaderViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PurchaseResultHeaderBinding binding = PurchaseResultHeaderBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PurchaseResultHeaderViewHolder(binding);
        }
    }
}
