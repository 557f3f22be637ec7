/*
 * Binds a subscription purchase row from four variables: a purchasable model, a selected flag, and
 * two click handlers. The purchasable drives the icon, the title and the secondary button through
 * shared adapters, the selected flag picks which of the two buttons is visible, and a buy label is
 * fetched on full invalidation. The constructor creates four click listeners once, and each calls
 * back into onCallbackClick with its source id. onCallbackClick reads the current handlers and
 * model when the click happens, so the handler setters raise dirty bits that no bind block tests.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets each callback.OnClickListener built with this binding
 * route clicks into onCallbackClick.
 */
public class SubscriptionPurchaseBinding extends SubscriptionItemBinding implements callback.OnClickListener.Listener {

@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * One view without a binding expression is found by resource id and placed in slot 6, the last
     * argument passed to the superclass.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131363303, 6);
    }


    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    
    /**
     * Each listener wraps this binding with a source id: buy 4, restore 2, cancel 3, root 1. They
     * are built once, so every full rebind reattaches the same objects.
     */
    @NonNull
    private final android.view.View.OnClickListener onBuyClick;

    
    @NonNull
    private final android.view.View.OnClickListener onRestoreClick;

    
    @NonNull
    private final android.view.View.OnClickListener onCancelClick;

    
    @NonNull
    private final android.view.View.OnClickListener onRootClick;
    
    /**
     * Bits: 0x1 purchaseState, 0x2 selected, 0x4 purchaseAction, 0x8 purchasable, 0x10 full
     * invalidation; higher bits appear only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;


    
    public SubscriptionPurchaseBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {

        // Seven slots, 0 to 6; slots 0 to 5 are tagged views and slot 6 comes from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SubscriptionPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
        , Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a registered field
        // to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerList.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.onBuyClick = new callback.OnClickListener(this, 4);
        this.onRestoreClick = new callback.OnClickListener(this, 2);
        this.onCancelClick = new callback.OnClickListener(this, 3);
        this.onRootClick = new callback.OnClickListener(this, 1);
        // The listeners already exist when invalidateAll schedules the first pass, which attaches
        // them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 10, 4 and 16 are the ids the matching setters announce; any other id returns
        // false.
        if (23 == variableId) {
            setPurchaseState((app.list.adapter.BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (10 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setPurchaseAction((app.list.adapter.BaseRowAdapter.ClickHandler) variable);
        }
        else if (16 == variableId) {
            setPurchasable((com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseAction(@Nullable app.list.adapter.BaseRowAdapter.ClickHandler PurchaseAction) {
        this.purchaseAction = PurchaseAction;
        synchronized(this) {
            // No view depends on this bit; onCallbackClick reads purchaseAction when a click
            // arrives, so a new handler takes effect from the next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selectedFlag = Selected;
        synchronized(this) {
            // Bit 0x2 is in mask 0x12, so a new flag recomputes only the two button visibilities.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPurchaseState(@Nullable app.list.adapter.BaseRowAdapter.ViewClickHandler PurchaseState) {
        this.purchaseState = PurchaseState;
        synchronized(this) {
            // Like purchaseAction, this handler is read only inside onCallbackClick, so the bit
            // selects no bind block.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPurchasable(@Nullable com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable Purchasable) {
        this.subscriptionPurchasable = Purchasable;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, so a new model refreshes the secondary button, the icon and
            // the title.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 comes from the root layout and calls purchaseAction with the model only.
        // Sources 2, 3 and 4 come from recyclerList, primaryButton and secondaryButton, and all
        // call purchaseState with the clicked view and the model, so only the view argument tells
        // them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // purchaseAction
                app.list.adapter.BaseRowAdapter.ClickHandler purchaseAction = this.purchaseAction;
                // subscriptionPurchasable
                com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable = this.subscriptionPurchasable;


                // A null handler drops the click without effect; a null model is passed on as
                // null.
                if (purchaseAction != null) {
                    purchaseAction.dispatch(subscriptionPurchasable);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // purchaseState
                app.list.adapter.BaseRowAdapter.ViewClickHandler purchaseState = this.purchaseState;
                // subscriptionPurchasable
                com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable = this.subscriptionPurchasable;


                // Fields are copied to locals first, so one dispatch sees a single handler and
                // model pair even if a setter runs on another thread.
                if (purchaseState != null) {
                    purchaseState.dispatch(callbackArg_0, subscriptionPurchasable);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // purchaseState
                app.list.adapter.BaseRowAdapter.ViewClickHandler purchaseState = this.purchaseState;
                // subscriptionPurchasable
                com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable = this.subscriptionPurchasable;


                if (purchaseState != null) {
                    purchaseState.dispatch(callbackArg_0, subscriptionPurchasable);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // purchaseState
                app.list.adapter.BaseRowAdapter.ViewClickHandler purchaseState = this.purchaseState;
                // subscriptionPurchasable
                com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable = this.subscriptionPurchasable;


                if (purchaseState != null) {
                    purchaseState.dispatch(callbackArg_0, subscriptionPurchasable);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so outside field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter that runs during the pass raises a new
            // bit and triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectedFlag
        java.lang.Boolean selectedFlag = this.selectedFlag;
        // subscriptionPurchasable
        com.drariza.anten.data.local.AppListRowModel.SubscriptionPurchasable subscriptionPurchasable = this.subscriptionPurchasable;
        // ViewDataBinding.safeUnbox(selectedFlag)
        boolean selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlag = false;
        // ViewDataBinding.safeUnbox(selectedFlag)? View.VISIBLE : View.GONE
        int selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewVISIBLEViewGONE = 0;
        // ViewDataBinding.safeUnbox(selectedFlag) ? View.GONE : View.VISIBLE
        int selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewGONEViewVISIBLE = 0;
        java.lang.String packagesBuyLabel = null;

        // Mask 0x12 = selected bit 0x2 or full invalidation 0x10; a null flag unboxes to false.
        if ((dirtyFlags & 0x12L) != 0) {



                // ViewDataBinding.safeUnbox(selectedFlag)
                selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlag = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlag);
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // ViewDataBinding.safeUnbox(selectedFlag)? View.VISIBLE : View.GONE
                selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewVISIBLEViewGONE = ((selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // ViewDataBinding.safeUnbox(selectedFlag) ? View.GONE : View.VISIBLE
                selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewGONEViewVISIBLE = ((selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The buy label depends on no variable, so it is fetched only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {


                        // read the buy label text
                        packagesBuyLabel = app.image.DynamicTextProvider.packagesBuy();
        }

        // Example: selected true makes primaryButton GONE and secondaryButton VISIBLE; false or
        // null makes primaryButton VISIBLE and secondaryButton GONE, so exactly one button shows.
        if ((dirtyFlags & 0x12L) != 0) {

            this.primaryButton.setVisibility(selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewGONEViewVISIBLE);
            this.secondaryButton.setVisibility(selectedFlagAndroidxDatabindingViewDataBindingSafeUnboxSelectedFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on full invalidation: primaryButton sends source 3, secondaryButton
            // source 4, the root layout source 1 and recyclerList source 2.
            this.primaryButton.setOnClickListener(this.onCancelClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, packagesBuyLabel);
            this.secondaryButton.setOnClickListener(this.onBuyClick);
            this.rootLayout.setOnClickListener(this.onRootClick);
            this.recyclerList.setOnClickListener(this.onRestoreClick);
        }
        // Mask 0x18 = 0x8 | 0x10; a null purchasable still goes to all three adapters.
        if ((dirtyFlags & 0x18L) != 0) {

            app.animation.BindingAdapters.bindSubscriptionHistoryButton(this.secondaryButton, subscriptionPurchasable);
            app.animation.BindingAdapters.bindPurchasableIcon(this.iconView, subscriptionPurchasable);
            app.animation.BindingAdapters.bindPurchasableTitle(this.messageText, subscriptionPurchasable);
        }
    }
}
