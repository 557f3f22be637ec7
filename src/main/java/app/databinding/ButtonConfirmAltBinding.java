/*
 * Holds the single action button of a confirm-button row and inflates its layout through the data
 * binding library. Both inflate overloads end in ViewDataBinding.inflateInternal, and the bindable
 * buttonConfirm and clickHandler fields are left for a concrete subclass to apply to actionButton.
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
import com.google.android.material.button.MaterialButton;

public abstract class ButtonConfirmAltBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the inflated layout, so callers can reach the button
     * directly without a view lookup.
     */
    public final MaterialButton actionButton;
    @Bindable
    protected AppListRowModel.ButtonConfirmModel buttonConfirm;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler clickHandler;

    /**
     * Passes the component, root and local field count to ViewDataBinding unchanged and only
     * stores the button.
     */
    protected ButtonConfirmAltBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * This overload delegates with the default binding component.
     */
    public static ButtonConfirmAltBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonConfirmAltBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the list_row_purchase_result_button layout producing this binding class.
        return (ButtonConfirmAltBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_purchase_result_button, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so a concrete subclass decides how the handler is stored and when the button is
     * rebound.
     */
    public abstract void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler clickHandler);
}
