/*
 * Binds a single button row: a DisconnectAllDevicesButton model sets the button's look through
 * BindingAdapters.bindDisconnectButton, and a click is passed to a ViewClickHandler together with
 * that model. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Bit 1 marks the handler, bit 4 the button model and bit 8 a full invalidation; the
 * handler is read only when a click arrives, so changing it alone updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ViewClickListenerImpl;

public class DisconnectButtonBinding extends DisconnectDevicesBinding implements ViewClickListenerImpl.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback2;
    /**
     * Pending-change bits, read and written only under this object's lock; nonzero means
     * executeBindings still has work.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DisconnectButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the inflated root, and that single slot is cast
        // to the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DisconnectButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[0]
        );
        // The all-ones start value is replaced by invalidateAll with bit 8 alone, so the first
        // pass attaches the click listener and binds the button model.
        this.mDirtyFlags = -1L;
        this.disconnectButton.setTag(null);
        this.setRootTag(root);
        // Id 1 comes back to onClick as its number; with only one clickable view the id is never
        // checked there.
        this.mCallback2 = new ViewClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.setProgramItem((BaseRowAdapter.ViewClickHandler) variable);
        } else if (4 == variableId) {
            this.setSessionItem((BaseRowAdapter.ClickHandler) variable);
        } else if (16 == variableId) {
            this.setButton((AppListRowModel.DisconnectAllDevicesButton) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSessionItem(BaseRowAdapter.ClickHandler SessionItem) {
        // Only the field is stored: no dirty bit, notification or rebind follows, and
        // executeBindings does not read sessionItem.
        this.sessionItem = SessionItem;
    }

    @Override
    public void setProgramItem(BaseRowAdapter.ViewClickHandler ProgramItem) {
        this.deviceItem = ProgramItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setButton(AppListRowModel.DisconnectAllDevicesButton Button) {
        this.disconnectAllDevicesButton = Button;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AppListRowModel.DisconnectAllDevicesButton button = this.disconnectAllDevicesButton;
        // The listener reads its inputs at click time, so it is attached only on a full
        // invalidation (bit 8).
        if ((dirtyFlags & 8L) != 0L) {
            this.disconnectButton.setOnClickListener(this.mCallback2);
        }

        // 12 is 8 | 4: the button model is rebound on a full invalidation or after setButton,
        // while a handler-only change (bit 1) skips it.
        if ((dirtyFlags & 12L) != 0L) {
            BindingAdapters.bindDisconnectButton(this.disconnectButton, button);
        }

    }

    @Override
    public final void onClick(int number, View view) {
        BaseRowAdapter.ViewClickHandler viewModel = this.deviceItem;
        AppListRowModel.DisconnectAllDevicesButton disconnectAllDevicesButton1 = this.disconnectAllDevicesButton;
        // Without a handler the click is dropped; a null button model is passed through as it is.
        if (viewModel != null) {
            viewModel.dispatch(view, disconnectAllDevicesButton1);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
