/*
 * Binds a MessageVerifyPhone to one text view. setPhone stores it in the inherited item field,
 * sets flag 1 and schedules a rebind, and executeBindings passes it to
 * BindingAdapters.bindVerifyMessage. Both slots come from binding tags, since no view is mapped by
 * ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel.MessageVerifyPhone;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

/**
 * Message Verify Phone Binding.
 */
public class VerifyPhoneBindingImpl extends MessageVerifyPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    private final ConstraintLayout layoutRoot;

    public VerifyPhoneBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // 2 slots: the root and the item text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        final MessageVerifyPhone phone;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setPhone during the pass leaves
            // flag 1 set for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        phone = item;
        // Mask 3 covers flag 1 from setPhone and flag 2 from invalidateAll; if the first pass runs
        // before setPhone, bindVerifyMessage receives null.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.bindVerifyMessage(textMessage, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; after invalidateAll only flag 2 is set, which the mask
            // in executeBindings still matches.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Variable ID 16, the same number setPhone reports through notifyPropertyChanged, is the
        // only one accepted.
        if (16 == variableId) {
            setPhone((MessageVerifyPhone) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setPhone(final MessageVerifyPhone phone) {
        item = phone;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    private VerifyPhoneBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialTextView) bindings[1]);

        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the text view.
        this.layoutRoot.setTag(null);
        this.textMessage.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
