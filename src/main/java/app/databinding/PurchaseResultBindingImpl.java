/*
 * Binds a purchase-result layout to one PurchaseResultPackageInfo. setInfo stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags and, when
 * anything is dirty, pushes the info through four adapters, one per text view. The layout has no
 * click handling, so only data flows through this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;

public class PurchaseResultBindingImpl extends PurchaseResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only this class holds the date view; the base exposes the other three text views.
     */
    @NonNull
    private final MaterialTextView dateText;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public PurchaseResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PurchaseResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes titleText, [2] messageText and [3] priceText, matching the base
        // constructor's parameter order. Slots [0] and [4] are the root and the date view, which
        // are kept here.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (MaterialTextView) bindings[4];
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
        // The info uses variable id 16; any other id returns false.
        case 16 :
            setInfo((com.drariza.anten.data.local.AppListRowModel.PurchaseResultPackageInfo) variable);
            return true;
        default:
            return false;
        }
    }

    public void setInfo(@Nullable com.drariza.anten.data.local.AppListRowModel.PurchaseResultPackageInfo Info) {
        this.info = Info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        com.drariza.anten.data.local.AppListRowModel.PurchaseResultPackageInfo info = this.info;

        // Mask 0x3 covers an info change (0x1) and the initial invalidation (0x2), so all four
        // texts are always rewritten together. With a null info each adapter is still called and
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindPurchaseEndDate(this.dateText, info);
            BindingAdapters.bindPurchasePackageName(this.messageText, info);
            // Going by the calls themselves, messageText receives the package name adapter and
            // priceText the partner name adapter.
            BindingAdapters.bindPurchasePartnerName(this.priceText, info);
            BindingAdapters.bindPurchaseTextTitle(this.titleText, info);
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
            // Only 0x2 is set here. Since 0x3 includes it, the first bind after construction fills
            // all four texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
