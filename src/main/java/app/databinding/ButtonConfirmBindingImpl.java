/*
 * Binds a confirm row, made of a MaterialButton and a ProgressBar under a ConstraintLayout, to a
 * ButtonConfirmModel and a click handler. setVariable routes two variable ids to setters. Each
 * setter sets its dirty bit and requests a rebind. executeBindings later reads and clears the bits
 * in one pass and hands the model to BindingAdapters for both views. The click listener is built
 * once in the constructor and attached on the first full bind, and clicks read the current fields
 * directly, so a handler change alone needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ButtonConfirmBindingImpl extends ButtonConfirmBinding implements ViewClickListenerImpl.ViewClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener onClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Dirty bits: 1 handler, 2 model, 4 full invalidation. The starting -1 is overwritten when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding registers no observable fields (local field count 0),
        // so no field change can schedule a rebind.
        return false;
    }

    public ButtonConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 and 16 returns false and changes nothing.
        if (4 == variableId) {
            setLoadingModel((BaseRowAdapter.ClickHandler) variable);
            return true;
        } else if (16 != variableId) {
            return false;
        } else {
            setModel((AppListRowModel.ButtonConfirmModel) variable);
            return true;
        }
    }

    @Override
    public void setLoadingModel(BaseRowAdapter.ClickHandler LoadingModel) {
        this.loadingModel = LoadingModel;
        // The bit is set under the same monitor that executeBindings uses to read and clear the
        // flags, so a set that races with a bind is either consumed by it or left for the next
        // one.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setModel(AppListRowModel.ButtonConfirmModel Model) {
        this.confirmModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Both fields are read at click time. A null handler makes the click a no-op, and the
        // model dispatched is whatever was last set, null included.
        BaseRowAdapter.ClickHandler clickHandler = this.loadingModel;
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.confirmModel;
        if (clickHandler != null) {
            clickHandler.dispatch(buttonConfirmModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step; anything set after this point
            // marks the binding dirty again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.confirmModel;
        // Mask 6 = 2 + 4 rebinds the views when the model changes or on a full invalidation; a
        // handler-only change (bit 1) updates no view.
        long androidStringConfigJavaUtilObjectsIsNullModel2 = 6 & dirtyFlags;
        if ((4 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(this.onClickListener);
        }
        if (androidStringConfigJavaUtilObjectsIsNullModel2 != 0) {
            BindingAdapters.bindConfirmButton(this.confirmButton, buttonConfirmModel);
            BindingAdapters.bindConfirmProgress(this.progressBar, buttonConfirmModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * The bindings array from mapBindings has 3 slots: 0 the root ConstraintLayout, 1 the button,
     * 2 the progress bar. Their binding tags are cleared after mapping. invalidateAll runs last,
     * after the listener exists, so the first pass attaches it and binds both views.
     */
    private ButtonConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ProgressBar) bindings[2]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        this.onClickListener = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }
}
