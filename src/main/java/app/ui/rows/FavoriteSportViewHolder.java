/*
 * Presents one favorite sport item as a list row. The static factory inflates FavoriteItemBinding
 * and wraps it. bind first hands the item to bindRow, then stores the view click handler on the
 * binding through setClickListener.
 */
package app.ui.rows;

import app.databinding.FavoriteItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSportViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory; the DefaultConstructorMarker argument is ignored, hence null.
     */
    public static final Factory factory = new Factory(null);
    private final FavoriteItemBinding binding;

    public FavoriteSportViewHolder(FavoriteItemBinding favoriteSportBinding) {
        super(favoriteSportBinding);
        this.binding = favoriteSportBinding;
    }

    /**
     * Null arguments are rejected by checkNotNullParameter with an exception.
     */
    public final void bind(AppListRowModel.FavoriteItem favoriteItem, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(favoriteItem, "favoriteItem");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(favoriteItem);
        this.binding.setClickListener(viewClickListener);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The view is inflated unattached so RecyclerView can add it to the list itself.
         */
        public final FavoriteSportViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FavoriteItemBinding binding = FavoriteItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FavoriteSportViewHolder(binding);
        }
    }
}
