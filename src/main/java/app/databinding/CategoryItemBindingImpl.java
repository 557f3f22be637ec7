/*
 * Binds a row layout whose root container and one image view are mapped into a two-slot array,
 * with the image view found by its view ID rather than by a binding tag. Only variable ID 11 is
 * accepted; it is cast to CategoryTypeDataItem and stored. executeBindings only clears the dirty
 * flags, so this class updates no view from the stored item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.response.film.CategoryTypeDataItem;

public class CategoryItemBindingImpl extends CategoryTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the view ID to slot 1 of the bindings array that mapBindings fills, which the
        // private constructor reads as the image view.
        sViewsWithIds.put(2131362481, 1);
    }

    private long dirtyFlags = -1L;

    /**
     * Instantiates a new binding.
     * @param bindingComponent the bindingComponent.
     * @param view             the view.
     */
    public CategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((CategoryTypeDataItem) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only keeps the reference; it sets no dirty flag and requests no rebind.
     */
    @Override
    public void setItem(final CategoryTypeDataItem item) {
        this.item = item;
    }

    private CategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 0 is the root container and slot 1 is the image view mapped by ID, in the order the
        // parent constructor expects.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);

        this.container.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
