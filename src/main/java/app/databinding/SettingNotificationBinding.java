/*
 * Declares the views of a notification setting row, a switch with title and description texts. It
 * also holds two protected variables, a click handler and the setting model, for a subclass to
 * bind. inflate forwards the default binding component to inflateInternal. That method has the
 * data binding library inflate one fixed layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingNotificationBinding extends androidx.databinding.ViewDataBinding {

    public final SwitchCompat notificationSwitch;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    protected BaseRowAdapter.ClickHandler clickHandler;
    /**
     * Unlike clickHandler, this model has no setter declared in this type.
     */
    protected AppListRowModel.SettingNotification setting;

    protected SettingNotificationBinding(Object bindingComponent, View root, int fieldCount, SwitchCompat notificationSwitch, MaterialTextView titleText, MaterialTextView descriptionText) {
        super(bindingComponent, root, fieldCount);
        this.notificationSwitch = notificationSwitch;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static SettingNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingNotificationBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SettingNotificationBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                2131558670,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    /**
     * Takes BaseRowAdapter.ClickHandler, not the ViewClickHandler type that DefaultViewBinding
     * uses.
     */
    public abstract void setClickHandler(BaseRowAdapter.ClickHandler clickHandler);
}
