/*
 * Abstract data-binding base for the material_button_confirm layout that exposes its
 * MaterialButton and keeps a handler and a confirm-button model for the concrete subclass. The
 * static inflate methods return that subclass, and callers then set a click handler through
 * setHandler.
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

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonConfirmBinding extends ViewDataBinding {
    public final MaterialButton button;
    /**
     * These fields are protected so the concrete subclass can store and read them; this class
     * never reads or writes either one.
     */
    protected BaseRowAdapter.ViewClickHandler handler;
    protected AppListRowModel.ButtonConfirmModel model;

    protected MaterialButtonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button2;
    }

    @NonNull
    public static MaterialButtonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this gives the same result as the four-argument
        // form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialButtonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The runtime picks the binding class from the layout, so this cast succeeds only if that
        // class extends this one.
        return (MaterialButtonConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.material_button_confirm, root, attachToRoot, component);
    }

    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler viewClickHandler);
}
