/*
 * Abstract data-binding class for a phone-verification message row with one text view. It keeps
 * the row's MessageVerifyPhone item in a protected field for a subclass. Its two inflate overloads
 * inflate the layout through ViewDataBinding; the shorter one uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class MessageVerifyPhoneBinding extends ViewDataBinding {
    /**
     * Declared for subclasses to fill. This class neither sets nor reads it.
     */
    protected AppListRowModel.MessageVerifyPhone item;
    public final MaterialTextView textMessage;

    protected MessageVerifyPhoneBinding(Object bindingComponent, View view, int localFieldCount,
            MaterialTextView textView) {
        super(bindingComponent, view, localFieldCount);
        textMessage = textView;
    }

    public static MessageVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MessageVerifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent,
            Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so the cast fails if the layout id yields a
        // binding of another type.
        return (MessageVerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, 2131558595, group,
                attachToParent, bindingComponent);
    }
}
