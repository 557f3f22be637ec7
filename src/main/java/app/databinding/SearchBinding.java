/*
 * Declares the abstract binding type for a search row, holding a SearchModel and a
 * SearchView.SearchAction listener for subclasses to bind. The inflate overloads inflate the
 * search layout resource, and the shorter one supplies the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.SearchView;

public abstract class SearchBinding extends ViewDataBinding {

    protected AppListRowModel.SearchModel model;
    protected SearchView.SearchAction listener;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SearchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast throws ClassCastException if the layout resource yields a binding of another
        // type.
        return (SearchBinding) ViewDataBinding.inflateInternal(inflater, 2131558667,
                root, attachToRoot, component);
    }

}
