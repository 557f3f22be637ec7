/*
 * Concrete binding for TwoButtonBarBinding that holds no variable values. Two buttons are found by
 * id and handed to the superclass, and the root is kept locally with its tag cleared. A single
 * dirty bit records whether a pass is pending: invalidateAll raises it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.google.android.material.button.MaterialButton;

public class TwoButtonBarBinding2 extends TwoButtonBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 of the bindings array; the constructor passes slot 2 first, then slot 1,
        // to fit the superclass's parameter order.
        sViewsWithIds.put(R.id.button_layout, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 marks everything pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public TwoButtonBarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, sViewsWithIds));
    }

    private TwoButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[2]
                , (MaterialButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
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
