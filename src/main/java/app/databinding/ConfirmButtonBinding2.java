package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a confirm button row (with a dismiss button beside it for a horizontal pair); the generated subclass fills in variable handling
 * and click dispatch.
 */
public abstract class ConfirmButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton dismissButton;

    protected AppListRowModel.ButtonConfirmModel model;

    protected BaseRowAdapter.ViewClickHandler listener;

    protected ConfirmButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, MaterialButton dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
    }

    public abstract void setListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    @NonNull
    public static ConfirmButtonBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument entry point passes the default component on; the four-argument form
        // takes the component from its caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmButtonBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is chosen by a fixed resource id, so the inflated layout must keep the view
        // this class expects.
        return ViewDataBinding.inflateInternal(inflater, 2131558586, root, attachToRoot, component);
    }
}
