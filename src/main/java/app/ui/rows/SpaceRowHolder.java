/*
 * Row view holder for a spacer row. The factory inflates SpaceRowBinding under the list parent,
 * and bind() only passes the row model to bindRow.
 */
package app.ui.rows;

import app.databinding.SpaceRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceRowHolder extends BaseRowViewHolder {
    /**
     * Shared factory. Holders are built with Companion.create(parent).
     */
    public static final Factory Companion = new Factory(null);
    private final SpaceRowBinding binding;

    /**
     * Delegates to the private constructor and ignores the marker.
     */
    public SpaceRowHolder(SpaceRowBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    public final void bind(AppListRowModel.SpaceRow rowModel) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        super.bindRow(rowModel);
    }

    private SpaceRowHolder(SpaceRowBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SpaceRowHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false, which leaves attaching to the RecyclerView while parent
            // supplies the layout parameters.
            SpaceRowBinding binding = SpaceRowBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SpaceRowHolder(binding);
        }
    }
}
