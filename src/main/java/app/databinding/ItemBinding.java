package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with no variables. Its two children are found by id only, so nothing is ever written to
 * them here.
 */
public class ItemBinding extends TextAndIconBinding {

    private static final androidx.databinding.o_2.i_2 INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // These ids fill slots 1 and 2, which the constructor casts to the image and the text
        // respectively.
        viewIds.put(2131363077, 1);
        viewIds.put(2131363070, 2);
    }

    public ItemBinding(androidx.databinding.e_2 bindings, View view) {
        this(bindings, view, androidx.databinding.o_2.C(bindings, view, 3, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private ItemBinding(
            androidx.databinding.e_2 bindings,
            View view,
            Object[] objects
    ) {
        super(
                bindings,
                view,
                0,
                (AppCompatTextView) objects[2],
                (AppCompatImageView) objects[1]
        );

        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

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
            // Uses bit 1 as the only flag, since there is no variable bit.
            dirtyFlags = 1L;
        }
        I();
    }

    @Override
    protected boolean E(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void l() {
        // Only clears the flags. No view is touched, so every pass is empty.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every id without storing anything, so callers see any variable as accepted.
     */
    @Override
    public boolean R(int fieldId, Object value) {
        // هیچ ViewModelی در این Layout استفاده نشده
        return true;
    }
}
