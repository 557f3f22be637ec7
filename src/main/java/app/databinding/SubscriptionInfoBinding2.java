/*
 * Binds one subscription-info item to seven views: a button, an icon and five text views. The root
 * ConstraintLayout and a separator view are not bound. The item arrives through setInfo, or
 * through setVariable with id 16. Each path sets a dirty bit and requests a rebind. On the next
 * pass, executeBindings clears the flags under the lock and runs seven BindingAdapters calls, each
 * receiving its own view and the same item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class SubscriptionInfoBinding2 extends SubscriptionInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 8 is found by R.id.separator rather than by a binding tag. No adapter writes to it,
        // so it reaches the base class only as a reference.
        sViewsWithIds.put(R.id.separator, 8);
    }
    private final ConstraintLayout mboundView0;

    // Bit 0x1: bound item changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1;

    public SubscriptionInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the root, 1 through 7 are the tagged bound views, and 8 is
        // the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SubscriptionInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the slots in the order 7, 2, 5, 3, 4, 6, 1, 8. Five
        // neighbouring arguments are all MaterialTextView, so reordering them still compiles but
        // would attach text to the wrong field.
        super(bindingComponent, root, 0 , (MaterialButton) bindings[7]  , (AppCompatImageView) bindings[2]  , (MaterialTextView) bindings[5]  , (MaterialTextView) bindings[3]  , (MaterialTextView) bindings[4]  , (MaterialTextView) bindings[6]  , (MaterialTextView) bindings[1]  , (View) bindings[8] );
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.durationText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // setRootTag comes after the tags are cleared, so the root's tag ends up holding this
        // binding rather than null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId , Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable handled. Any other id leaves the stored item untouched and
        // returns false.
        if (16 == variableId) {
            setInfo((AppListRowModel.SubscriptionModel.SubscriptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(AppListRowModel.SubscriptionModel.SubscriptionInfo Info) {
        this.mSubscriptionInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.SubscriptionModel.SubscriptionInfo info = this.mSubscriptionInfo;

        // All seven adapters run on any dirty bit, so setting a new item refreshes every bound
        // view in one pass. The call order matters only if one adapter reads a view that an
        // earlier one writes.
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapters.bindPlaceholderButtonStyle(this.actionButton, info);
                BindingAdapters.bindSubscriptionInfoIcon(this.icon, info);
                BindingAdapters.bindSubscriptionInfoLeagueName(this.titleText, info);
                BindingAdapters.bindSubscriptionDurationText(this.durationText, info);
                BindingAdapters.bindPartnerNameColor(this.descriptionText, info);
                BindingAdapters.bindPayablePrice(this.priceText, info);
                BindingAdapters.bindAmountPrice(this.statusText, info);
        }
    }
}
