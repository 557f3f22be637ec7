/*
 * Row view holder for the share-link row on a purchase result. The factory inflates
 * PurchaseResultBaseBinding, and bind() attaches the row model and then stores the adapter's
 * ViewClickHandler in the binding through setListItem.
 */
package app.ui.rows;

import app.databinding.PurchaseResultBaseBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultShareLinkHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final PurchaseResultBaseBinding binding;

    public PurchaseResultShareLinkHolder(PurchaseResultBaseBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * Both arguments are null-checked first, so a null argument throws before anything is bound.
     */
    public final void bind(AppListRowModel.PurchaseResultShareLink rowModel, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(rowModel);
        // The handler is set on every bind, so after recycling the binding holds the handler from
        // the latest bind.
        this.binding.setListItem(viewClickListener);
    }

    private PurchaseResultShareLinkHolder(PurchaseResultBaseBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PurchaseResultShareLinkHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The view is inflated without being attached, because the RecyclerView adds the item
            // view itself.
            PurchaseResultBaseBinding binding = PurchaseResultBaseBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PurchaseResultShareLinkHolder(binding);
        }
    }
}
