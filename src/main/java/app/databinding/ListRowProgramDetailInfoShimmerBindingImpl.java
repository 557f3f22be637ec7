/*
 * Tracks a single dirty bit and never writes to a view. Construction maps the one root FrameLayout
 * and calls invalidateAll, which sets the bit and schedules a rebind. executeBindings then only
 * clears the bit, so hasPendingBindings reports false until the next invalidateAll. Every read and
 * write of the flag holds the binding's own monitor, so the UI thread and any caller of
 * invalidateAll see a consistent value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of the list_row_program_detail_info_shimmer layout. It declares no variables, so binding only clears the dirty flag.
 */
public class ListRowProgramDetailInfoShimmerBindingImpl extends ListRowProgramDetailInfoShimmerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit reads as set before the first pass; invalidateAll narrows it to 1
     * and executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public ListRowProgramDetailInfoShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 tells mapBindings to collect one view, so the array holds only the root at
        // index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListRowProgramDetailInfoShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        rootLayout = (FrameLayout) bindings[0];
        // The tag is cleared once the views are mapped, and setRootTag then stores this binding on
        // the root view.
        rootLayout.setTag(null);

        setRootTag(view);

        // Runs last so the first frame after construction finds the binding dirty and calls
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
