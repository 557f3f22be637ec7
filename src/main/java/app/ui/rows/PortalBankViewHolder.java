/*
 * Builds and fills a row whose layout contains a nested list. Factory inflates
 * PortalBankItemBinding and wraps it. bind writes the PortalBank model through the base class and
 * then drives the binding's recyclerView with an adapter that the caller supplies on each call.
 * The binding is kept in a field so bind can reach that view directly.
 */
package app.ui.rows;

import app.databinding.PortalBankItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.PortalBankAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PortalBankViewHolder extends BaseRowViewHolder {
    /**
     * Stateless, so this single instance can be shared. Each create returns a separate holder.
     */
    public static final Factory factory = new Factory(null);

    private final PortalBankItemBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching to the parent. It asserts the result is non-null and uses the
         * public constructor, since this class has no marker constructor.
         */
        public final PortalBankViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = PortalBankViewHolder.factory;
            PortalBankItemBinding portalBankBindingInflate = PortalBankItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(portalBankBindingInflate, "inflate(...)");
            return new PortalBankViewHolder(portalBankBindingInflate);
        }
    }

    public PortalBankViewHolder(PortalBankItemBinding portalBankBinding) {
        super(portalBankBinding);
        // Checked only after super has received the binding, so the base constructor sees a null
        // binding before this throws.
        Intrinsics.checkNotNullParameter(portalBankBinding, "viewDataBinding");
        this.binding = portalBankBinding;
    }

    public final void bind(AppListRowModel.PortalBank portalBank, PortalBankAdapter portalBankAdapter) {
        Intrinsics.checkNotNullParameter(portalBank, "portalBank");
        Intrinsics.checkNotNullParameter(portalBankAdapter, "portalBankAdapter");
        // The row's own fields are bound and flushed before the nested list is touched.
        super.bindRow(portalBank);
        // Attached on every bind, so a reused holder shows whichever adapter the caller passes
        // this time.
        this.binding.recyclerView.setAdapter(portalBankAdapter);
        // Submitted after the adapter is attached, so the image list goes to the adapter that the
        // nested view is now using.
        portalBankAdapter.submitItems(portalBank.getListImage());
    }
}
