/*
 * Base for a data binding over a single-button confirm layout. The static inflate methods build an
 * instance through the binding framework, and a subclass supplies the variable wiring. The model
 * and listener fields are protected so that the subclass's setters can store them and its click
 * handling can read them later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class ConfirmButtonActionBinding extends ViewDataBinding {

    protected AppListRowModel.ButtonConfirmModel model;

    protected BaseRowAdapter.ClickHandler listener;

    protected ConfirmButtonActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Declared here so that callers holding the base type can set the click listener without
     * knowing the subclass.
     */
    public abstract void setListener(@Nullable BaseRowAdapter.ClickHandler listener);

    @NonNull
    public static ConfirmButtonActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Called only on the three-argument path, delegating with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmButtonActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558612, root,
            attachToRoot, component);
    }
}
