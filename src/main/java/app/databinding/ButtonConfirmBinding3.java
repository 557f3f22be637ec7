/*
 * Abstract data-binding base for the list_row_button_small layout that exposes the row's button
 * and keeps a click handler and a confirm-button model for a concrete subclass to bind. Callers
 * get an instance from the static inflate methods and then pass a click handler through
 * setHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;

public abstract class ButtonConfirmBinding3 extends ViewDataBinding {
    public final AppCompatButton button;
    /**
     * Handler and model are protected so the concrete subclass can store and read them; this class
     * never reads or writes either one.
     */
    protected BaseRowAdapter.ViewClickHandler handler;
    protected AppListRowModel.ButtonConfirmModel model;

    protected ButtonConfirmBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button2;
    }

    @NonNull
    public static ButtonConfirmBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this gives the same result as calling the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonConfirmBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while list_row_button_small is a data-binding layout whose generated class
        // extends this one.
        return (ButtonConfirmBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_button_small, root, attachToRoot, component);
    }

    /**
     * Only declared here; the concrete binding for the layout decides what setting the handler
     * triggers.
     */
    public abstract void setHandler(@Nullable BaseRowAdapter.ViewClickHandler viewClickHandler);
}
