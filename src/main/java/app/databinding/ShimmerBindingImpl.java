/*
 * Binds a layout whose root is itself a ShimmerFrameLayout, mapped into a one-slot array with no
 * IDs and no variables. executeBindings only clears the dirty flag set by invalidateAll, so the
 * class just holds the shimmer view for callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer Binding Impl.
 */
public class ShimmerBindingImpl extends ShimmerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public ShimmerBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        // Any variable ID is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ShimmerBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is both the root and the shimmer layout, so the cast requires the inflated root
        // to be a ShimmerFrameLayout.
        super(bindingComponent, view, 0, (ShimmerFrameLayout) bindings[0]);

        // Clears the binding tag used to find the root.
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
