/*
 * Binds a details layout that has no data variables. The constructor finds ten views, hands nine
 * of them to ItemInfoBinding and keeps the ConstraintLayout root, and a rebind only clears the
 * pending flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DetailsLayoutBinding extends ItemInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, so the table covers slots 1 to 9.
     */
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();

        viewIdIndexes.put(2131363039, 1);
        viewIdIndexes.put(2131363037, 2);
        viewIdIndexes.put(2131363301, 3);
        viewIdIndexes.put(2131362425, 4);
        viewIdIndexes.put(2131363302, 5);
        viewIdIndexes.put(2131362427, 6);
        viewIdIndexes.put(2131363038, 7);
        viewIdIndexes.put(2131363017, 8);
        viewIdIndexes.put(2131362523, 9);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public DetailsLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Asks for 10 slots, one more than the id table's highest index, so the root and all nine
        // mapped views fit.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdIndexes));
    }

    private DetailsLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                0,
                (AppCompatImageView) objects[4],
                (AppCompatImageView) objects[6],
                (Barrier) objects[9],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[1],
                (View) objects[3],
                (View) objects[5]);
        // All bits set marks everything dirty until invalidateAll below narrows it to the single
        // full-refresh bit.
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind only clears the flags, so hasPendingBindings
            // reports false afterwards.
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
