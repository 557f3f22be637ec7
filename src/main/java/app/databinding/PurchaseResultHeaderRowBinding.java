/*
 * Concrete binding that fills the icon, title and message of a purchase result header from one
 * PurchaseResultHeader model. The model is passed whole to three BindingAdapters methods, so those
 * methods decide what each view shows, including when the model is null. setHeader sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings clears them under the lock and runs all three
 * adapters when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.animation.BindingAdapters;

public class PurchaseResultHeaderRowBinding extends PurchaseResultHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from mapBindings alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // view counts
    private static final int NUM_BINDINGS = 4;
    /**
     * Bit 0x1 means a new header and 0x2 a full refresh; the constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public PurchaseResultHeaderRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, NUM_BINDINGS, sIncludes, sViewsWithIds));
    }

    private PurchaseResultHeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 3 the title and slot 2 the message, which is not the
        // constructor's argument order.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 sets the header; other ids are rejected with false.
        if (16 == variableId) {
            setHeader((AppListRowModel.PurchaseResultHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable AppListRowModel.PurchaseResultHeader Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.PurchaseResultHeader header = mHeader;
        // There is no bit for each view, so a new header always rewrites the icon, the title and
        // the message together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindResultStateIcon(this.iconImage, header);
            BindingAdapters.bindResultTitle(this.titleText, header);
            BindingAdapters.bindResultDescription(this.messageText, header);
        }
    }
}
