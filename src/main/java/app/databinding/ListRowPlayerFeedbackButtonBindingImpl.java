/*
 * Binds a row holding one confirm button to two variables: a click handler and a
 * ButtonConfirmModel. Each setter stores its value, sets bit 0x1 or 0x2, announces the variable id
 * and requests a rebind. executeBindings takes and clears the bits under the lock, attaches the
 * shared click callback on the full pass and restyles the button on a model change or full pass.
 * The ClickHandler built in the constructor calls onClick, which reads both fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

/**
 * Fills button_confirm from its model and forwards button clicks to the click handler.
 */
public class ListRowPlayerFeedbackButtonBindingImpl extends ButtonConfirmTextBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views mapped by id, so mapBindings works from the
        // layout's binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: clickListener, bit 1: buttonConfirmModel, bit 2: initial binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ListRowPlayerFeedbackButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root, 1 the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListRowPlayerFeedbackButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Single callback, id 1; handleClick does not check the id.
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets only the initial-binding bit, replacing the -1 start value, so the first
        // executeBindings does a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set. This includes a lone listener change, which
            // executeBindings clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 23: variable id of clickListener
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setButtonConfirmModel(@Nullable AppListRowModel.ButtonConfirmModel ButtonConfirmModel) {
        this.mButtonConfirmModel = ButtonConfirmModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 16: variable id of the row item
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids leave variableSet false, so the caller learns this binding did not take the
        // value.
        boolean variableSet = true;
        if (23 == variableId) {
            setClickListener((BaseRowAdapter.ViewClickHandler) value);
        } else if (16 == variableId) {
            setButtonConfirmModel((AppListRowModel.ButtonConfirmModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The local copy taken under the lock lets setters that run during the bind set bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = mButtonConfirmModel;
        if ((dirtyFlags & 0x4L) != 0) {
            // Listener wiring happens only on the initial pass; it reads the current handler when
            // clicked.
            this.confirmButton.setOnClickListener(mCallback1);
        }
        // Text and style rebind on a new model or initial pass; a listener change alone skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setButtonConfirmModel leaves flags 0x2. 0x2 & 0x6 = 2, so both adapters run
            // with the same, possibly null, model, while 0x2 & 0x4 = 0 leaves the click listener
            // alone.
            BindingAdapters.bindConfirmButton(this.confirmButton, buttonConfirmModel);
            BindingAdapters.bindConfirmBackground(this.confirmButton, buttonConfirmModel);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        BaseRowAdapter.ViewClickHandler clickListener = mClickListener;
        AppListRowModel.ButtonConfirmModel buttonConfirmModel = mButtonConfirmModel;
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A click before any listener is set does nothing.
        if (clickListenerJavaLangObjectNull) {


            // Passes the model as it is at click time, possibly null.
            clickListener.dispatch(view, buttonConfirmModel);
        }
    }
}
