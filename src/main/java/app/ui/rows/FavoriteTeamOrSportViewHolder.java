/*
 * Holds one favorite team or sport entry as a list row, backed by FavoriteItemBinding2. The static
 * factory inflates and wraps it. bind passes the item to the base bindRow and then stores the view
 * click handler on the binding through setClickListener.
 */
package app.ui.rows;

import app.databinding.FavoriteItemBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteTeamOrSportViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory instance; null fills the ignored DefaultConstructorMarker parameter.
     */
    public static final Factory factory = new Factory(null);
    private final FavoriteItemBinding2 binding;

    public FavoriteTeamOrSportViewHolder(FavoriteItemBinding2 favoriteTeamOrSportBinding) {
        super(favoriteTeamOrSportBinding);
        this.binding = favoriteTeamOrSportBinding;
    }

    /**
     * Item and handler are both required; a null either way throws from checkNotNullParameter.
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
         * Inflated unattached; RecyclerView adds the view when the row is laid out.
         */
        public final FavoriteTeamOrSportViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FavoriteItemBinding2 binding = FavoriteItemBinding2.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FavoriteTeamOrSportViewHolder(binding);
        }
    }
}
