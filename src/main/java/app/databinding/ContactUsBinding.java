/*
 * Binds a contact-us screen to a ContactUsViewModel. The message view shows the view model's
 * MessageModel LiveData and callbacks, and the recycler view's visibility follows the message
 * state. Setters and LiveData notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then pushes values to the
 * views. The LiveData is registered as local field 0, so its changes come back through
 * onFieldChange and mark bit 0 dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.messageview.MessageViewBindingAdapter;
import viewmodel.BaseViewModel2;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.contactus.ContactUsViewModel;

public class ContactUsBinding extends ContactUsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MessageView mboundView1;
    // bit 0: model state, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // mapBindings also captures views that have ids but no expressions: iconStart goes into
        // slot 3 and startValue into slot 4, which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconStart, 3);
        sViewsWithIds.put(R.id.startValue, 4);
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the recycler view at 1, the message view at 2 and the two
        // id-only views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 tells the base class there is one observable local field, the message LiveData.
        super(bindingComponent, root, 1, (AppCompatImageView) objects[3], (RecyclerView) objects[1], (AppCompatTextView) objects[4]);
        // All bits start set until invalidateAll narrows them to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MessageView) objects[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeModelState(LiveData<MessageModel> Modelstate, int fieldId) {
        // LiveData reports its changes with fieldId 0, so only that marks bit 0 dirty. Any other
        // id returns false and schedules no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 25, the id setViewModel notifies, is accepted. False tells the caller
        // the variable does not belong to this layout.
        if (25 != variableId) {
            return false;
        }
        setViewModel((ContactUsViewModel) variable);
        return true;
    }

    @Override // app.databinding.ContactUsBinding3
    public void setViewModel(ContactUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i;
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and reset happen under the lock. Changes that arrive during binding then
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel2 vm = this.viewModel;
        MessageView.MessageViewCallbacks message = null;
        LiveData<MessageModel> modelState = null;
        MessageModel modelModel = null;
        if ((7 & dirtyFlags2) != 0) {
            // Callbacks are refetched only when the view model or a full rebind is dirty (mask 6).
            // After a LiveData-only change (flags 1) message stays null, but the mask-6 step that
            // uses it is skipped as well.
            if ((dirtyFlags2 & 6) != 0 && vm != null) {
                message = vm.getMessageViewCallbacks();
            }
            if (vm != null) {
                modelState = vm.getMessageLiveData();
            }
            // Registration is redone on each pass so the observer follows whichever LiveData the
            // current view model returns; passing null drops the previous registration.
            updateLiveDataRegistration(0, modelState);
            modelModel = modelState != null ? (MessageModel) modelState.getValue() : null;
            // For example, a model whose getState() returns 3 gives z true and visibility 0
            // (VISIBLE). A null LiveData, a null value or any other state gives 8 (GONE).
            boolean z = modelModel != null ? modelModel.getState() == 3 : false;
            if ((7 & dirtyFlags2) != 0) {
                if (z) {
                    dirtyFlags2 = dirtyFlags2 | 16;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 8;
                }
            }
            // the list is shown only while the message state is 3
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
        } else {
            // Here (7 & flags) is zero, so the final block that would read i is skipped.
            i = 0;
        }
        if ((6 & dirtyFlags2) != 0) {
            MessageViewBindingAdapter.setMessageState(this.mboundView1, message);
        }
        if ((dirtyFlags2 & 7) != 0) {
            // bind receives null when there is no view model or the LiveData has no value yet.
            this.mboundView1.bind(modelModel);
            this.recyclerView.setVisibility(i);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. Bit 2 alone reaches every step, because each mask
            // in executeBindings includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
