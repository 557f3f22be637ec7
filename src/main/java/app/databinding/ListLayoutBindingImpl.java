/*
 * Binds a layout with a LinearLayout root, a RecyclerView and a TextView, and no bound variables.
 * The root is reached through mapBindings' own scan. The other two views are located by id through
 * sViewsWithIds, which places them in slots 1 and 2 of the three-slot array. The dirty flag only
 * tracks whether the initial binding pass has run: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ListLayoutBindingImpl extends ListLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Maps a view id to its slot: this id fills slot 1, the TextView, and the next fills slot
        // 2, the RecyclerView.
        sViewsWithIds.put(2131363274, 1);
        sViewsWithIds.put(2131362828, 2);
    }

    public ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);

        // Only the root view's tag is cleared here; the other two views were found by id.
        container.setTag(null);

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
