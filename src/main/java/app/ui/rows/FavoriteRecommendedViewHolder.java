/*
 * Holds a recommended favorite entry as a list row. The static factory inflates
 * FavoriteItemBinding3 and wraps it. bind hands the item to the base bindRow, then gives the view
 * click handler to the binding through setCallback.
 */
package app.ui.rows;

import app.databinding.FavoriteItemBinding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRecommendedViewHolder extends BaseRowViewHolder {

    /**
     * Single shared Factory; its DefaultConstructorMarker argument is unused, so null is passed.
     */
    public static final Factory factory = new Factory(null);
    private final FavoriteItemBinding3 binding;

    private FavoriteRecommendedViewHolder(FavoriteItemBinding3 binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * A null item or handler makes checkNotNullParameter throw before anything is bound.
     */
    public final void bind(AppListRowModel.FavoriteRecommendedItem recommendedItem, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(recommendedItem, "recommendedItem");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(recommendedItem);
        this.binding.setCallback(viewClickListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * attachToRoot is false: the RecyclerView attaches the returned view when it places the
         * row.
         */
        public final FavoriteRecommendedViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FavoriteItemBinding3 binding = FavoriteItemBinding3.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FavoriteRecommendedViewHolder(binding);
        }
    }
}
