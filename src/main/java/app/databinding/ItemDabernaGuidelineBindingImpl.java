/*
 * Binds a layout with nothing to bind: the FrameLayout root is kept, and the dirty flag only
 * cycles between set and clear. The constructor queues one rebind through invalidateAll, and
 * hasPendingBindings returns true until executeBindings resets the flag. setVariable and
 * onFieldChange always decline, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_dalmefen_guideline layout, which declares no variables and binds no views.
 * Binding only clears the dirty state.
 */
public class ItemDabernaGuidelineBindingImpl extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public ItemDabernaGuidelineBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The resulting array has exactly one element, the root FrameLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemDabernaGuidelineBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        // Returning false tells the caller that the variable id is unknown to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
