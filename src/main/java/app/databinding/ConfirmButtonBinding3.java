/*
 * Connects one confirm button row to its model and click handler through data binding. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and pushes the model into the button through BindingAdapters. A click goes
 * through a ClickCallback to _internalCallbackOnClick, which passes the clicked view and the
 * current model to the click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickCallback;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ClickCallback.Listener so the callback created in the constructor can call back into
 * this binding.
 */
public class ConfirmButtonBinding3 extends ButtonConfirmItemBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 means the click handler changed, 0x2 means the model changed,
     * and 0x4 means a full rebind. It starts at -1, so every bit reads as pending until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback2;

    public ConfirmButtonBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's tagged views into a one-slot array, where slot 0 is the root,
        // which here is the button itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ConfirmButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x4 bit passes both checks in executeBindings, so one pass attaches
                // the listener and runs the model adapters.
                mDirtyFlags = 0x4L;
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
        // Variable ids 23 and 16 route to the two setters. Any other id returns false, so the
        // caller knows this layout does not declare that variable.
        if (23 == variableId) {
            setListItem((BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (16 == variableId) {
            setModel((AppListRowModel.ButtonConfirmModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(BaseRowAdapter.ViewClickHandler listItem) {
        this.listItem = listItem;
        synchronized(this) {
            // A new handler needs no view update because it is read only when a click arrives. The
            // bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setModel(AppListRowModel.ButtonConfirmModel model) {
        this.buttonConfirmModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BaseRowAdapter.ViewClickHandler listItem = this.listItem;
        // Each field is read once, so another thread's setter cannot swap it between the null
        // check and the dispatch.
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.buttonConfirmModel;

        if (listItem != null) {
            listItem.dispatch(callbackArg_0, buttonConfirmModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this line sets fresh
            // bits for the following pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.buttonConfirmModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback2);
        }
        // The 0x6 mask covers the model bit and the full-rebind bit. After setModel alone the
        // flags are 0x2, and 0x2 & 0x6 is 2, so both adapters run. After setListItem alone, 0x1 &
        // 0x6 is 0, so the button is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                    BindingAdapters.bindConfirmButton(this.confirmButton, buttonConfirmModel);
                    BindingAdapters.bindConfirmBackground(this.confirmButton, buttonConfirmModel);
        }
    }
}
