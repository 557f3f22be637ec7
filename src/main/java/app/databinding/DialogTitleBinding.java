/*
 * Abstract data-binding base for a dialog title row. It holds only a protected
 * AppListRowModel.DialogTitle and exposes no view references. Its inflate pair inflates a fixed
 * layout through ViewDataBinding.inflateInternal, and the short form supplies DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class DialogTitleBinding extends ViewDataBinding {

    /**
     * Not assigned in this class, and no setter is declared here.
     */
    protected AppListRowModel.DialogTitle title;

    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (DialogTitleBinding) ViewDataBinding.inflateInternal(inflater, 2131558603, root, attachToParent, component);
    }
}
