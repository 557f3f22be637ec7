/*
 * Declares the data-binding type for a layout that holds one MaterialButton and has two variables,
 * a confirm-button row model and a row click handler. Subclasses implement setHandler and the
 * binding logic. The static inflate overloads create an instance from the layout resource, and the
 * shorter overload passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class ConfirmButtonBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton confirmButton;

    // variables
    @Nullable
    protected AppListRowModel.ButtonConfirmModel model;

    @Nullable
    protected BaseRowAdapter.ViewClickHandler handler;

    protected ConfirmButtonBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull MaterialButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler handler);

    @NonNull
    public static ConfirmButtonBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmButtonBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed layout resource and returns the binding that data binding creates for
        // it. attachToRoot decides whether the new view is added to root; root may be null when it
        // is not added.
        return ViewDataBinding.inflateInternal(inflater, 2131558620, root, attachToRoot, bindingComponent);
    }

}
