/*
 * Binds a MessageView inside a ConstraintLayout to a SubscriptionsHistoryViewModel and observes
 * the model's message LiveData. Setting the view model, a LiveData change and invalidateAll each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only what those bits cover. The recycler view is found by id and
 * passed to the superclass constructor.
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

import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.subscriptionhistory.SubscriptionsHistoryViewModel;

import app.messageview.MessageViewBindingAdapter;

public class MessageViewBindingImpl extends SubscriptionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MessageView mboundView1;
    private static final int NUM_BINDINGS = 3;
    /**
     * Bit 0x1 marks a LiveData value change, 0x2 a new view model and 0x4 a full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by id and placed in slot 2 of the array that mapBindings
        // returns; slots 0 and 1 hold the root and the MessageView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public MessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_BINDINGS, sIncludes, sViewsWithIds));
    }

    private MessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which executeBindings registers as field 0 for the
        // message LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (MessageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 on its own already makes executeBindings run
            // every branch.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((SubscriptionsHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionsHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, so any other id is ignored.
                return onChangeModelLiveData((LiveData<MessageModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelLiveData(LiveData<MessageModel> ModelLiveData, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, marks the message dirty; returning
        // true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<MessageModel> viewModelMessageLiveData = null;
        MessageModel viewModelMessageLiveDataGetValue = null;
        SubscriptionsHistoryViewModel viewModel = this.viewModel;
        MessageView.MessageViewCallbacks viewModelMessageCallbacks = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel != null ? viewModel.MessageLiveData : null
            viewModelMessageLiveData = ((viewModel) != (null)) ? viewModel.getMessageLiveData() : null;
            // Registering again on every pass moves the observer to the current LiveData when the
            // view model changes, and drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelMessageLiveData);

            // read viewModel.MessageLiveData.getValue()
            viewModelMessageLiveDataGetValue = ((viewModelMessageLiveData) != (null)) ? viewModelMessageLiveData.getValue() : null;

            // Callbacks are read again only when the view model changed or on a full refresh, so
            // for dirtyFlags 0x1 only the bind call below runs.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.MessageCallbacks
                viewModelMessageCallbacks = viewModel.getMessageCallbacks();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            MessageViewBindingAdapter.setCallbacks(this.mboundView1, viewModelMessageCallbacks);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, or no value yet, bind receives null.
            this.mboundView1.bind(viewModelMessageLiveDataGetValue);
        }
    }
}
