/*
 * Row view holder for a notification setting with a switch. bind() attaches the row model, gives
 * the row click handler to the binding and sets a checked-change listener on notificationSwitch.
 * onNotificationChecked turns the row's type into the matching UserAction.Notification action,
 * carrying the new checked state. It dispatches that action with the row model and the switch
 * through the ActionHandler.
 */
package app.ui.rows;

import app.databinding.SettingNotificationBinding;
import app.list.adapter.BaseRowAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.data.local.SettingNotificationTypes;
import com.drariza.anten.data.local.UserAction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingNotificationHolder extends BaseRowViewHolder {
    public static final Factory Companion = new Factory(null);
    private final SettingNotificationBinding binding;

    public SettingNotificationHolder(SettingNotificationBinding binding, DefaultConstructorMarker marker) {
        this(binding);
    }

    /**
     * The action is chosen from the row type at the moment of the change. Example: a MATCHES row
     * switched on dispatches Notification.Match(true), and a FAVORITE row switched off dispatches
     * Notification.Favorite(false).
     */
    private final void onNotificationChecked(AppListRowModel.SettingNotification rowModel, BaseRowAdapter.ActionHandler actionClickListener, CompoundButton view, boolean checked) {
        SettingNotificationTypes rowType = rowModel.getRowType();
        // areEqual is null-safe equality. A type other than MATCHES, GENERAL or FAVORITE, or a
        // null type, matches no branch, and the toggle then dispatches nothing.
        if (Intrinsics.areEqual(rowType, SettingNotificationTypes.MATCHES.INSTANCE)) {
            actionClickListener.dispatch(new UserAction.Notification.Match(checked), rowModel, binding.notificationSwitch);
        } else if (Intrinsics.areEqual(rowType, SettingNotificationTypes.GENERAL.INSTANCE)) {
            actionClickListener.dispatch(new UserAction.Notification.General(checked), rowModel, binding.notificationSwitch);
        } else if (Intrinsics.areEqual(rowType, SettingNotificationTypes.FAVORITE.INSTANCE)) {
            actionClickListener.dispatch(new UserAction.Notification.Favorite(checked), rowModel, binding.notificationSwitch);
        }
    }

    public final void bind(AppListRowModel.SettingNotification rowModel, BaseRowAdapter.ClickHandler rowClickListener, BaseRowAdapter.ActionHandler actionClickListener) {
        Intrinsics.checkNotNullParameter(rowModel, "rowModel");
        Intrinsics.checkNotNullParameter(rowClickListener, "rowClickListener");
        Intrinsics.checkNotNullParameter(actionClickListener, "actionClickListener");
        super.bindRow(rowModel);
        // The row click handler goes to the binding, while switch toggles go to the ActionHandler
        // set below.
        binding.setClickHandler(rowClickListener);
        // This replaces any listener from an earlier bind, so a recycled holder reports with its
        // current row.
        binding.notificationSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (compoundButton, checked) -> {
            onNotificationChecked(rowModel, actionClickListener, compoundButton, checked);
        });
    }

    private SettingNotificationHolder(SettingNotificationBinding binding) {
        super(binding);
        this.binding = binding;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        public final SettingNotificationHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            SettingNotificationBinding binding = SettingNotificationBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new SettingNotificationHolder(binding);
        }
    }
}
