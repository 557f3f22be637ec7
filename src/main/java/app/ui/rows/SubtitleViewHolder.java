/*
 * Builds and fills a row laid out by PlayerSubtitleBaseBinding for a PlayerSetting.Subtitle model.
 * Factory inflates the layout and wraps it in a new holder. bind writes the model through the base
 * class, which evaluates it at once, then stores a view click handler in the layout's listItem
 * variable. The static factory field provides a shared Factory.
 */
package app.ui.rows;

import app.databinding.PlayerSubtitleBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubtitleViewHolder extends BaseRowViewHolder {
    private final PlayerSubtitleBaseBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates against the parent with attachToRoot false, so only layout parameters come from
         * the parent. A null inflate result fails the assertion.
         */
        public final SubtitleViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = SubtitleViewHolder.factory;
            PlayerSubtitleBaseBinding playerSubtitleBaseBindingInflate = PlayerSubtitleBaseBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(playerSubtitleBaseBindingInflate, "inflate(...)");
            return new SubtitleViewHolder(playerSubtitleBaseBindingInflate, null);
        }
    }

    /**
     * Keeps no state, so one instance serves all callers. Each create still returns a fresh
     * holder.
     */
    public static final Factory factory = new Factory(null);

    /**
     * Ignores the marker, which create passes as null, and forwards to the private constructor.
     */
    public SubtitleViewHolder(PlayerSubtitleBaseBinding playerSubtitleBaseBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(playerSubtitleBaseBinding);
    }

    public final void bind(AppListRowModel.PlayerSetting.Subtitle subtitle, BaseRowAdapter.ViewClickHandler viewClickHandler) {
        // Arguments are checked before anything is written, so a null throws with the row
        // unchanged.
        Intrinsics.checkNotNullParameter(subtitle, "rowModel");
        Intrinsics.checkNotNullParameter(viewClickHandler, "viewClickListener");
        super.bindRow(subtitle);
        // Set on every bind, so a reused holder does not keep the handler of a subtitle row it
        // showed before.
        this.binding.setListItem(viewClickHandler);
    }

    private SubtitleViewHolder(PlayerSubtitleBaseBinding playerSubtitleBaseBinding) {
        super(playerSubtitleBaseBinding);
        this.binding = playerSubtitleBaseBinding;
    }
}
