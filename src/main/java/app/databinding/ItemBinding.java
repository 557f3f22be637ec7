/*
 * Data binding class for a layout with a root ConstraintLayout, an AppCompatImageView and an
 * AppCompatTextView, but no binding variables. The constructor sets every flag and then
 * invalidateAll narrows the mask to 1 and requests a rebind; executeBindings only clears the
 * flags, so the views are never written from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemBinding extends TextAndIconBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        VIEW_IDS = viewIds;
        // Two view ids fill slots 1 and 2, which the constructor passes to the superclass as the
        // text view (slot 2) and the image view (slot 1).
        viewIds.put(2131363077, 1);
        viewIds.put(2131363070, 2);
    }

    public ItemBinding(androidx.databinding.DataBindingComponent bindings, View view) {
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 3, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private ItemBinding(
            androidx.databinding.DataBindingComponent bindings,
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

        // All bits are set, so hasPendingBindings is true from this point until the first
        // executeBindings clears them.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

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
            // 1 is the only flag, since no variable needs a bit of its own.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variable is read and no view touched; clearing the flags is all that makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reports every field id as handled while discarding the value, so a caller setting any
     * variable sees true and nothing changes.
     */
    @Override
    public boolean setVariable(int fieldId, Object value) {
        // هیچ ViewModelی در این Layout استفاده نشده
        return true;
    }
}
