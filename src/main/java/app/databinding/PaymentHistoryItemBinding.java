/*
 * Binds one payment history row: setHandler and setPaymentHistory store their value, set bits 0x1
 * and 0x2 and request a rebind. executeBindings attaches one fixed click listener and passes the
 * payment history to a title binding adapter. A click reads the handler and payment history
 * current at that moment and dispatches the history to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class PaymentHistoryItemBinding extends PaymentHistoryBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndexes;
    /**
     * Built once in the constructor and reused, so it is attached only on a full refresh.
     */
    private final View.OnClickListener mCallback6;

    static {
        viewIdIndexes = new SparseIntArray();

        viewIdIndexes.put(2131362788, 2);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public PaymentHistoryItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 3, includedLayouts, viewIdIndexes));
    }

    private PaymentHistoryItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(
                component,
                view,
                0,
                (RecyclerView) objects[2],
                (MaterialTextView) objects[1]);
        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);
        setRootTag(view);
        // The listener is built with this binding as its callback and the id 1. It is assigned
        // before invalidateAll so it exists when the first rebind attaches it.
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Ids 4 and 16 match the ids the setters pass to notifyPropertyChanged; other ids are not
        // handled.
        if (4 == variableId) {
            setHandler((BaseRowAdapter.ClickHandler) value);
        } else if (16 == variableId) {
            setPaymentHistory((AppListRowModel.PaymentHistory) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setHandler(BaseRowAdapter.ClickHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // No view depends on the handler, because onClick reads it at click time, so bit 0x1
            // appears in neither mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPaymentHistory(AppListRowModel.PaymentHistory paymentHistory) {
        this.paymentHistory = paymentHistory;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _inverseBindingListenerAtTypeA, View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        BaseRowAdapter.ClickHandler handler = this.handler;
        // paymentHistory
        AppListRowModel.PaymentHistory paymentHistory = this.paymentHistory;

        // A null handler makes the click do nothing; a null payment history is still dispatched as
        // null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.dispatch(paymentHistory);
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // initialize
        AppListRowModel.PaymentHistory paymentHistory = this.paymentHistory;
        // Only the full-refresh bit 0x4 attaches the listener, since the listener object never
        // changes.
        if ((dirty & 0x4L) != 0) {
            rootLayout.setOnClickListener(mCallback6);
        }
        // 0x6 covers a new payment history (0x2) and a full refresh (0x4).
        if ((dirty & 0x6L) != 0) {
            BindingAdapters.bindPaymentHistoryTitle(this.emptyText, paymentHistory);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
