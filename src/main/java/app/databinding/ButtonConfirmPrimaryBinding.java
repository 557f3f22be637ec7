/*
 * The generated subclass holds the binding logic; this base fixes the inflated button, the two
 * variable fields and the inflate entry points. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, the short one with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

import app.list.adapter.BaseRowAdapter;

/**
 * Base for the confirm-button row; the subclass fills model and listener and decides how they
 * reach the button.
 */
public abstract class ButtonConfirmPrimaryBinding extends ViewDataBinding {

    public final MaterialButton button;

    protected AppListRowModel.ButtonConfirmModel model;
    protected BaseRowAdapter.ViewClickHandler listener;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks; the
     * button is the view found in the inflated layout.
     */
    protected ButtonConfirmPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setListener(BaseRowAdapter.ViewClickHandler listener);

    /**
     * root supplies layout params; with attachToRoot true the row is also added to it, as with
     * LayoutInflater.
     */
    public static ButtonConfirmPrimaryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ButtonConfirmPrimaryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id must match the layout this binding was generated for, or the cast fails.
        return (ButtonConfirmPrimaryBinding) ViewDataBinding.inflateInternal(inflater, 2131558589,
                root, attachToRoot, component);
    }

}
