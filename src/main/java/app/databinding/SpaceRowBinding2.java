package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.animation.ButtonBindingAdapter;

import com.drariza.anten.data.local.AppListRowModel;

/**
 * Binding for the space row. Bit 1 means a new row and bit 2 means a full rebind; mask 3 covers
 * both.
 */
public class SpaceRowBinding2 extends SpaceRowBinding {

    private static final androidx.databinding.o_2.i_2 INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final LinearLayout rowLayout;
    // 1: row changed, 2: full rebind
    private long dirtyFlags;

    public SpaceRowBinding2(androidx.databinding.e_2 bindings, View view) {
        // A single slot: index 0 is the LinearLayout root that the adapter configures.
        this(bindings, view, androidx.databinding.o_2.C(bindings, view, 1, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private SpaceRowBinding2(
            androidx.databinding.e_2 bindings,
            View view,
            Object[] objects
    ) {
        super(bindings, view, 0);

        // Every bit is set until z() below replaces the mask with 2.
        this.dirtyFlags = -1L;

        this.rowLayout = (LinearLayout) objects[0];
        this.rowLayout.setTag(null);

        P(view);
        z();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void z() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        I();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void l() {
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        AppListRowModel.SpaceRow row = this.row;

        if ((currentFlags & 3L) != 0) {
            // The adapter is called even when row is null, so it must handle a null row.
            ButtonBindingAdapter.bindSpaceRow(rowLayout, row);
        }
    }

    @Override
    public boolean R(int fieldId, Object value) {
        boolean handled = false;
        // Only id 16 is accepted. Every other id returns false.
        if (16 == fieldId) {
            setRow((AppListRowModel.SpaceRow) value);
            handled = true;
        }
        return handled;
    }

    public void setRow(AppListRowModel.SpaceRow row) {
        // The field is set before bit 1 is raised, so the pass that sees the bit also reads this
        // row.
        this.row = row;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        e(16);
        super.I();
    }
}
