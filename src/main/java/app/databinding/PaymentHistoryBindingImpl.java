/*
 * Connects a PaymentHistoryViewModel to a MessageView in the layout. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. A change in the view model's message
 * LiveData sets another bit through onFieldChange. executeBindings takes and clears the bits under
 * the lock, then uses them to decide whether to re-read the message and whether to reinstall the
 * MessageView callbacks.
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

import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import app.messageview.MessageViewBindingAdapter;
import com.drariza.anten.ui.paymenthistory.PaymentHistoryViewModel;

public class PaymentHistoryBindingImpl extends PaymentHistoryBinding2 {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is found by id. Slot 0 is the root, and slot 1, the MessageView,
        // is filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 2);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final MessageView messageView;

    /**
     * Bits: 0x1 means the message LiveData changed, 0x2 means the view model was set and 0x4 means
     * full invalidation. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x4.
     */
    private long mDirtyFlags = ~0L;

    public PaymentHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // reported as not set.
        if (25 == variableId) {

            setViewModel((PaymentHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PaymentHistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentHistoryViewModel viewModel = this.viewModel;
        LiveData viewModelMessageLiveData = null;
        MessageModel viewModelMessageLiveDataGetValue = null;
        MessageView.MessageViewCallbacks messageViewCallbacks = null;

        // Mask 0x7 lets any change re-read the LiveData. Example: after only setViewModel the
        // flags are 0x2, which passes both this test and the 0x6 test below, so the message and
        // the callbacks are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelMessageLiveData = viewModel.getMessageLiveData();
            }
            // Registers the current LiveData as local field 0 so that its updates reach
            // onFieldChange; passing null drops the earlier registration.
            updateLiveDataRegistration(0, viewModelMessageLiveData);


            if (viewModelMessageLiveData != null) {
                viewModelMessageLiveDataGetValue = (MessageModel) viewModelMessageLiveData.getValue();
            }
        }
        // Mask 0x6 leaves out the LiveData bit. When only the message emits, the flags are 0x1,
        // 0x1 & 0x6 is 0, and the callbacks stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    messageViewCallbacks = viewModel.getMessageListener();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            MessageViewBindingAdapter.setCallbacks(this.messageView, messageViewCallbacks);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a LiveData holding no value, bind receives null.
            this.messageView.bind(viewModelMessageLiveDataGetValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    private PaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.messageView = (MessageView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 signals that the whole LiveData value changed. Other ids return false and set no
     * bit, so no rebind follows.
     */
    private boolean onChangeMessageLiveData(LiveData MessageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
