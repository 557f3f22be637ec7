/*
 * Holds the confirm button of the button_confirm layout and inflates that layout through the data
 * binding library. Both inflate overloads end in ViewDataBinding.inflateInternal, and the bindable
 * buttonConfirm model and clickHandler are left for a concrete subclass to apply to confirmButton.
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

public abstract class ButtonConfirmBinding5 extends ViewDataBinding {
    public final MaterialButton confirmButton;
    @Bindable
    protected AppListRowModel.ButtonConfirmModel buttonConfirm;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler clickHandler;

    protected ButtonConfirmBinding5(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    /**
     * This overload delegates with the default binding component.
     */
    public static ButtonConfirmBinding5 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so it behaves exactly like the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonConfirmBinding5 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
                                                boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.button_confirm is bound to this class; any other
        // binding type throws ClassCastException here.
        return (ButtonConfirmBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.button_confirm, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; a concrete subclass decides how the handler reaches confirmButton.
     */
    public abstract void setClickHandler(@Nullable BaseRowAdapter.ViewClickHandler clickHandler);
}
