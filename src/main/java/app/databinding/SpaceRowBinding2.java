/*
 * Binds an AppListRowModel.SpaceRow onto a layout whose root is a LinearLayout, through the data
 * binding framework. setRow, also reached through setVariable with id 16, stores the row in the
 * inherited space field, sets bit 1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock and, when bit 1 or 2 is set, hands the layout and the row to
 * ButtonBindingAdapter.bindSpaceRow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.animation.ButtonBindingAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public class SpaceRowBinding2 extends SpaceRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rowLayout;
    // 1: row changed, 2: full rebind
    private long dirtyFlags;

    public SpaceRowBinding2(androidx.databinding.DataBindingComponent bindings, View view) {
        // A single slot, the root, which the constructor casts to LinearLayout; a root of another
        // class throws ClassCastException there.
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 1, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private SpaceRowBinding2(
            androidx.databinding.DataBindingComponent bindings,
            View view,
            Object[] objects
    ) {
        // No views and 0 observable local fields go to the superclass, so onFieldChange has
        // nothing to handle.
        super(bindings, view, 0);

        // Every bit is set until invalidateAll() below replaces the mask with 2.
        this.dirtyFlags = -1L;

        this.rowLayout = (LinearLayout) objects[0];
        this.rowLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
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
            // Assigns rather than ORs; a pending bit 1 is dropped, but 2 & 3 is non-zero, so the
            // adapter still runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentFlags;
        // The snapshot-and-clear under the lock lets a setRow arriving mid-pass set bit 1 again
        // and schedule another pass.
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        AppListRowModel.SpaceRow row = this.space;

        // Passes after setRow (1 & 3 = 1) and after invalidateAll (2 & 3 = 2); a null row is
        // handed to the adapter without a check here.
        if ((currentFlags & 3L) != 0) {
            ButtonBindingAdapter.bindSpaceRow(rowLayout, row);
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean handled = false;
        // Only id 16 is handled; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (16 == fieldId) {
            setRow((AppListRowModel.SpaceRow) value);
            handled = true;
        }
        return handled;
    }

    public void setRow(AppListRowModel.SpaceRow row) {
        // The row is stored before the flag is set, so the scheduled pass reads this row.
        this.space = row;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
