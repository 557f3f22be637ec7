/*
 * Exposes a title, a subtitle and a divider view from an inflated password actions row, with a
 * protected field for the row model; callers obtain an instance through the static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PasswordActionsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final View divider;
  protected AppListRowModel.PasswordActions mActions;
    protected PasswordActionsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , MaterialTextView subtitle
        , MaterialTextView title
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
        this.divider = divider;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static PasswordActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding that inflateInternal creates for the inflated layout, cast to this type;
     * when attachToRoot is true the inflated view is also added to root.
     */
    @NonNull
    public static PasswordActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PasswordActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, root, attachToRoot, bindingComponent);
    }
}
