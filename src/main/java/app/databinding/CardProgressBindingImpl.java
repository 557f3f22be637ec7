/*
 * Concrete binding for a card layout that has no variables or expressions, so it only locates
 * views and keeps the dirty-flag bookkeeping the base class expects. The public constructor asks
 * mapBindings for a six-slot array, with slot 0 holding the root and slots 1 to 5 filled from the
 * id table. The private constructor then passes those slots to CardProgressBinding. Because
 * nothing is bound, executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardProgressBindingImpl extends CardProgressBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills, and the slot decides
        // which constructor argument the view becomes: the id put at slot 5 becomes valueText and
        // the one at slot 4 becomes labelText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362140, 1);
        sViewsWithIds.put(2131362473, 2);
        sViewsWithIds.put(2131362764, 3);
        sViewsWithIds.put(2131363213, 4);
        sViewsWithIds.put(2131363200, 5);
    }


    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1; any
     * non-zero value makes hasPendingBindings report true until executeBindings runs.
     */
    private long mDirtyFlags = ~0L;

    public CardProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId without storing anything, since this layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CardProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the root's tag so it is not later read as a binding tag; setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
