/*
 * Data-binding implementation for a row with one confirm button. setItem and setClickListener
 * store their values, set a dirty bit and request a rebind. executeBindings then applies the item
 * to the button through two BindingAdapters calls and, on a full rebind, attaches a click
 * callback. The callback reads the current listener and item when the button is clicked and passes
 * both to onRowClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.AppListAdapter;
import app.animation.BindingAdapters;
import callback.ViewClickCallback;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class ItemButtonConfirmBindingImpl extends ItemButtonConfirmBinding implements ViewClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: click listener, bit 2: item, bit 4: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and reused. It routes clicks back to onCallbackClick.
     */
    private final View.OnClickListener clickCallback;

    public ItemButtonConfirmBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a count of 0), so field changes
        // never lead to a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 23 goes to the click listener and 16 to the item. Any other id returns false without
        // touching the flags.
        if (23 == variableId) {
            setClickListener((AppListAdapter.OnRowClickListener) value);
        } else {
            if (16 != variableId) {
                return false;
            }
            setItem((AppListRowModel.ButtonConfirmModel) value);
        }
        return true;
    }

    @Override
    public void setClickListener(AppListAdapter.OnRowClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setItem(AppListRowModel.ButtonConfirmModel model) {
        item = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Both values are read at click time, so a listener or item set after the last rebind is
        // used. With no listener the click is dropped, and a null item is passed on as null.
        AppListAdapter.OnRowClickListener listener = clickListener;
        AppListRowModel.ButtonConfirmModel model = item;
        if (listener != null) {
            listener.onRowClick(view, model);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.ButtonConfirmModel model = item;
        // Mask 6 picks the item bit (2) and the full-rebind bit (4). Flags of 1 from
        // setClickListener alone give 0, and no view changes, since the callback reads
        // clickListener only when clicked.
        long itemFlags = 6L & flags;
        // The callback object never changes, so it is attached only on a full rebind. The
        // constructor's invalidateAll sets that bit for the first pass.
        if ((flags & 4L) != 0L) {
            buttonConfirm.setOnClickListener(clickCallback);
        }
        if (itemFlags != 0L) {
            // Both adapters run, in this order, whenever the item bit or the full-rebind bit is
            // set, including with a null item.
            BindingAdapters.bindConfirmButton(buttonConfirm, model);
            BindingAdapters.bindConfirmButtonState(buttonConfirm, model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private ItemButtonConfirmBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 of the two mapped views is the button kept in the superclass; slot 0 is the root
        // layout.
        super(bindingComponent, view, 0, (MaterialButton) bindings[1]);
        buttonConfirm.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Source id 1 reaches onCallbackClick, which does not use it.
        clickCallback = new ViewClickCallback(this, 1);
        invalidateAll();
    }
}
