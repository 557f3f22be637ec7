/*
 * Binds a layout that only wraps a RecyclerView in a ConstraintLayout and has no data variables.
 * The RecyclerView is found by id and the root by its binding tag. A binding pass simply clears
 * the dirty flag, so it changes no view, and the list view is reached through the superclass
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;

public class RecyclerContainerBindingImpl extends RecyclerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never schedule a rebind.
        return false;
    }

    public RecyclerContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so an unknown variable is accepted and ignored rather than
        // reported.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There are no bindings to apply; clearing the flag is all a pass does, and after it
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Bit 1 only marks the binding as pending, so the first pass runs and clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings array has 2 slots: 0 the root container found by tag, 1 the RecyclerView
        // from the id map.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
