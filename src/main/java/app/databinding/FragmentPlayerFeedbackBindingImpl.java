/*
 * Data-binding implementation that shows the message model of a player feedback view model in a
 * MessageView. setViewModel sets the view-model bit and requests a rebind. executeBindings then
 * reads the view model's message LiveData, registers it as observed field 0, and passes its
 * current value to the MessageView. Later LiveData changes arrive through onFieldChange, which
 * sets the message bit and leads to another executeBindings. Each change to dirtyFlags after
 * construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.playerfeedback.PlayerFeedbackViewModel;
import viewmodel.BaseViewModel;

public class FragmentPlayerFeedbackBindingImpl extends PlayerFeedbackBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 2 of the bindings array. The private constructor casts that slot to
     * the RecyclerView it hands to the superclass, and reads slots 0 and 1 as the root layout and
     * the MessageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: message live data, bit 2: view model, bit 4: full rebind
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final MessageView messageView;

    static {
        sViewsWithIds.put(2131362788, 2);
    }

    public FragmentPlayerFeedbackBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for three slots: the root layout, the MessageView and the id-mapped
        // RecyclerView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 is handled. It sets the message bit and returns true, so the base class
     * treats the binding as dirty. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData messageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot: the message LiveData registered in
        // executeBindings. Other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelMessage((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 25 is the only one this binding takes. Other ids return false, which tells
        // the caller the value was not stored.
        if (25 == variableId) {
            setViewModel((PlayerFeedbackViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(PlayerFeedbackViewModel model) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // view model.
        mViewModel = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseViewModel currentViewModel = mViewModel;
        MessageModel model = null;
        // Mask 7 covers all three bits, so a message change (1), a new view model (2) or a full
        // rebind (4) each refresh the message. For example, flags 2 give 2 & 7 = 2, which enters
        // this block.
        long messageFlags = flags & 7L;
        if (messageFlags != 0L) {
            androidx.lifecycle.LiveData messageLiveData;
            // With no view model the LiveData is null. Registering null in slot 0 then drops
            // observation of any earlier LiveData.
            if (currentViewModel != null) {
                messageLiveData = currentViewModel.getMessageModel();
            } else {
                messageLiveData = null;
            }
            updateLiveDataRegistration(0, messageLiveData);
            // model stays null when the view model, its LiveData or the LiveData's current value
            // is null, and the MessageView is then bound with null.
            if (messageLiveData != null) {
                model = (MessageModel) messageLiveData.getValue();
            }
        }
        if (messageFlags != 0L) {
            messageView.bind(model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending. Only a fully cleared flag word reports none.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing discards earlier bits. That is enough because the
            // full-rebind bit alone passes the 7 mask in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    private FragmentPlayerFeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot that the message LiveData
        // uses.
        super(bindingComponent, view, 1, (RecyclerView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // setTag(null) clears the tags mapBindings used to find these views. setRootTag then ties
        // the root view to this binding.
        rootLayout.setTag(null);
        messageView = (MessageView) bindings[1];
        messageView.setTag(null);
        setRootTag(view);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings can use them all.
        invalidateAll();
    }
}
