package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

import app.list.adapter.BaseRowAdapter;

/**
 * Base of the data-bound button_confirm row, keeping the button model and click handler for the
 * subclass.
 */
public abstract class ButtonConfirmBinding2 extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final MaterialButton confirmButton;
    protected AppListRowModel.ButtonConfirmModel mButtonConfirmModel;
    protected BaseRowAdapter.ViewClickHandler mClickListener;

    // --- Constructor ---
    protected ButtonConfirmBinding2(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    // --- Abstract Setters ---
    public abstract void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    // --- Inflate methods ---
    @NonNull
    public static ButtonConfirmBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is ignored; null is passed on as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ButtonConfirmBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for button_confirm; another type there
        // fails this cast.
        return (ButtonConfirmBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.button_confirm, root, attachToRoot, bindingComponent);
    }
}
