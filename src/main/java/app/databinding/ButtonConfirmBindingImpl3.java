/*
 * Binds a row layout, a root ConstraintLayout holding one MaterialButton, to a click handler and a
 * ButtonConfirmModel. Each setter stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and applies only the parts they cover.
 * Clicks go through a ClickHandler callback that reads the current handler and model at the moment
 * of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

import app.list.adapter.BaseRowAdapter;

public class ButtonConfirmBindingImpl3 extends ButtonConfirmPrimaryBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;
    /**
     * Bits: 0x1 handler, 0x2 model, 0x4 full refresh from invalidateAll. The starting value of -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ButtonConfirmBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Two views are bound: index 0 is the root layout and index 1 is the button. No ids are
        // looked up, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Variable ids 23 and 16 select the handler and the model. Any other id leaves state
        // unchanged and returns false.
        if (23 == variableId) { setListener((BaseRowAdapter.ViewClickHandler) variableValue); }
        else if (16 == variableId) {
            setConfirmModel((AppListRowModel.ButtonConfirmModel) variableValue); }
        else { variableSet = false; } return variableSet;
    }
    @Override
    public void setListener(BaseRowAdapter.ViewClickHandler Listener) {
        this.listener = Listener; synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(23); super.requestRebind(); }
    public void setConfirmModel(AppListRowModel.ButtonConfirmModel ConfirmModel) {
        this.model = ConfirmModel; synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(16); super.requestRebind(); }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a handler or model set after the listener was
        // attached is still used. With no handler the click does nothing, and a null model is
        // passed on as is.
        BaseRowAdapter.ViewClickHandler listener1 = listener; AppListRowModel.ButtonConfirmModel buttonConfirmModel = this.model;

        if (listener1 != null) {
            listener1.dispatch(callbackArg_0, buttonConfirmModel);
        }
    }
    @Override
    protected void executeBindings() { long dirtyFlags; AppListRowModel.ButtonConfirmModel model;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        model = this.model;
         // The click listener is attached only on a full refresh, because the callback object
         // never changes and looks up the handler itself.
         if ((dirtyFlags & 0x4L) != 0L) {
            button.setOnClickListener(mCallback); }
         // Mask 0x6 covers a model change or a full refresh. For example, setConfirmModel alone
         // sets 0x2, so only this adapter call runs.
         if ((dirtyFlags & 0x6L) != 0L) {
            app.animation.BindingAdapters.bindConfirmButton(button, model);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } } return false;
    }
    @Override
    public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x4L; } requestRebind(); }
    private ButtonConfirmBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The callback is created before invalidateAll so the first executeBindings has a listener
        // to attach. Source id 1 is passed back to onClick.
        setRootTag(root); this.mCallback = new callback.ClickHandler(this, 1); invalidateAll(); }
}
