/*
 * Holds a single promotion item row backed by PromotionItemBinding. The static factory inflates
 * it. bind hands the model to the base bindRow, then casts getDataBinding back to
 * PromotionItemBinding and sets the row click handler on it through setCallback.
 */
package app.ui.rows;

import app.databinding.PromotionItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewHolder extends BaseRowViewHolder {
    /**
     * Shared Factory; the marker argument is ignored, so null is passed.
     */
    public static final Factory factory = new Factory(null);

    public PromotionViewHolder(PromotionItemBinding dataBinding) {
        super(dataBinding);
    }

    /**
     * The cast below relies on the constructor passing a PromotionItemBinding to the superclass;
     * null arguments throw.
     */
    public final void bind(AppListRowModel.PromotionItem rowModel, BaseRowAdapter.ClickHandler rowClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        super.bindRow(rowModel);
        PromotionItemBinding itemBinding = (PromotionItemBinding) this.getDataBinding();
        itemBinding.setCallback(rowClickListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * attachToRoot false; RecyclerView attaches the view itself.
         */
        public final PromotionViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PromotionItemBinding binding = PromotionItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PromotionViewHolder(binding);
        }
    }
}
