/*
 * Builds and fills a row laid out by PlayerSettingOptionBinding for a PlayerSettingOption model.
 * Factory inflates the layout and wraps it in a new holder. bind writes the model through the base
 * class and then gives the layout a row ClickHandler through its handler variable. The static
 * factory field provides a shared Factory.
 */
package app.ui.rows;

import app.databinding.PlayerSettingOptionBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSettingOptionViewHolder extends BaseRowViewHolder {
    private final PlayerSettingOptionBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Uses the parent's context and layout parameters without attaching the view, leaving that
         * to the caller. A null inflate result fails the assertion.
         */
        public final PlayerSettingOptionViewHolder create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            Object obj = PlayerSettingOptionViewHolder.factory;
            PlayerSettingOptionBinding playerSettingOptionBindingInflate = PlayerSettingOptionBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(playerSettingOptionBindingInflate, "inflate(...)");
            return new PlayerSettingOptionViewHolder(playerSettingOptionBindingInflate, null);
        }
    }

    /**
     * Keeps no state, so one instance serves every caller. Each create still inflates a fresh
     * layout.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The marker is unused and may be null. This constructor only forwards to the private one.
     */
    public PlayerSettingOptionViewHolder(PlayerSettingOptionBinding playerSettingOptionBinding, DefaultConstructorMarker defaultConstructorMarker) {
        this(playerSettingOptionBinding);
    }

    public final void bind(AppListRowModel.PlayerSettingOption playerSettingOption, BaseRowAdapter.ClickHandler clickHandler) {
        Intrinsics.checkNotNullParameter(playerSettingOption, "rowModel");
        // The message for a null handler names clickListener, and that name appears in the
        // exception text.
        Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
        super.bindRow(playerSettingOption);
        // Replaced on every bind, so a reused holder sends clicks to the handler that came with
        // its current option.
        this.binding.setHandler(clickHandler);
    }

    private PlayerSettingOptionViewHolder(PlayerSettingOptionBinding playerSettingOptionBinding) {
        super(playerSettingOptionBinding);
        this.binding = playerSettingOptionBinding;
    }
}
