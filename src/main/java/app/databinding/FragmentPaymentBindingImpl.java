/*
 * Concrete binding that maps a six-slot layout, hands five views to PlayerPanelBinding and keeps
 * the root. setVariable accepts no id and onFieldChange reports nothing, so the only dirty state
 * comes from invalidateAll, and executeBindings merely takes and clears it under the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the payment sheet; the layout declares no variables, as the sheet sets up its views itself.
 */
public class FragmentPaymentBindingImpl extends PlayerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 unused, 0x2 full rebind
    private long dirtyFlags = -1L;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root, and 1 to 5 are the views given to the base constructor,
        // in its parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order, so slot 2 must be a plain View and slots 1 and 4 must
        // be image views; a layout change that moves them would fail here with ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (View) bindings[2], (RecyclerView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared on every mapped view; then the root is tagged with this binding and a
        // first bind is queued.
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.divider.setTag(null);
        this.itemList.setTag(null);
        this.shareButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id belongs to this layout, so every setVariable call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
