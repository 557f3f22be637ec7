/*
 * Abstract data binding with no view fields, only a protected message model slot, plus the usual
 * pair of inflate overloads. The three-argument overload supplies DataBindingUtil's default
 * component and defers to the four-argument one. That one inflates the layout resource through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.armoury.messageview.data.MessageModel;

public abstract class MessageItemBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so only subclasses or same-package code can assign it.
     */
    protected MessageModel message;

    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding generated for this layout resource extends this
        // class.
        return (MessageItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, component);
    }
}
