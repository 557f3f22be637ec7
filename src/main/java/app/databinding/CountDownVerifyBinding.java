/*
 * Abstract data binding that exposes one MaterialTextView and a protected slot for a nested phone
 * model, with no setter declared here. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CountDownVerifyBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView messageView;

    /**
     * No setter is declared in this class, so only subclasses or same-package code can assign it.
     */
    protected AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone verifyPhone;

    protected CountDownVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    @NonNull
    public static CountDownVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountDownVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null, as the annotation permits; the inflated binding is cast to
        // this abstract type, which fails if the layout's binding does not extend it.
        return (CountDownVerifyBinding) ViewDataBinding.inflateInternal(inflater, 2131558593, root, attachToRoot, component);
    }
}
