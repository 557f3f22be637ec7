/*
 * Maps a section layout extending ImageRecyclerBinding into a six-slot array: the root from its
 * binding tag and five views found by view ID, namely two images, a text view, a plain view and a
 * RecyclerView. It has no variables, so executeBindings only clears the dirty flag and nothing is
 * bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SectionListBindingImpl extends ImageRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // Each entry maps a view ID to its slot; slots 1 to 5 are filled from these IDs.
        sViewsWithIds.put(2131362047, 1);
        sViewsWithIds.put(2131363070, 2);
        sViewsWithIds.put(2131362058, 3);
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(2131362788, 5);
    }

    /**
     * Instantiates a new binding.
     * @param bindingComponent the bindingComponent.
     * @param view             the view.
     */
    public SectionListBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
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

    /**
     * Reports every variable ID as set while storing nothing.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private SectionListBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order follows the parent constructor: 1 and 3 images, 5 RecyclerView, 2 text view,
        // 4 plain view.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[4]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
