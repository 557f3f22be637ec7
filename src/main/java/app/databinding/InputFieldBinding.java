/*
 * Declares the abstract binding type for an input field layout and exposes four views: the text
 * input, its TextInputLayout wrapper, a clear button and a divider. Subclasses pass the views in
 * through the constructor. The inflate overloads inflate the layout resource, and the shorter one
 * supplies the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final TextInputEditText inputField;
    public final AppCompatImageView clearButton;
    public final TextInputLayout inputLayout;
    /**
     * Typed as plain View, so any view class placed in the layout fits this field.
     */
    public final View divider;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextInputEditText inputField, AppCompatImageView clearButton, TextInputLayout inputLayout,
                                View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
        this.divider = divider;
    }

    public static InputFieldBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static InputFieldBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout resource yields a binding of another
        // type.
        return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater, 2131558742,
                root, attachToRoot, component);
    }

}
