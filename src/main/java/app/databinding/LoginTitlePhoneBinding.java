/*
 * Base type for the list_row_login_title_phone layout binding. It holds the layout's title text
 * view and a row model field, and its inflate methods return the binding the data binding library
 * builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginTitlePhoneBinding extends ViewDataBinding {

    /**
     * Row model field for a subclass to set and read when binding; it defaults to null.
     */
    protected AppListRowModel.LoginTitlePhone loginTitlePhone;
    @NonNull
    public final MaterialTextView titleText;

    protected LoginTitlePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static LoginTitlePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil when the caller supplies
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginTitlePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // LoginTitlePhoneBinding.
        return (LoginTitlePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_login_title_phone, root, attachToRoot, component);
    }

}
