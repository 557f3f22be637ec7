/*
 * Declares the typed binding base for an image dialog layout; it holds only the bound
 * AppListRowModel.DialogImage and has no public view fields. Instances come from the static
 * inflate methods through ViewDataBinding.inflateInternal with the default component, and the
 * concrete subclass stores the image and draws it.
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

import com.drariza.anten.data.local.AppListRowModel;

public abstract class DialogImageBinding extends ViewDataBinding {

    @Bindable
    protected AppListRowModel.DialogImage dialogImage;

    protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImageBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (DialogImageBinding) ViewDataBinding.inflateInternal(inflater, 2131558601, root, attachToRoot, component);
    }
}
