/*
 * Holds a gift code description row, backed by GiftCodeDescriptionBinding. The static factory
 * inflates it. bind only passes the description model to the base bindRow.
 */
package app.ui.rows;

import app.databinding.GiftCodeDescriptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCodeDescriptionViewHolder extends BaseRowViewHolder {
    private final GiftCodeDescriptionBinding binding;
    /**
     * Shared Factory; the DefaultConstructorMarker argument is unused, so null is given.
     */
    public static final Factory factory = new Factory(null);

    private GiftCodeDescriptionViewHolder(GiftCodeDescriptionBinding binding) {
        super(binding);
        this.binding = binding;
    }

    /**
     * A null description throws from checkNotNullParameter before binding.
     */
    public final void bind(AppListRowModel.GiftCodeDescription description) {
        Intrinsics.checkNotNullParameter(description, "description");
        super.bindRow(description);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Inflates without attaching; the RecyclerView attaches the row view.
         */
        public final GiftCodeDescriptionViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            GiftCodeDescriptionBinding binding = GiftCodeDescriptionBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new GiftCodeDescriptionViewHolder(binding);
        }
    }
}
