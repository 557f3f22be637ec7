/*
 * Binds a ChannelListViewModel to a MessageView inside a ConstraintLayout, and keeps a
 * RecyclerView reference that is found by id. Setting the view model, a change in its message
 * LiveData and invalidateAll each set one bit in mDirtyFlags and ask the framework to rebind.
 * executeBindings then takes and clears the flags under the lock and pushes only the parts whose
 * bits were set. The LiveData is watched as local field 0, so onFieldChange and onChangeModel turn
 * its updates into the model bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.BaseViewModel2;
import app.messageview.MessageViewBindingAdapter;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.tv.ChannelListViewModel;

public class ChannelListBindingImpl extends AbstractChannelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MessageView mboundView1;
    /**
     * Bit 1 means the message LiveData changed, bit 2 means the view model was replaced, and bit 4
     * means a full refresh; it is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is looked up by id; the root and the MessageView are bound views at
        // indexes 0 and 1, which is why mapBindings is told to expect 3 views.
        sViewsWithIds.put(R.id.listView, 2);
    }

    public ChannelListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Replaces the -1 set above with the full-refresh bit, so the first binding pass sets both
        // the callbacks and the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the variable id this layout uses for the view model; any other id is reported as
        // not set by returning false.
        if (25 == variableId) {
            setViewModel((ChannelListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings re-read both the LiveData and the callbacks from the new
            // view model.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(LiveData<MessageModel> modelLiveData, int fieldId) {
        // Only a whole-value change (field id 0) marks the model dirty; returning true tells the
        // framework a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MessageModel model;
        MessageView.MessageViewCallbacks state = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel2 baseViewModel2 = this.viewModel;
        // Bits 1, 2 and 4 all require re-reading the message. For example, a LiveData update
        // leaves dirtyFlags at 1, so 7 & 1 = 1 reloads the model, while 6 & 1 = 0 leaves the
        // callbacks alone.
        long modelDirtyFlags = 7L & dirtyFlags;
        if (modelDirtyFlags != 0) {
            LiveData<MessageModel> modelLiveData = null;
            if (baseViewModel2 != null) {
                modelLiveData = baseViewModel2.getMessageLiveData();
            }
            // Re-registering at id 0 moves the observer to the current view model's LiveData, or
            // drops it when the view model or its LiveData is null.
            updateLiveDataRegistration(0, modelLiveData);
            if (modelLiveData != null) {
                model = modelLiveData.getValue();
            } else {
                model = null;
            }
            if ((dirtyFlags & 6L) != 0 && baseViewModel2 != null) {
                state = baseViewModel2.getMessageViewCallbacks();
            }
        } else {
            model = null;
        }
        // When bit 2 or 4 is set but the view model is null, state stays null and null is still
        // passed to setMessageState.
        if ((dirtyFlags & 6L) != 0) {
            MessageViewBindingAdapter.setMessageState(this.mboundView1, state);
        }
        if (modelDirtyFlags != 0) {
            // A null LiveData, or one with no value yet, reaches bind as null.
            this.mboundView1.bind(model);
        }
    }
}
