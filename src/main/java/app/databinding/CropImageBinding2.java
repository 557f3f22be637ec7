/*
 * Concrete binding for a crop screen layout that holds no variable values. It locates seven views
 * by resource id plus the root, passes them to the CropImageBinding superclass, and keeps only a
 * one-bit dirty flag. invalidateAll sets that bit and requests a rebind, while executeBindings
 * merely clears it. So hasPendingBindings reports true only between an invalidation and the next
 * binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.drariza.anten.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class CropImageBinding2 extends CropImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; the constructor
     * reads back these slot numbers, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.crop, 3);
        sViewsWithIds.put(R.id.rotateLeft, 4);
        sViewsWithIds.put(R.id.rotateRight, 5);
        sViewsWithIds.put(R.id.flipHorizontal, 6);
        sViewsWithIds.put(R.id.flipVertical, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public CropImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root at index 0 plus the seven ids registered above at indexes 1
        // through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includes, sViewsWithIds));
    }

    private CropImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order, so each cast must
        // stay paired with the id that owns that slot.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (CropImageView) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, before
        // setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing for any id, because this class has no variable fields to receive one.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views; clearing the flag under the lock is what ends the
            // pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
