/*
 * Holds the button of a device list row and three bindable values: a row model for the
 * disconnect-all action and two click handlers. Concrete subclasses implement the two abstract
 * setters. The static inflate overloads create the binding from its layout, the shorter one using
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

public abstract class DisconnectDevicesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton disconnectButton;
    /**
     * Row model bound to the layout. No setter for it is declared in this class, so it is null
     * until a subclass or package code assigns it.
     */
    @Bindable
    protected com.drariza.anten.data.local.AppListRowModel.DisconnectAllDevicesButton disconnectAllDevicesButton;
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ClickHandler sessionItem;
    @Bindable
    protected app.list.adapter.BaseRowAdapter.ViewClickHandler deviceItem;

    protected DisconnectDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.appcompat.widget.AppCompatButton disconnectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disconnectButton = disconnectButton;
    }

    public abstract void setSessionItem(@Nullable app.list.adapter.BaseRowAdapter.ClickHandler sessionItem);

    /**
     * Takes the same ViewClickHandler type as the deviceItem field declares. Null is accepted, per
     * the annotation.
     */
    public abstract void setProgramItem(@Nullable app.list.adapter.BaseRowAdapter.ViewClickHandler programItem);

    /**
     * Convenience overload, the same as the four-argument form with DataBindingUtil's default
     * component.
     */
    @NonNull
    public static DisconnectDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DisconnectDevicesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type only holds for R.layout.list_row_devices_disconnect_other.
        return ViewDataBinding.<DisconnectDevicesBinding>inflateInternal(inflater, R.layout.list_row_devices_disconnect_other, root, attachToRoot, component);
    }
}
