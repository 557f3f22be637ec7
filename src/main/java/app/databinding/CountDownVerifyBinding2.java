/*
 * Binds a CountDownVerifyPhone model onto a layout with a root ConstraintLayout, a
 * MaterialProgressBar and a message text view through the data binding framework. setPhone, also
 * reached through setVariable, stores the model in the inherited verifyPhone field, sets bit 1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock and, when a
 * bound bit is set, passes that model to four BindingAdapters helpers, two acting on the progress
 * bar and two on the message view. The root and the progress bar are not held by the superclass,
 * so this class keeps its own final references to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.BindingAdapters;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CountDownVerifyBinding2 extends CountDownVerifyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDE_LAYOUT = null;
    private static final SparseIntArray VIEW_IDS = null;

    private final ConstraintLayout rootLayout;
    private final MaterialProgressBar progressBar;

    // 1: phone changed, 2: full rebind
    private long dirtyFlags;

    public CountDownVerifyBinding2(androidx.databinding.DataBindingComponent bindings, View view) {
        // VIEW_IDS is null, so no slot comes from a plain id lookup; the constructor reads slot 0
        // as the root, slot 1 as the message view and slot 2 as the progress bar.
        this(bindings, view, androidx.databinding.ViewDataBinding.mapBindings(bindings, view, 3, INCLUDE_LAYOUT, VIEW_IDS));
    }

    private CountDownVerifyBinding2(
            androidx.databinding.DataBindingComponent bindings,
            View view,
            Object[] objects
    ) {
        // The superclass receives only the message view, with 0 observable local fields, so
        // onFieldChange has nothing to answer for.
        super(
                bindings,
                view,
                0,
                (MaterialTextView) objects[1]
        );

        // Every bit is set until invalidateAll() below replaces the mask with 2.
        this.dirtyFlags = -1L;

        // Kept here rather than in the superclass; the root is not used after construction, while
        // the progress bar is read by every executeBindings pass.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.progressBar = (MaterialProgressBar) objects[2];
        this.progressBar.setTag(null);

        this.messageView.setTag(null);

        // Registers this binding on the root view, then invalidateAll narrows the -1 mask to 2 and
        // schedules the first pass.
        setRootTag(view);
        invalidateAll();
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
            // Assigns rather than ORs; a pending bit 1 is dropped, but 2 & 3 is non-zero, so the
            // next pass still runs every adapter.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int forBindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long currentFlags;
        // Snapshot-and-clear under the lock lets a setPhone that arrives mid-pass set bit 1 again
        // and schedule another pass.
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone model = verifyPhone;

        // One test covers both setPhone (1 & 3 = 1) and invalidateAll (2 & 3 = 2); the model,
        // which may be null, reaches every adapter without a null check here.
        if ((currentFlags & 3L) != 0) {
            BindingAdapters.bindCountDownProgress(progressBar, model);
            BindingAdapters.bindCountDownMaxTime(progressBar, model);
            BindingAdapters.bindCountDownRemainText(messageView, model);
            BindingAdapters.bindCountDownTopMargin(messageView, model);
        }
    }

    @Override
    public boolean setVariable(int fieldId, Object value) {
        boolean handled = false;
        // Only variable id 16 is handled; other ids return false, and a value of another type
        // makes the cast throw ClassCastException.
        if (16 == fieldId) {
            setPhone((AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone) value);
            handled = true;
        }
        return handled;
    }

    public void setPhone(AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone phone) {
        // The model is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value.
        this.verifyPhone = phone;

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
