/*
 * Builds and fills a row laid out by PortalBankItemBinding2 for a PortalBankItem model. The holder
 * keeps no binding field of its own, because the base class stores it. bind casts getDataBinding
 * back to PortalBankItemBinding2. The cast holds because the only constructor accepts that type
 * and this final class does not override getDataBinding.
 */
package app.ui.rows;

import app.databinding.PortalBankItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PortalBankItemViewHolder extends BaseRowViewHolder {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates against the parent without attaching. It asserts the result is non-null and
         * passes it straight to the public constructor, since this class has no marker
         * constructor.
         */
        public final PortalBankItemViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = PortalBankItemViewHolder.factory;
            PortalBankItemBinding2 portalBankItemBindingInflate = PortalBankItemBinding2.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(portalBankItemBindingInflate, "inflate(...)");
            return new PortalBankItemViewHolder(portalBankItemBindingInflate);
        }
    }

    public PortalBankItemViewHolder(PortalBankItemBinding2 portalBankItemBinding) {
        super(portalBankItemBinding);
        // Runs after super has already taken the binding, so a null binding reaches the base
        // constructor before this check throws.
        Intrinsics.checkNotNullParameter(portalBankItemBinding, "dataBinding");
    }

    public final void bind(AppListRowModel.PortalBankItem portalBankItem, BaseRowAdapter.ClickHandler clickHandler) {
        Intrinsics.checkNotNullParameter(portalBankItem, "rowModel");
        Intrinsics.checkNotNullParameter(clickHandler, "rowClickListener");
        // The model is bound and flushed first. The handler is then written into the same binding
        // through the cast, replacing the one from any earlier row.
        super.bindRow(portalBankItem);
        ((PortalBankItemBinding2) getDataBinding()).setHandler(clickHandler);
    }
}
