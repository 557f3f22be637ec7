/*
 * Builds and fills a row laid out by SpeedItemBinding for a PlayerSetting.Speed model. Factory
 * inflates the layout and wraps it in a new holder. bind writes the model through the base class,
 * sets a view click handler, and derives the selected flag from the model's row type. All three
 * are set on each bind.
 */
package app.ui.rows;

import app.databinding.SpeedItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedViewHolder extends BaseRowViewHolder {
    private final SpeedItemBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates without attaching, so the parent only supplies layout parameters. The result is
         * asserted non-null.
         */
        public final SpeedViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = SpeedViewHolder.factory;
            SpeedItemBinding speedItemBindingInflate = SpeedItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(speedItemBindingInflate, "inflate(...)");
            return new SpeedViewHolder(speedItemBindingInflate, null);
        }
    }

    /**
     * A stateless, shared Factory. Each create returns a distinct holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker is unused and may be null. This constructor forwards to the private one.
     */
    public SpeedViewHolder(SpeedItemBinding speedItemBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(speedItemBinding);
    }

    public final void bind(AppListRowModel.PlayerSetting.Speed speed, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        Intrinsics.checkNotNullParameter(speed, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(speed);
        // Set on each bind, so a recycled holder uses the handler given with its current speed
        // row.
        this.binding.setHandler(viewClickHandler);
        // Recomputed on every bind with the null-safe Intrinsics.areEqual. A row type equal to
        // SELECTED.INSTANCE gives true, and any other type, or a null type, gives false. This
        // clears a selection left over from an earlier row.
        this.binding.setSelected(Intrinsics.areEqual(speed.getRowType(), PlayerSettingOptionItemTypes.SELECTED.INSTANCE));
    }

    private SpeedViewHolder(SpeedItemBinding speedItemBinding) {
        super(speedItemBinding);
        this.binding = speedItemBinding;
    }
}
