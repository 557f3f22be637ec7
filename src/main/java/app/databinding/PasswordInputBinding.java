/*
 * Abstract data-binding base for a password entry row. It holds the TextInputEditText and its
 * TextInputLayout wrapper, plus a protected AppListRowModel.PasswordInput. The static inflate
 * overloads inflate a fixed layout through ViewDataBinding.inflateInternal and cast the result.
 * The three-argument form passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordInputBinding extends ViewDataBinding {

    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    /**
     * Not assigned in this class, and no setter is declared here.
     */
    protected AppListRowModel.PasswordInput passwordInput;

    /**
     * The edit text comes before its layout in the parameters; a subclass must keep this order.
     */
    protected PasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editText2, TextInputLayout inputLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText2;
        this.inputLayout = inputLayout2;
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PasswordInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        return (PasswordInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558629, root, attachToParent, component);
    }
}
