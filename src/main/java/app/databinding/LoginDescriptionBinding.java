/*
 * Abstract data-binding class for a login description row with one text view. It keeps the row's
 * LoginDescription item in a protected field for a subclass. Its two inflate overloads inflate the
 * layout through ViewDataBinding; the shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginDescriptionBinding extends ViewDataBinding {
    /**
     * Declared for subclasses to fill. This class neither sets nor reads it.
     */
    protected AppListRowModel.LoginDescription item;
    public final MaterialTextView textDescription;

    protected LoginDescriptionBinding(Object bindingComponent, View view, int localFieldCount,
            MaterialTextView textView) {
        super(bindingComponent, view, localFieldCount);
        textDescription = textView;
    }

    public static LoginDescriptionBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoginDescriptionBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent,
            Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so the cast fails if the layout id yields a
        // binding of another type.
        return (LoginDescriptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, group, attachToParent,
                bindingComponent);
    }
}
