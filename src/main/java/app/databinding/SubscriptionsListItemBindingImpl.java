/*
 * Binds a subscriptions list screen to a SubscriptionsListViewModel and a plain click listener.
 * The view model's message LiveData is registered as observed field 0, so its changes arrive
 * through onFieldChange and set dirty bit 0x1, while the setters set the other bits.
 * executeBindings snapshots and clears the bits and refreshes only the views whose masks match.
 * The message state drives both the message view and the list's visibility, and the back button
 * and first image forward clicks to the listener through two handlers.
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

import app.animation.BindingAdapters;
import app.callback.ClickHandler;
import app.image.DynamicTextProvider;
import app.list.adapter.BaseRowAdapter;
import app.messageview.MessageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drariza.anten.R;
import com.drariza.anten.armoury.messageview.MessageView;
import com.drariza.anten.armoury.messageview.data.MessageModel;
import com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel;
import com.drariza.anten.widget.SupportView;
import com.google.android.material.textview.MaterialTextView;

public class SubscriptionsListItemBindingImpl extends SubscriptionsListBinding implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final MessageView messageView;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Source ids 1 and 2 tag these handlers, matching the two cases in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    // bits: 1 = message state, 2 = view model, 4 = click listener, 8 = initial bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        // These three views are located by id rather than by binding tag and are placed at slots 7
        // to 9 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_image, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.subtitle_text, 9);
    }

    public SubscriptionsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 6 come from the layout's binding tags, and 7 to 9 from the ids
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SubscriptionsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observed fields, matching the single LiveData registered
        // at index 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[4]
            , (SupportView) bindings[6]
            , (MaterialTextView) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (MaterialTextView) bindings[8]
        );
        this.backButton.setTag(null);
        this.firstImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (MessageView) bindings[5];
        this.messageView.setTag(null);
        this.recyclerView.setTag(null);
        this.supportView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Local field 0 is the message LiveData registered in executeBindings; no other local
        // field is observed.
        case 0 :
            return onModelStateChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onModelStateChanged(LiveData ModelState, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled; any other id returns
        // false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        case 25 :
            setViewModel((com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel) variable);
            return true;
        // Id 23 takes the click listener and id 25 the view model; other ids return false.
        case 23 :
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. A new listener still takes effect, because
            // onClick reads mClickListener each time a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        int viewModelMessageStateEqualsByteVal3JavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = 0;
        com.drariza.anten.ui.subscriptionlist.SubscriptionsListViewModel viewModel = this.mViewModel;
        LiveData viewModelMessageState = null;
        int viewModelMessageStateByteVal = 0;
        MessageView.MessageViewCallbacks viewModelMessageListener = null;
        java.lang.String viewModelMessageStatePackageListDescriptionViewModelMessageStateProcessingpackageDescriptionDetailViewModelMessageStateMuteviewModelMessageStateAddOnSubscribeTxtsubscriptionSuspendDescriptionNullMyAccountPurchaseListYourPacksAndAdd = null;
        com.drariza.anten.armoury.messageview.data.MessageModel viewModelMessageStateGetValue = null;
        BaseRowAdapter.ClickHandler viewModelObReturnOnClickToPackageLiveData = null;

        // Mask 0xb covers message-state (0x1), view-model (0x2) and initial (0x8) changes. With a
        // null view model the LiveData stays null and registration at index 0 is dropped. The
        // value and state then stay null and 0, so the state is not 3 and the list becomes GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                // The callbacks are read only when the view model itself changed or on the initial
                // bind. A LiveData change alone (0x1) leaves them null, and the block that applies
                // them is skipped under the same mask.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    viewModelMessageListener = viewModel.getMessageListener();
                    viewModelObReturnOnClickToPackageLiveData = viewModel.getRowClickListener();
                }

                    if (viewModel != null) {
                        viewModelMessageState = viewModel.getMessageLiveData();
                    }
                    // Registering on every pass moves the observation to the current view model's
                    // LiveData. Updates arrive only once a lifecycle owner has been set on this
                    // binding.
                    updateLiveDataRegistration(0, viewModelMessageState);


                    if (viewModelMessageState != null) {
                        viewModelMessageStateGetValue = (MessageModel) viewModelMessageState.getValue();
                    }


                    if (viewModelMessageStateGetValue != null) {
                        viewModelMessageStateByteVal = viewModelMessageStateGetValue.getState();
                    }


                    boolean viewModelMessageStateByteVal3 = (viewModelMessageStateByteVal) == (3);
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelMessageStateByteVal3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // the list is shown only while the message view is in state 3
                viewModelMessageStateEqualsByteVal3JavaLangObjectNullBooleanTrueViewVISIBLEViewGONE = viewModelMessageStateByteVal3 ? View.VISIBLE : View.GONE;
        }

        // The title text comes from DynamicTextProvider only on the initial bind, so a later view
        // model change leaves it as it was.
        if ((dirtyFlags & 0x8L) != 0) {

                viewModelMessageStatePackageListDescriptionViewModelMessageStateProcessingpackageDescriptionDetailViewModelMessageStateMuteviewModelMessageStateAddOnSubscribeTxtsubscriptionSuspendDescriptionNullMyAccountPurchaseListYourPacksAndAdd = DynamicTextProvider.packageListDescription();
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Both click handlers are attached once, on the initial bind, because they are final
            // fields set in the constructor.
            this.backButton.setOnClickListener(this.firstClickListener);
            this.firstImage.setOnClickListener(this.secondClickListener);

            TextViewBindingAdapter.setText(this.titleText, viewModelMessageStatePackageListDescriptionViewModelMessageStateProcessingpackageDescriptionDetailViewModelMessageStateMuteviewModelMessageStateAddOnSubscribeTxtsubscriptionSuspendDescriptionNullMyAccountPurchaseListYourPacksAndAdd);
        }

        // Mask 0xa applies the message view and support view callbacks on a view model change or
        // on the initial bind. When the view model is null, both receive null.
        if ((dirtyFlags & 0xaL) != 0) {

                MessageViewBindingAdapter.setCallbacks(this.messageView, viewModelMessageListener);
                BindingAdapters.bindSupportCallbacks(this.supportView, viewModelObReturnOnClickToPackageLiveData);
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a LiveData update alone sets only 0x1. This block then rebinds the message
            // view with the new value and recomputes the list's visibility, while the callback and
            // title blocks are skipped.
            this.messageView.bind(viewModelMessageStateGetValue);
            this.recyclerView.setVisibility(viewModelMessageStateEqualsByteVal3JavaLangObjectNullBooleanTrueViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Both sources forward to the same mClickListener, passing the clicked view; a null
        // listener drops the click.
        switch(sourceId) {
        case 1: {
            android.view.View.OnClickListener clickListener = this.mClickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            break;
        }
        case 2: {
            android.view.View.OnClickListener clickListener = this.mClickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            break;
        }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 is enough for a full refresh, since the masks 0xb, 0x8 and 0xa in
            // executeBindings all include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
