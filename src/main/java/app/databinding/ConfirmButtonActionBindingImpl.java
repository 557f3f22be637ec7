/*
 * Binds one confirm button to a ButtonConfirmModel and a click listener. Each setter stores its
 * value, ORs a bit into dirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and touches only the views that their masks select. A click on the button
 * reaches onClick, which reads the listener and model current at that moment rather than values
 * captured at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ConfirmButtonActionBindingImpl extends ConfirmButtonActionBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MaterialButton button;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks the listener, 0x2 the model and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ConfirmButtonActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ConfirmButtonActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Source id 1 tags this handler. The layout has one clickable view, so onClick does not
        // switch on the id.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 4 :
            setListener((BaseRowAdapter.ClickHandler) variable);
            return true;
        case 16 :
            setModel((AppListRowModel.ButtonConfirmModel) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setListener(@Nullable BaseRowAdapter.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setModel(@Nullable AppListRowModel.ButtonConfirmModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                // Copying and zeroing the flags in one locked step means that changes arriving
                // during the rest of this method mark a fresh rebind instead of being cleared.
                // Example: after construction the flags are 0x4, so both blocks below run. A later
                // setModel leaves 0x2, which skips the click-listener block and only reapplies
                // bindConfirmButton. setListener alone leaves 0x1, which matches neither mask.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel model = this.model;

        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                BindingAdapters.bindConfirmButton(this.button, model);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        BaseRowAdapter.ClickHandler listener = this.listener;
        com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel model1 = this.model;


        // A null listener makes the click do nothing; a null model is passed through to dispatch
        // as it is.
        if (listener != null) {

            listener.dispatch(model1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
