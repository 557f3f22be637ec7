/*
 * Row view holder for the player's eco-quality switch. bind() attaches the row model and then sets
 * a checked-change listener on ecoSwitch. The listener dispatches
 * UserAction.PlayerSetting.EcoQuality with the new checked state, the row model and the switch
 * through the adapter's ActionHandler.
 */
package app.ui.rows;

import app.databinding.PlayerEcoQualityBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.UserAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEcoQualityHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final PlayerEcoQualityBinding binding;

    public PlayerEcoQualityHolder(PlayerEcoQualityBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * Example: switching on dispatches EcoQuality(true), and switching off dispatches
     * EcoQuality(false). The view sent is always binding.ecoSwitch.
     */
    private final void onEcoQualityChecked(BaseRowAdapter.ActionHandler actionClickListener, AppListRowModel.PlayerEcoQualitySetting rowModel, CompoundButton view, boolean checked) {
        actionClickListener.dispatch(new UserAction.PlayerSetting.EcoQuality(checked), rowModel, binding.ecoSwitch);
    }

    public final void bind(AppListRowModel.PlayerEcoQualitySetting rowModel, BaseRowAdapter.ActionHandler actionClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        super.bindRow(rowModel);
        // Setting the listener replaces any listener from an earlier bind, so a recycled holder
        // dispatches with its current row model. The switch reports every checked change,
        // including changes made in code after this point.
        binding.ecoSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (compoundButton, checked) -> {
            onEcoQualityChecked(actionClickListener, rowModel, compoundButton, checked);
        });
    }

    private PlayerEcoQualityHolder(PlayerEcoQualityBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final PlayerEcoQualityHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            PlayerEcoQualityBinding binding = PlayerEcoQualityBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new PlayerEcoQualityHolder(binding);
        }
    }
}
