/*
 * Holds the header row above favorite teams. The static factory inflates
 * FavoriteTeamHeaderBaseBinding. bind only forwards the header model to the base bindRow and sets
 * no handler.
 */
package app.ui.rows;

import app.databinding.FavoriteTeamHeaderBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteTeamHeaderViewHolder extends BaseRowViewHolder {

    /**
     * Shared Factory created with a null, unused marker argument.
     */
    public static final Factory factory = new Factory(null);

    private final FavoriteTeamHeaderBaseBinding binding;

    public FavoriteTeamHeaderViewHolder(FavoriteTeamHeaderBaseBinding viewBinding) {
        super(viewBinding);
        this.binding = viewBinding;
    }

    /**
     * A null model makes checkNotNullParameter throw before bindRow runs.
     */
    public final void bind(AppListRowModel.FavoriteTeamHeader rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * attachToRoot false leaves attaching the header view to the RecyclerView.
         */
        public final FavoriteTeamHeaderViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FavoriteTeamHeaderBaseBinding binding = FavoriteTeamHeaderBaseBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FavoriteTeamHeaderViewHolder(binding);
        }
    }
}
