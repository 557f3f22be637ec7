/*
 * Binds a favorites row that shows its items in a nested RecyclerView. The row model goes to
 * bindRow and the view click handler to the row binding. The row and action handlers go to a
 * FavoriteItemsAdapter built from the whole row and set on itemsRecycler. A new inner adapter is
 * created on every bind rather than reused.
 */
package app.ui.rows;

import app.databinding.FavoriteRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.list.adapter.FavoriteItemsAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class FavoriteRowViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory built through the marker constructor with an unused null marker.
     */
    public static final Factory factory = new Factory(null);
    private final FavoriteRowBinding binding;

    private FavoriteRowViewHolder(FavoriteRowBinding rowBinding) {
        super(rowBinding);
        this.binding = rowBinding;
    }

    /**
     * All four handlers are required non-null; the row click and action handlers reach only the
     * inner adapter, while the view click handler is kept on this row's own binding.
     */
    public final void bind(AppListRowModel.FavoriteRow favoriteRow, BaseRowAdapter.ClickHandler rowClickListener, BaseRowAdapter.ActionHandler actionListener, BaseRowAdapter.ViewClickHandler viewClickListener) {
        Intrinsics.checkNotNullParameter(favoriteRow, "favoriteRow");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        Intrinsics.checkNotNullParameter(viewClickListener, "viewClickListener");
        super.bindRow(favoriteRow);
        this.binding.setClickHandler(viewClickListener);
        List<AppListRowModel.FavoriteItem> items = favoriteRow.getItems();
        // With null or empty items the inner list's adapter is cleared.
        if (items != null && !((Collection) items).isEmpty()) {
            FavoriteItemsAdapter adapter = new FavoriteItemsAdapter(favoriteRow, rowClickListener, actionListener);
            FavoriteRowBinding rowBinding = this.binding;
            rowBinding.itemsRecycler.setAdapter(adapter);
        } else {
            // Holders are recycled, so without this reset a reused holder would keep showing the
            // previous row's items.
            this.binding.itemsRecycler.setAdapter(null);
        }

    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates without attaching to parent; RecyclerView performs the attach.
         */
        public final FavoriteRowViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FavoriteRowBinding binding = FavoriteRowBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FavoriteRowViewHolder(binding);
        }
    }
}
