/*
 * Binds one phone row model to a text label, writing it through
 * BindingAdapters.bindVerifyPhoneText. setPhone sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings swaps the mask to zero under the object lock and calls the adapter if either bit
 * was set. With no observable fields, nothing else triggers a redraw.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class NumberVerifyPhoneBinding extends NumberVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MaterialTextView phoneLabel;
    private long dirtyFlags = -1;

    public NumberVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots come from mapBindings: 0 is the root constraint layout and 1 is the phone
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NumberVerifyPhoneBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.phoneLabel = (MaterialTextView) bindings[1];
        phoneLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false, so the caller can tell the
        // value was not taken.
        if (16 == variableId) {
            setPhone((AppListRowModel.NumberVerifyPhone) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(@Nullable AppListRowModel.NumberVerifyPhone phone) {
        // Stores the model first, then flags, notifies and requests a rebind. The label only
        // changes later, in executeBindings.
        this.numberVerifyPhone = phone;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AppListRowModel.NumberVerifyPhone phone = this.numberVerifyPhone;
        // 0x3 matches either bit. On the first pass after construction the mask is 0x2, so the
        // adapter runs with whatever phone is set, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindVerifyPhoneText(this.phoneLabel, phone);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than OR-ing into it; 0x2 alone already makes
            // executeBindings call the adapter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
