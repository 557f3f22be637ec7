/*
 * Holds the single text view of the list_row_profile_option layout and inflates it through the
 * data binding library. The inflate overloads end in ViewDataBinding.inflateInternal, and the
 * bindable profileOption and clickHandler fields are left for a concrete subclass to bind to
 * optionText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileOptionBinding extends ViewDataBinding {
    public final MaterialTextView optionText;
    @Bindable
    protected AppListRowModel.ProfileOption profileOption;
    @Bindable
    protected BaseRowAdapter.ClickHandler clickHandler;

    protected ProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }

    /**
     * This overload delegates with the default binding component.
     */
    public static ProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                               boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout maps to this binding class; otherwise it throws
        // ClassCastException.
        return (ProfileOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_profile_option, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; only the handler has a setter declared here, not profileOption.
     */
    public abstract void setClickHandler(@Nullable BaseRowAdapter.ClickHandler clickHandler);
}
