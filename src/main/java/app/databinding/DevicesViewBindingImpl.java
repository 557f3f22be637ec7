/*
 * Binds a devices screen: a RecyclerView list, a MessageView, plus an icon and a title that only
 * take part as plain views. The view model comes in through setViewModel. Its loadingState
 * LiveData is observed in local field slot 0, so a change in its value re-enters through
 * onFieldChange and marks bit 0x1. executeBindings reads the current message model, passes it to
 * the MessageView and shows the list only when that message's state equals 3. The message
 * callbacks are fetched again only when the view model itself changes or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.messageview.MessageViewBindingAdapter;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.devices.DevicesViewModel;

public class DevicesViewBindingImpl extends DevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions are placed in slots 3 and 4, past the slots
        // for bound views 0 to 2.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    /**
     * Dirty bits: 0x1 means the loadingState value changed, 0x2 means the view model was set, 0x4
     * means rebind everything. 0x8 and 0x10 are set only inside executeBindings, to record the
     * state check.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MessageView mboundView2;

    public DevicesViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the devices list, 2 the MessageView, 3 the icon and 4 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DevicesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, which is used for the loadingState
        // LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        this.devicesList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MessageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((DevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DevicesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DevicesViewModel ViewModel = viewModel;
        // viewModel.loadingState.getValue()
        MessageModel ViewModelLoadingStateGetValue = null;
        // viewModel.getMessageCallbacks()
        MessageView.MessageViewCallbacks ViewModelGetMessageCallbacks = null;
        int viewModelLoadingStateGetValueState2Equals3VmidDevicesListVISIBLEVmidDevicesListGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The callbacks are fetched only when the view model changed or on a full pass (0x6).
            // A value change alone (0x1) leaves the variable null, but the block that applies the
            // callbacks does not run in that case.
            ViewModelGetMessageCallbacks = (dirtyFlags & 0x6L) != 0 && ViewModel != null ? ViewModel.getMessageCallbacks() : null;
            androidx.lifecycle.LiveData ViewModelLoadingState;
            if (ViewModel != null) {
                ViewModelLoadingState = ViewModel.getLoadingState();
            } else {
                ViewModelLoadingState = null;
            }
            // Re-points observable slot 0 at the current LiveData, or clears it when there is no
            // view model. Later value changes then come back through onFieldChange.
            updateLiveDataRegistration(0, ViewModelLoadingState);
            if (ViewModelLoadingState != null) {
                ViewModelLoadingStateGetValue = (MessageModel) ViewModelLoadingState.getValue();
            }
            // viewModel.loadingState.getValue()?.state == 3
            boolean viewModelLoadingStateGetValueState3Equals3 = (ViewModelLoadingStateGetValue != null ? ViewModelLoadingStateGetValue.getState() : 0) == 3;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelLoadingStateGetValueState3Equals3 ? 0x10L : 0x8L;
            }
            if (!viewModelLoadingStateGetValueState3Equals3) {
                // 8 is View.GONE; the initial 0 is View.VISIBLE. For example, state 3 keeps the
                // list visible, while state 2 or a null message hides it.
                viewModelLoadingStateGetValueState2Equals3VmidDevicesListVISIBLEVmidDevicesListGONE = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MessageViewBindingAdapter.setCallbacks(this.mboundView2, ViewModelGetMessageCallbacks);
        }
        // 0x7 covers every input bit, so the message and the list's visibility are refreshed on
        // any change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.bind(ViewModelLoadingStateGetValue);
            this.devicesList.setVisibility(viewModelLoadingStateGetValueState2Equals3VmidDevicesListVISIBLEVmidDevicesListGONE);
        }
    }
}
