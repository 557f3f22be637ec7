/*
 * Builds a discount code row: the factory inflates its layout into a holder, and bind passes the
 * code model to the base bind, then gives the layout a view click handler and an action handler.
 */
package app.ui.rows;

import app.databinding.DiscountCodeItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountCodeHolder extends BaseRowViewHolder {

    private final DiscountCodeItemBinding binding;

    public final void bind(AppListRowModel.DiscountCodeModel.DiscountCode rowModel, BaseRowAdapter.ViewClickHandler viewClickListener,
                     BaseRowAdapter.ActionHandler actionListener) {
        Intrinsics.checkNotNullParameter((Object) (rowModel),  "rowModel");
        Intrinsics.checkNotNullParameter((Object) (viewClickListener),  "viewClickListener");
        Intrinsics.checkNotNullParameter((Object) (actionListener), "actionListener");
        super.bindRow(rowModel);
        // The view click handler goes to the variable set by setDiscountModel and the action
        // handler to the one set by setInputModel; swapping them would wire each to the wrong
        // layout variable.
        binding.setDiscountModel(viewClickListener);
        binding.setInputModel(actionListener);
    }

    private DiscountCodeHolder( DiscountCodeItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {

        private Factory() {
        }

        public final DiscountCodeHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DiscountCodeItemBinding binding = DiscountCodeItemBinding.inflate(inflater, parent, false);
            // The holder keeps this binding so that bind can call its typed setters.
            return new DiscountCodeHolder(binding);
        }
    }

    static {
        DiscountCodeHolder.Factory instance = new DiscountCodeHolder.Factory();
        factory = instance;
    }

    public static final DiscountCodeHolder.Factory factory;

}
