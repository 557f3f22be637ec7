/*
 * Binds a bought-subscription row made of an action button, an icon and two text views, each drawn
 * by a BindingAdapters method from one SubscriptionsBought model. Two ClickHandler listeners feed
 * clicks back into onClick, which reads the current handlers and model at click time and
 * dispatches to them. Setters mark separate dirty bits, and executeBindings redraws only for the
 * model or refresh bits, so replacing a click handler never redraws the row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class SubscriptionsBoughtBinding extends SubscriptionBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and reused; executeBindings installs it only on a full
     * refresh.
     */
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener selectClickListener;
    /**
     * Dirty bits are 0x1 for the view click handler, 0x2 for the click handler, 0x4 for the model
     * and 0x8 for a full refresh from invalidateAll.
     */
    private long dirtyFlags = -1;

    public SubscriptionsBoughtBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 4 the MaterialButton, 2 the image view, and 1 and 3
        // the two text views, matching the casts passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SubscriptionsBoughtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4], (AppCompatImageView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The second argument matches the case numbers in onClick: 2 handles the action button and
        // 1 handles the whole row.
        actionClickListener = new ClickHandler(this, 2);
        selectClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 23, 4 and 16 select the view click handler, the click handler and the model; any
        // other id returns false.
        if (23 == variableId) {
            setViewClickListener((BaseRowAdapter.ViewClickHandler) variable);
        }
        else if (4 == variableId) {
            setClickListener((BaseRowAdapter.ClickHandler) variable);
        }
        else if (16 == variableId) {
            setBought((AppListRowModel.SubscriptionsBought) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable BaseRowAdapter.ClickHandler retryListener) {
        this.mClickListener = retryListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewClickListener(@Nullable BaseRowAdapter.ViewClickHandler cancelListener) {
        this.mViewClickListener = cancelListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setBought(@Nullable AppListRowModel.SubscriptionsBought bought) {
        this.mSubscription = bought;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both fields are read when the click happens, so a handler or model set after the
                // listeners were installed is still used. A click before setBought passes a null
                // model.
                final BaseRowAdapter.ClickHandler selectCallback = this.mClickListener;
                final AppListRowModel.SubscriptionsBought bought = this.mSubscription;

                if (selectCallback != null) {
                    selectCallback.dispatch(bought);
                }
                break;
            }
            case 2: {
                final BaseRowAdapter.ViewClickHandler actionCallback = this.mViewClickListener;
                final AppListRowModel.SubscriptionsBought bought = this.mSubscription;

                if (actionCallback != null) {
                    // The action path also hands over the clicked view, while the row path passes
                    // only the model.
                    actionCallback.dispatch(callbackArg_0, bought);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AppListRowModel.SubscriptionsBought bought = this.mSubscription;
        // 0x8 is set only by invalidateAll, so listeners are attached on the first pass and again
        // after each full refresh, never on ordinary setter calls.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.selectClickListener);
        }
        // 0xc is the model bit or the refresh bit. For example, after only setClickListener the
        // mask is 0x2; 0x2 & 0xc is 0, so no adapter runs.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.bindExtendButton(this.actionButton, bought);
            BindingAdapters.bindBoughtIcon(this.icon, bought);
            BindingAdapters.bindBoughtLeagueName(this.titleText, bought);
            BindingAdapters.bindBoughtExtendDescription(this.subtitleText, bought);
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
            // Replacing the mask with 0x8 drops pending setter bits, but 0x8 alone already
            // triggers both the listener block and the adapter block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
