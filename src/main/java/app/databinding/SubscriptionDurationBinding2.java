/*
 * Binds a subscription duration screen to its SubscriptionDurationViewModel: a MessageView shows
 * the view model's LiveData MessageModel, and a SupportView receives a click handler from the view
 * model. The binding observes one LiveData at field index 0; its changes come through
 * onFieldChange and set dirty bit 1, setViewModel sets bit 2, and invalidateAll sets bit 4.
 * executeBindings re-registers the LiveData and rebinds the message whenever any bit is set, but
 * fetches the callbacks and handler only on bits 2 or 4.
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

import app.animation.BindingAdapters;
import app.list.adapter.BaseRowAdapter;
import app.messageview.MessageViewBindingAdapter;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.subcriptionduration.SubscriptionDurationViewModel;
import com.drariza.anten.widget.SupportView;

public class SubscriptionDurationBinding2 extends SubscriptionDurationBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views without binding tags are located by these resource ids and placed in array slots 3
        // to 7, after the tagged root, message view and support view in slots 0 to 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362047, 3);
        sparseIntArray.put(2131363070, 4);
        sparseIntArray.put(2131362058, 5);
        sparseIntArray.put(2131363303, 6);
        sparseIntArray.put(2131362788, 7);
    }

    private final ConstraintLayout rootLayout;

    private final MessageView messageView;
    private long dirtyFlags;

    public SubscriptionDurationBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private SubscriptionDurationBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // A fieldCount of 1 reserves one observed field, the LiveData that executeBindings
        // registers at index 0.
        super(component, root, 1, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (RecyclerView) bindings[7], (SupportView) bindings[2], (AppCompatTextView) bindings[4], (View) bindings[6]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        MessageView messageView = (MessageView) bindings[1];
        this.messageView = messageView;
        messageView.setTag(null);
        this.supportView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localValue, int fieldId) {
        // Only index 0 is observed, so any other index is reported as not handled.
        if (index != 0) {
            return false;
        }
        return onChangeModelState((LiveData) localValue, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (25 == variableId) {
            setViewModel((SubscriptionDurationViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionDurationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    private boolean onChangeModelState(LiveData modelState, int fieldId) {
        // fieldId 0 stands for the LiveData value itself; returning true after setting bit 1 tells
        // ViewDataBinding that a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        BaseRowAdapter.ClickHandler handler;
        MessageModel messageModel;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionDurationViewModel viewModel = this.viewModel;
        MessageView.MessageViewCallbacks messageState = null;
        // Mask 7 covers all three bits, so the LiveData is re-read on any change. Example: a new
        // LiveData value gives dirty 1, and 1 & 7 is non-zero, so the message is rebound; 1 & 6 is
        // 0, so the callbacks and handler are left as they were.
        long stateDirty = dirty & 7;
        if (stateDirty != 0) {
            LiveData modelState = viewModel != null ? viewModel.getMessageModel() : null;
            // Registering on every pass attaches the observer to whichever LiveData the current
            // view model exposes, replacing any earlier one; a null view model registers null.
            updateLiveDataRegistration(0, modelState);
            messageModel = modelState != null ? (MessageModel) modelState.getValue() : null;
            if ((dirty & 6) != 0 && viewModel != null) {
                handler = viewModel.getSupportClickHandler();
                messageState = viewModel.getMessageViewCallbacks();
            } else {
                handler = null;
            }
        } else {
            handler = null;
            messageModel = null;
        }
        if ((dirty & 6) != 0) {
            // Both calls get null when there is no view model, because messageState and handler
            // keep their null defaults then.
            MessageViewBindingAdapter.setMessageState(this.messageView, messageState);
            BindingAdapters.bindSupportCallbacks(this.supportView, handler);
        }
        if (stateDirty != 0) {
            // This runs after the callbacks are set and may pass null when there is no view model
            // or no value yet.
            this.messageView.bind(messageModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }
}
