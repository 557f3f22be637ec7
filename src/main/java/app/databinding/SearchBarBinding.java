/*
 * Concrete EditTextBinding for a layout with no variables or expressions, so it only locates the
 * root, an edit text and an image view and keeps the dirty-flag bookkeeping. mapBindings fills a
 * three-slot array, with slot 0 holding the root and slots 1 and 2 filled from the id table. The
 * private constructor passes slots 1 and 2 on to EditTextBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding extends EditTextBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers fix the casts in the constructor: slot 1 must hold an AppCompatEditText
        // and slot 2 an AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362463, 1);
        sViewsWithIds.put(2131362477, 2);
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * The constructor's invalidateAll sets this to 0x1, and executeBindings only clears it, so
     * hasPendingBindings turns false after the first binding pass.
     */
    private long mDirtyFlags = ~0L;

    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tag keeps the root from being read as a binding tag; setRootTag then ties
        // the root to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
