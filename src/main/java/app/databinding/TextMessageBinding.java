/*
 * Abstract data-binding base for a text message row. It holds only a protected
 * AppListRowModel.TextMessage and no view references. Its inflate overloads inflate a fixed layout
 * through ViewDataBinding.inflateInternal and cast the result, and the short form uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class TextMessageBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, and no setter is declared here.
     */
    protected AppListRowModel.TextMessage textMessage;

    protected TextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (TextMessageBinding) ViewDataBinding.inflateInternal(inflater, 2131558681, root, attachToParent, component);
    }
}
