/*
 * Abstract base of a generated binding: the subclass implements setClickListener and the binding
 * logic, while this class keeps the confirm button and two variable fields. Callers go through the
 * static inflate overloads, which hand layout inflation to ViewDataBinding.inflateInternal and
 * cast the result.
 */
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
public abstract class ButtonConfirmTextBinding extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final MaterialButton confirmButton;
    /**
     * Read by the subclass when it binds; both start null.
     */
    protected AppListRowModel.ButtonConfirmModel mButtonConfirmModel;
    protected BaseRowAdapter.ViewClickHandler mClickListener;

    // --- Constructor ---
    protected ButtonConfirmTextBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    // --- Abstract Setters ---
    public abstract void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    // --- Inflate methods ---
    @NonNull
    public static ButtonConfirmTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ButtonConfirmTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding registered for list_row_player_feedback_button; another type there
        // fails this cast.
        return (ButtonConfirmTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_player_feedback_button, root, attachToRoot, bindingComponent);
    }
}
