/*
 * Binds the profile's message area: a MessageView receives the current value of the view model's
 * message model LiveData and the view model's message callbacks. Setting the view model, a change
 * of that LiveData, and invalidateAll each raise a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the object lock, re-registers the LiveData when needed, and then
 * pushes the callbacks and the model into the MessageView, in that order.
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
import com.drariza.anten.ui.profile.ProfileViewModel;

import app.messageview.MessageViewBindingAdapter;
import viewmodel.BaseViewModel2;

/**
 * This class holds all binding fields related to
 * Profile's Message section
 */
public class ProfileMessageBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the message list layout is found by id; it fills slot 2 and becomes the list field of
     * the base binding.
     */
    private static final SparseIntArray viewsWithIds;

    static {

        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.messageListLayout, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final MessageView messageView;

    /**
     * Bits: 0x1 message LiveData changed, 0x2 new view model, 0x4 full invalidation.
     */
    private long dirtyFlags = -1L;

    public ProfileMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: 0 the root ConstraintLayout, 1 the MessageView, 2 the list found through
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ProfileMessageBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // Local field count 1 matches the single LiveData slot registered in executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        messageView = (MessageView) bindings[1];

        messageView.setTag(null);

        setRootTag(root);

        // The first pass runs with 0x4, which passes both masks 0x7 and 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Id 25 is the id setViewModel announces; any other id returns false.
        if (25 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {

        this.viewModel = ViewModel;

        synchronized (this) {
            // Bit 0x2 is in both masks, so a new view model refreshes both the observed LiveData
            // and the callbacks.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(25);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                // Slot 0 holds the message model LiveData registered in executeBindings.
                return onModelChanged((LiveData) object, fieldId);
        }

        return false;
    }

    private boolean onModelChanged(LiveData model, int fieldId) {

        // A LiveData value change arrives with field id 0; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long previousDirtyFlags;

        synchronized (this) {
            previousDirtyFlags = this.dirtyFlags;
            // Taken and cleared under the lock, so a change during the pass sets a new bit for the
            // next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        MessageModel messageModel = null;

        LiveData model = null;

        MessageView.MessageViewCallbacks messageState = null;

        // The local is typed as BaseViewModel2, so the stored ProfileViewModel is read through
        // that type's getMessageModel and getMessageViewCallbacks.
        BaseViewModel2 viewModelRef = viewModel;

        // Mask 0x7 matches any change. Mask 0x6 below leaves out bit 0x1, because the callbacks
        // come from the view model itself and a new LiveData value does not change them.
        if ((0x7L & previousDirtyFlags) != 0) {

            if (viewModelRef != null) {
                model = viewModelRef.getMessageModel();
            }

            // Re-registering under slot 0 drops observation of the previous LiveData; a null
            // LiveData leaves the slot empty.
            updateLiveDataRegistration(0, model);

            if (model != null) {
                // The cast requires the LiveData to hold a MessageModel or null; any other value
                // throws ClassCastException here.
                messageModel = (MessageModel) model.getValue();
            }
        }

        if ((0x6L & previousDirtyFlags) != 0) {

            if (viewModelRef != null) {
                messageState = viewModelRef.getMessageViewCallbacks();
            }
        }

        // Callbacks are set before the model is bound in the same pass; a null view model passes
        // null callbacks to the adapter.
        if ((0x6L & previousDirtyFlags) != 0) {

            MessageViewBindingAdapter.setMessageState(messageView, messageState);
        }

        // A null view model, a null LiveData and a null current value all reach bind as null.
        if ((0x7L & previousDirtyFlags) != 0) {

            messageView.bind(messageModel);
        }
    }
}
