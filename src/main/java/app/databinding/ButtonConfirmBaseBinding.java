/*
 * Holds a text label and a confirm button from one inflated layout, plus two bindable slots: a
 * pair-of-buttons model and a click handler. Callers get an instance only through the static
 * inflate methods, and the concrete subclass that inflateInternal returns supplies setListItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public abstract class ButtonConfirmBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;

    @Bindable
    protected AppListRowModel.ButtonConfirmModel.PairButtons mPairButtons;
    @Bindable
    protected BaseRowAdapter.ViewClickHandler mListItem;

    protected ButtonConfirmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView labelText
        , com.google.android.material.button.MaterialButton confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.confirmButton = confirmButton;
    }

    /**
     * Only the click handler has an abstract setter here; mPairButtons has no setter declared in
     * this class.
     */
    public abstract void setListItem(@Nullable BaseRowAdapter.ViewClickHandler listItem);

    @NonNull
    public static ButtonConfirmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, so this overload fits callers that use no
        // custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ButtonConfirmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The integer argument picks the layout that inflateInternal inflates. The cast needs that
        // layout's binding to extend this class, or it throws ClassCastException.
        return (ButtonConfirmBaseBinding)ViewDataBinding.inflateInternal(inflater, 2131558587, root, attachToRoot, component);
    }
}
