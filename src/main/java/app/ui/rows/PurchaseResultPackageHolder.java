/*
 * Row view holder for the package shown on a purchase result. The factory inflates
 * PurchaseResultBinding, and bind() hands the row model to bindRow without setting any listeners.
 */
package app.ui.rows;

import app.databinding.PurchaseResultBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultPackageHolder extends BaseRowViewHolder {
    /**
     * Single factory instance, used in the style of a Kotlin companion object.
     */
    public static final Factory Companion = new Factory(null);
    private final PurchaseResultBinding binding;

    /**
     * Public overload that carries a Kotlin DefaultConstructorMarker. The marker is ignored, and
     * construction goes to the private constructor.
     */
    public PurchaseResultPackageHolder(PurchaseResultBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(AppListRowModel.PurchaseResultPackageInfo rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    private PurchaseResultPackageHolder(PurchaseResultBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PurchaseResultPackageHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the list attaches the view when it lays out the row.
            PurchaseResultBinding binding = PurchaseResultBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PurchaseResultPackageHolder(binding);
        }
    }
}
