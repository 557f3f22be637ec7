/*
 * Base data binding class for a layout that exposes no views, only a protected slot for an
 * AppListRowModel.LoginHeaderImage model. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id; the shorter one supplies
 * DataBindingUtil's default component.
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

public abstract class LoginHeaderBinding extends ViewDataBinding {

    protected AppListRowModel.LoginHeaderImage loginHeaderImage;

    /**
     * Holds no view fields, so the constructor only forwards its arguments to ViewDataBinding.
     */
    protected LoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);


    }

    @NonNull
    public static LoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; a null root leaves it detached.
        return ViewDataBinding.inflateInternal(inflater, 2131558622, root, attachToRoot
                , component);
    }
}
