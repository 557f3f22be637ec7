/*
 * Declares the abstract binding type for a program description layout, holding the
 * ProgramDescription it shows. Both inflate overloads inflate that layout resource and cast the
 * binding, and the shorter one supplies the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ProgramDescriptionBinding extends ViewDataBinding {

    protected AppListRowModel.ProgramDescription description;

    protected ProgramDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ProgramDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProgramDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout resource yields a binding of another
        // type.
        return (ProgramDescriptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558641,
                root, attachToRoot, component);
    }
}
