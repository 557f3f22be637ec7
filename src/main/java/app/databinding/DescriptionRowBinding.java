/*
 * Declares the typed data-binding class for a description row: a LinearLayout holding a TextView,
 * plus the bound DescriptionItem that a subclass renders. The static inflate methods build an
 * instance through ViewDataBinding.inflateInternal. setDescriptionItem is left to that subclass,
 * which stores the item and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.description.DescriptionItem;

public abstract class DescriptionRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView rowText;
    @Bindable
    protected DescriptionItem descriptionItem;

    protected DescriptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rowLayout, TextView rowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowLayout = rowLayout;
        this.rowText = rowText;
    }

    @NonNull
    public static DescriptionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateInternal, using DataBindingUtil's default component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DescriptionRowBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (DescriptionRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558528, root, attachToRoot, component);
    }

    public abstract void setDescriptionItem(@Nullable DescriptionItem descriptionItem);
}
