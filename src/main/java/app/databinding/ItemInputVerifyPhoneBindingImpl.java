/*
 * Data-binding implementation for a phone-verification row with a PIN entry and an error text.
 * setItem and setPinListener store their values, set separate dirty bits and request a rebind.
 * executeBindings reads the code length, error text and error flag from the item and applies them
 * to the PIN field and the error view. It attaches the PIN listener separately, so each part is
 * refreshed only when its own bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.drariza.anten.data.local.AppListRowModel;
import com.drariza.anten.widget.PinEntryEditText;
import com.google.android.material.textview.MaterialTextView;
import listener.PinInputListeners;

public class ItemInputVerifyPhoneBindingImpl extends ItemInputVerifyPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: item, bit 2: pin listener, bit 4: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemInputVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped: the root layout, the PIN entry and the error text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 16 is the item and 22 the PIN listener. Any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setItem((AppListRowModel.InputVerifyPhone) value);
        } else {
            if (22 != variableId) {
                return false;
            }
            setPinListener((PinInputListeners.OnPinInputListener) value);
        }
        return true;
    }

    @Override
    public void setPinListener(PinInputListeners.OnPinInputListener listener) {
        pinListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Sets bit 1, which executeBindings tests through mask 5.
     */
    public void setItem(AppListRowModel.InputVerifyPhone phone) {
        item = phone;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.InputVerifyPhone phone = item;
        PinInputListeners.OnPinInputListener listener = pinListener;
        // Mask 5 combines the item bit (1) and the full-rebind bit (4). For example, after only
        // setPinListener the flags are 2, so 5 & 2 = 0 leaves the PIN length and error as they
        // were, while 6 & 2 = 2 reapplies the listener.
        long itemFlags = 5L & flags;
        boolean showError;
        int codeLength;
        String textMessageError;
        // With a null item, the defaults hide the error, give a null message and set a maximum
        // length of 0. The same defaults are also chosen when itemFlags is 0, but then nothing
        // applies them.
        if (itemFlags != 0L && phone != null) {
            showError = phone.getShowError();
            codeLength = phone.getCodeLength();
            textMessageError = phone.getTextMessageError();
        } else {
            showError = false;
            textMessageError = null;
            codeLength = 0;
        }
        long listenerFlags = flags & 6L;
        if (itemFlags != 0L) {
            // Length and error are set in the same pass, so a new item replaces both together.
            pinEntry.setMaxLength(codeLength);
            BindingAdapters.setErrorMessage(textError, textMessageError, showError);
        }
        if (listenerFlags != 0L) {
            // The listener is passed on as stored, so a full rebind before any setPinListener call
            // hands null to the adapter.
            BindingAdapters.setOnPinInputListener(pinEntry, listener);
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

    private ItemInputVerifyPhoneBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 become the superclass's pinEntry and textError; slot 0 is the root kept
        // here.
        super(bindingComponent, view, 0, (PinEntryEditText) bindings[1], (MaterialTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        pinEntry.setTag(null);
        textError.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
