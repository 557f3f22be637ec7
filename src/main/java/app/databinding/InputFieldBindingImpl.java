/*
 * Binds an input field layout that has no data variables. It only locates the root
 * ConstraintLayout and four child views by id and hands them to InputFieldBinding. executeBindings
 * has nothing to apply and just clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;

public class InputFieldBindingImpl extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to bindings slots 1 to 4. Slot 0 is the root, so mapBindings is asked for five
     * entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayout, 1);
        sViewsWithIds.put(R.id.inputField, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public InputFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false; }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        return true; }

    @Override
    protected void executeBindings() {
        // Clearing the flags is enough for hasPendingBindings to return false afterwards.
        synchronized (this) { mDirtyFlags = 0L; }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } } return false; }
    @Override
    public void invalidateAll() {
        // Any nonzero value would do here, since executeBindings applies nothing per bit.
        synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    private InputFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the superclass: inputField from 2, clearButton from 3,
        // inputLayout from 1, divider from 4.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0]; this.rootLayout.setTag(null); setRootTag(root);
        invalidateAll(); } }
