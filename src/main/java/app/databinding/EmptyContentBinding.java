/*
 * Binds a layout whose only view is a ConstraintLayout root, with no bound variables or
 * expressions. The dirty flag starts at -1. invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings only resets it to 0. So hasPendingBindings is true from construction until the
 * first binding pass, and true again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EmptyContentBinding extends PlaceholderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public EmptyContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root into a one-slot array, where slot 0 is the root layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private EmptyContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding as the root's tag so the data binding library can find it from the
        // view later.
        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing.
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
