/*
 * Declares the abstract binding type for a gift code description layout, holding the
 * GiftCodeDescription the row shows. The inflate overloads inflate that layout and cast the
 * resulting binding to this type. The three-argument form supplies the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class GiftCodeDescriptionBinding extends ViewDataBinding {

    protected AppListRowModel.GiftCodeDescription description;

    protected GiftCodeDescriptionBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static GiftCodeDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static GiftCodeDescriptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout resource yields a binding of another
        // type.
        return (GiftCodeDescriptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558615,
                root, attachToRoot, component);
    }

}
