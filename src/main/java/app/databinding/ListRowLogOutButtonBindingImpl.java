/*
 * Binds a single button row whose root view is the button itself. setHandler and setModel store
 * their values, mark bits 0x1 and 0x2 and request a rebind. On a model change or a full rebind
 * (bit 0x4), executeBindings recomputes visibility and reapplies the model through BindingAdapters
 * and ButtonBindingAdapter. The click callback is attached once, on the full pass, and looks up
 * the handler and model only when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.animation.ButtonBindingAdapter;
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the log out button row: the model drives the button's visibility, text, style and icon,
 * and a click hands the view and the model to the handler.
 */
public class ListRowLogOutButtonBindingImpl extends ConfirmButtonBinding4 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 handler, 0x2 model, 0x4 full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public ListRowLogOutButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the button itself, which is also the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListRowLogOutButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the button, so the base class receives it as confirmButton
        // and there is no separate root field.
        super(bindingComponent, root, 0, (MaterialButton) bindings[0]);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass has a callback to attach.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        case 23:
            // 23 is the handler's variable id and 16 the model's. Any other id returns false.
            setHandler((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16:
            setModel((AppListRowModel.ButtonConfirmModel) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ViewClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setModel(@Nullable AppListRowModel.ButtonConfirmModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.ButtonConfirmModel model = this.model;
        // Visibility defaults to GONE, so a null model or one whose isVisible is false hides the
        // button. Only a non-null visible model shows it.
        int visibility = View.GONE;
        if ((flags & 0x6L) != 0 && model != null && model.isVisible()) {
            visibility = View.VISIBLE;
        }
        // Attached only on the full pass. A handler change needs no rewiring, since onClick reads
        // the field.
        if ((flags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener);
        }
        // Example: setHandler alone leaves flags 0x1. 0x1 & 0x6 = 0, so the button keeps its
        // visibility and text, and the new handler takes effect at the next click.
        if ((flags & 0x6L) != 0) {
            this.confirmButton.setVisibility(visibility);
            BindingAdapters.bindConfirmButton(this.confirmButton, model);
            ButtonBindingAdapter.bindButtonText(this.confirmButton, model);
            ButtonBindingAdapter.bindButtonTextColor(this.confirmButton, model);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Reads the field at click time, so the most recently set handler gets the click. With no
        // handler, the click is ignored.
        BaseRowAdapter.ViewClickHandler handler = this.handler;
        if (handler != null) {
            handler.dispatch(view, this.model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
