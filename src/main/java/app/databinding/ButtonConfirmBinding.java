/*
 * Abstract data-binding class for the list_row_payment_button layout, holding its confirm button
 * and progress bar. Subclasses implement setLoadingModel. The static inflate methods build an
 * instance through ViewDataBinding.inflateInternal, which returns the concrete binding registered
 * for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

import app.list.adapter.BaseRowAdapter;

abstract public class ButtonConfirmBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;

    public final ProgressBar progressBar;

    /**
     * Variable slots for the concrete subclass's bindings; only loadingModel has a setter declared
     * in this class.
     */
    protected BaseRowAdapter.ClickHandler loadingModel;

    protected AppListRowModel.ButtonConfirmModel confirmModel;

    protected ButtonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   MaterialButton confirmButton, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.progressBar = progressBar;
    }

    public abstract void setLoadingModel(BaseRowAdapter.ClickHandler loadingModel);

    public static ButtonConfirmBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonConfirmBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // With attachToRoot true the inflated view is added to root; the cast throws
        // ClassCastException if the layout's binding does not extend this class.
        return (ButtonConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_payment_button, root, attachToRoot, component);
    }
}
