/*
 * Binds a layout to a LoginViewModel and a click handler. Two LiveData values from the view model
 * are observed: a Boolean that sets the login button's background and enabled state, and a row
 * list whose emptiness hides the login button. Each setter or LiveData change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and recomputes only
 * the views those bits cover. Clicks on the background, the icon and the login button all reach
 * onClick through ClickHandler callbacks.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.drariza.anten.R;
import com.drariza.anten.ui.login.LoginViewModel;

import java.util.List;

public class LoginBindingImpl extends LoginBinding implements callback.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only providerList is found by id, at slot 4. Slots 1 to 3 are tagged views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.providerList, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Source ids: mCallbackTwo is 1 on the icon, mCallbackOne is 2 on the background, and
     * mCallbackThree is 3 on the login button.
     */
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackThree;
    private final View.OnClickListener mCallbackTwo;
    /**
     * Bits: 0x1 enabled LiveData, 0x2 rows LiveData, 0x4 view model, 0x8 click handler, 0x10 full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Runs for local field 1. Only fieldId 0 sets the rows bit 0x2 and returns true; other ids
     * leave the flags alone.
     */
    private boolean onChangeListLiveData(LiveData LiveData, int fieldId) {
        if (fieldId == 0) { synchronized (this) {
            mDirtyFlags |= 0x2L; } return true; }
        return false;
    }
    /**
     * Runs for local field 0. Only fieldId 0 sets the enabled bit 0x1.
     */
    private boolean onChangeLoadingLiveData(LiveData LiveData, int fieldId) {
        if (fieldId == 0) { synchronized (this) {
            mDirtyFlags |= 0x1L; } return true; }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations in executeBindings: 0 for the enabled LiveData,
        // 1 for the rows LiveData.
        switch (localFieldId) { case 0:return onChangeLoadingLiveData((LiveData) object, fieldId);
        case 1:return onChangeListLiveData((LiveData) object, fieldId); }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        if (25 == variableId) { setViewModel((LoginViewModel) variableValue); }
        else if (23 == variableId) { setClickHandler((View.OnClickListener) variableValue); }
        else { variableSet = false; } return variableSet;
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        // Bit 0x8 only makes hasPendingBindings report true. executeBindings has no block for it,
        // because the callbacks read clickHandler when a click occurs.
        this.clickHandler = ClickHandler; synchronized (this) { mDirtyFlags |= 0x8L; } notifyPropertyChanged(23); super.requestRebind();
    }
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        // Bit 0x4 falls in both masks 0x15 and 0x16, so a new view model re-reads both LiveData
        // values and re-registers their observers.
        this.viewModel = ViewModel; synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(25); super.requestRebind(); }
    @Override
    public final void onClick(int sourceId, View view) { switch (sourceId) {
        case 1: {
            View.OnClickListener clickHandler2 = clickHandler;
            if (clickHandler2 != null) {
                clickHandler2.onClick(view);
            }
            break; }
        case 2: {
            View.OnClickListener clickHandler1 = clickHandler;
            if (clickHandler1 != null) {
                clickHandler1.onClick(view);
            }
            break; }
        case 3: {
            View.OnClickListener clickHandler = this.clickHandler;
            if (clickHandler != null) {
                clickHandler.onClick(view);
            }
            break; } }
    }
    @Override
    protected void executeBindings() { int enableButton0 = 0; boolean rowsEmpty = false; int finalIsVisible = 0;
        long dirtyFlags; LoginViewModel ViewModel;
        LiveData buttonEnabledLiveData = null; LiveData rowsLiveData = null;
        Drawable buttonBgDrawable = null;
        Boolean enabledValue = null;
        List rows = null; boolean enabled = false;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0L; }
        ViewModel = viewModel;
        // 0x17 is the union of the two inner masks, so the whole block is skipped when only the
        // click handler bit is set.
        if ((0x17L & dirtyFlags) != 0L) { if ((dirtyFlags & 0x15L) != 0L) {
            if (ViewModel != null) {
                buttonEnabledLiveData = ViewModel.getButtonEnabledLiveData();
            } updateLiveDataRegistration(0, buttonEnabledLiveData);

            if (buttonEnabledLiveData != null) {
                // read buttonEnabledLiveData?.value
                enabledValue = (Boolean) buttonEnabledLiveData.getValue();
            } enabled = ViewDataBinding.safeUnbox(enabledValue);

            if ((dirtyFlags & 0x15L) != 0L) { if (enabled) {
                dirtyFlags |= 0x500L; } else { dirtyFlags |= 0x280L; } }

            // pick the button background for the enabled state
            Context enabledContext = loginButton.getContext();
            // One of two drawables is chosen by the enabled state.
            buttonBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(enabledContext,
                    enabled ? 2131230856 : 2131230865);
            enableButton0 = (enabled) ? 1 : 0;
        }
            if ((dirtyFlags & 0x16L) != 0L) { if (ViewModel != null) {
                rowsLiveData = ViewModel.getRowsLiveData();
            } updateLiveDataRegistration(1, rowsLiveData); if (rowsLiveData != null) {
                // read rowsLiveData?.value
                rows = (List) rowsLiveData.getValue(); } rowsEmpty = rows != null ? rows.isEmpty() : false;

                if ((dirtyFlags & 0x16L) != 0L) {  if (rowsEmpty) {
                dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; } }
                finalIsVisible = (rowsEmpty) ? View.GONE : View.VISIBLE; }
        }  if ((dirtyFlags & 0x10L) != 0L) {

            // Listeners are attached only on a full refresh. The callback objects never change, so
            // later click handler changes need no rebind.
            backgroundImage.setOnClickListener(mCallbackOne);this.loginButton.setOnClickListener(mCallbackThree);
            this.iconImage.setOnClickListener(mCallbackTwo);
        }  if ((dirtyFlags & 0x15L) != 0L) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loginButton, buttonBgDrawable);
            // enableButton0 is 1 when enabled, so this passes true or false.
            this.loginButton.setEnabled(enableButton0 != 0);
        }  if ((dirtyFlags & 0x16L) != 0L) {

            this.loginButton.setVisibility(finalIsVisible);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) { return true; } }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Only 0x10 is set, and every mask in executeBindings includes it, so all views are
        // rebound.
        synchronized (this) { mDirtyFlags = 0x10L; } requestRebind(); }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the two LiveData registrations.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.backgroundImage.setTag(null); this.loginButton.setTag(null); this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0]; this.rootLayout.setTag(null); setRootTag(root);
        // The callbacks are built before invalidateAll so the first executeBindings can attach
        // them.
        this.mCallbackOne = new callback.ClickHandler(this, 2);
        this.mCallbackThree = new callback.ClickHandler(this, 3); this.mCallbackTwo = new callback.ClickHandler(this, 1);
        invalidateAll(); }
}
