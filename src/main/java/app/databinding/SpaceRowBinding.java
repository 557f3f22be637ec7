/*
 * Abstract data binding with no view fields, only a protected space row model slot, plus two
 * inflate overloads. The three-argument one passes DataBindingUtil's default component to the
 * four-argument one. That one inflates the layout resource via ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class SpaceRowBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so only subclasses or same-package code can assign it.
     */
    protected AppListRowModel.SpaceRow space;

    protected SpaceRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SpaceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpaceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if this layout resource's binding does not extend
        // this class.
        return (SpaceRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558671, root, attachToRoot, component);
    }
}
