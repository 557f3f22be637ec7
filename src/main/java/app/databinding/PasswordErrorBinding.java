/*
 * Declares the typed binding base for a password error block: two AppCompatTextView fields and the
 * bound AppListRowModel.PasswordError. The static inflate methods build the concrete subclass
 * through ViewDataBinding.inflateInternal with the default component, and that subclass fills both
 * texts from the error object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class PasswordErrorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView firstErrorText;
    @NonNull
    public final AppCompatTextView secondErrorText;
    @Bindable
    protected AppListRowModel.PasswordError passwordError;

    protected PasswordErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView firstErrorText, AppCompatTextView secondErrorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstErrorText = firstErrorText;
        this.secondErrorText = secondErrorText;
    }

    @NonNull
    public static PasswordErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateInternal, using DataBindingUtil's default component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordErrorBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        return (PasswordErrorBinding) ViewDataBinding.inflateInternal(inflater, 2131558627, root, attachToRoot, component);
    }
}
