/*
 * Binds a payment option model to a row with two texts. Binding adapters fill the title and price
 * views from the option each time it changes or the binding is invalidated. setPayment marks bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes the mask under the lock and runs both
 * adapters if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class PaymentOptionBinding2 extends PaymentOptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    private long dirtyFlags = -1;

    public PaymentOptionBinding2(DataBindingComponent component, View root) {
        // Three slots: the root container at 0 and the two text views at 1 and 2.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes,
                sViewsWithIds));
    }

    private PaymentOptionBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so a stale payment bit is replaced by the full-refresh bit; both
            // lead to the same block.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts; any other returns false.
        if (16 == variableId) {
            setPayment((AppListRowModel.OptionPayment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayment(AppListRowModel.OptionPayment payment) {
        this.mOptionPayment = payment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The option is null until setPayment is called, or after it is called with null. Either
        // way the adapters receive it as it is.
        AppListRowModel.OptionPayment payment = this.mOptionPayment;

        // 0x3 is the union of the payment bit and the full-refresh bit, so both paths rebind the
        // same two views.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindOptionTitle(this.titleText, payment);
            BindingAdapters.bindOptionDescription(this.priceText, payment);
        }
    }

}
