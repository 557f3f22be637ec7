/*
 * Binds the film slider row, whose layout holds a root ConstraintLayout and a poster image. Only
 * the film slider item variable is accepted. It is stored without marking anything dirty, and
 * executeBindings just clears the flags, so no view is changed from the item here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.response.film.FilmSlidersItem;

public class FilmSliderItemBinding2 extends FilmSliderItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The poster view is found by its resource id and placed in slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_poster, 1);
    }
    /**
     * Starts at -1 so hasPendingBindings reports work until the constructor's invalidateAll sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilmSliderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the poster at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilmSliderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag mapBindings used to find the root. The poster was found by id, so it has
        // no such tag to clear.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this layout accepts. Any other id returns false.
        if (11 == variableId) {
            setFilmSlidersItem((FilmSlidersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilmSlidersItem(FilmSlidersItem item) {
        // Sets no dirty bit and requests no rebind, so a later executeBindings pass does not run
        // because of this call.
        this.filmSlidersItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false once it has
            // run.
            mDirtyFlags = 0;
        }
    }
}
