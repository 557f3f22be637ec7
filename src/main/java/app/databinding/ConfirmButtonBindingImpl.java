/*
 * Binds a confirm button and a dismiss button to one ButtonConfirmModel and a view-aware click
 * listener. Setters mark bits in dirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, then sets both buttons' visibility, runs the confirm button's adapters and
 * fills in the dismiss text. Both buttons share one click handler, and onClick passes the clicked
 * view and the current model to the listener.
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

public class ConfirmButtonBindingImpl extends ConfirmButtonBinding2 implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * 0x1 marks the listener, 0x2 the model and 0x4 a full invalidation. invalidateAll at
     * construction replaces the initial all-ones value with 0x4.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ConfirmButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the row, its confirm button and its dismiss button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConfirmButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to locate each view.
        this.confirmButton.setTag(null);
        this.dismissButton.setTag(null);
        setRootTag(root);
        // Both buttons share one click source; the listener tells them apart by the view's id.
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
        // Listener id 23 and model id 16 are the only variables this layout takes; any other id
        // returns false.
        case 23 :
            setListener((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16 :
            setModel((AppListRowModel.ButtonConfirmModel) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setListener(@Nullable BaseRowAdapter.ViewClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel model = this.model;
        int modelIsVisibleViewVISIBLEViewGONE = 0;
        boolean modelIsVisible = false;

        // Mask 0x6 covers a model change (0x2) and a full invalidation (0x4). A listener-only
        // change (0x1) skips all model work, since onClick reads the listener at click time.
        if ((dirtyFlags & 0x6L) != 0) {

                modelIsVisible = false;
                // A null model reads as not visible, so the confirm button becomes GONE. For
                // example, setModel(null) leaves flags 0x2, this block runs, and the visibility
                // call below applies GONE.
                if(model != null) {
                    modelIsVisible = model.isVisible();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelIsVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                modelIsVisibleViewVISIBLEViewGONE = modelIsVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation, because the handler is a final
            // field set once in the constructor.
            this.confirmButton.setOnClickListener(this.clickListener);
            this.dismissButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.confirmButton.setVisibility(modelIsVisibleViewVISIBLEViewGONE);
            // All three adapters are called with the model even when it is null.
            BindingAdapters.bindConfirmButton(this.confirmButton, model);
            ButtonBindingAdapter.bindButtonText(this.confirmButton, model);
            ButtonBindingAdapter.bindButtonTextColor(this.confirmButton, model);
            // Only a horizontal pair has a dismiss text; other confirm rows show one button.
            String dismissText = model instanceof AppListRowModel.ButtonConfirmModel.PairHorizontalButtons
                ? ((AppListRowModel.ButtonConfirmModel.PairHorizontalButtons) model).getDismissButtonText() : null;
            this.dismissButton.setText(dismissText);
            // The dismiss button shows only when a text exists. A PairHorizontalButtons whose
            // getDismissButtonText returns null hides it, and so does any other model type,
            // including null.
            this.dismissButton.setVisibility(dismissText != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        BaseRowAdapter.ViewClickHandler listener = this.listener;
        com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel model1 = this.model;


        if (listener != null) {

            // A null listener ignores the click; the model may be null and is passed on as it is.
            listener.dispatch(view, model1);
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
            // Replacing the flags instead of OR-ing them loses no view update, because 0x4 alone
            // satisfies both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
