/*
 * Binds a NotificationSettingViewModel's message LiveData and message callbacks into the
 * MessageView held in binding slot 1. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings then registers an observer on the current message LiveData, so later emissions
 * come back through onFieldChange, set another bit and trigger a pass that reapplies only the
 * message. The icon, title and list are mapped by id and handed to the superclass, but nothing is
 * bound to them here.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.notificationsettting.NotificationSettingViewModel;

import app.messageview.MessageViewBindingAdapter;
import viewmodel.BaseViewModel2;

public class NotificationSettingBindingImpl extends NotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids go into fixed slots: the bell icon to 2, the screen title to 3 and
        // the list to 4. Slots 0 and 1 hold the root and the MessageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bell_icon, 2);
        sViewsWithIds.put(R.id.screen_title, 3);
        sViewsWithIds.put(R.id.bodyList, 4);
    }

    // bit 0: message live data, bit 1: viewModel, bit 2: initial binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MessageView mboundView1;

    public NotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total, 0 through 4, to match the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the message LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which both masks below include, so the initial
            // pass reads the LiveData, sets the callbacks and binds the message.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; any other slot reports no change.
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(LiveData LiveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the message bit; returning true tells the base class the change
            // needs a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NotificationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 25: variable id of viewModel
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((NotificationSettingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageView.MessageViewCallbacks messageViewCallbacks = null;
        LiveData viewModelMessageLiveData = null;
        BaseViewModel2 viewModel = mViewModel;
        MessageModel MessageModelViewModelMessageLiveDataValue = null;
        // 0x7 covers every bit, so any pass with pending work reads the current message value.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageLiveData()
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                // Called even when the LiveData is null, so any earlier registration in slot 0 is
                // replaced; with a non-null LiveData, slot 0 now observes it.
                updateLiveDataRegistration(0, viewModelMessageLiveData);

                if (viewModelMessageLiveData != null) {
                    // read the current value of viewModel.getMessageLiveData()
                    MessageModelViewModelMessageLiveDataValue = (MessageModel) viewModelMessageLiveData.getValue();
                }
            }
            // The callbacks are read only for the viewModel or initial bits. Example: a LiveData
            // emission sets the flags to 0x1, and 0x1 & 0x6 is 0, so the callbacks stay as they
            // were and only the message is rebound.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMessageCallbacks()
                    messageViewCallbacks = viewModel.getMessageCallbacks();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MessageViewBindingAdapter.setCallbacks(this.mboundView1, messageViewCallbacks);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, a null LiveData, or a LiveData that has no value yet all result
            // in binding null.
            this.mboundView1.bind(MessageModelViewModelMessageLiveDataValue);
        }
    }
}
