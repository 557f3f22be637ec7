/*
 * Base type for the list_row_devices_dialog_verify_title layout binding. It exposes no views, only
 * a row model field, and its inflate methods return the binding built for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class TitleVerifyPhoneBinding extends ViewDataBinding {

    /**
     * Row model for a subclass to store and bind; it defaults to null.
     */
    protected AppListRowModel.TitleVerifyPhone titleVerifyPhone;

    protected TitleVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TitleVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout is of another
        // type.
        return (TitleVerifyPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_devices_dialog_verify_title, root, attachToRoot, component);
    }

}
