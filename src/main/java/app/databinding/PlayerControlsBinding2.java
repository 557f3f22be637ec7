/*
 * Binds a control bar layout with a LinearLayout root, two ImageButtons and a TextView, and no
 * bound variables. All three child views are found by id through sViewsWithIds into slots 1 to 3
 * of a four-slot array. They are then passed to the base constructor in the order slot 3, slot 1,
 * slot 2. The dirty flag only records whether the first binding pass is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PlayerControlsBinding2 extends PlayerControlBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(2131362403, 1);
        sViewsWithIds.put(2131362404, 2);
        sViewsWithIds.put(2131362402, 3);
    }

    public PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (ImageButton) bindings[3],
                (ImageButton) bindings[1],
                (TextView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        // The root is the only view not found by id, so it is the only one whose tag is reset.
        rootLayout.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }
}
