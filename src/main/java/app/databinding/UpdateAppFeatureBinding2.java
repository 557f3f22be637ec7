/*
 * Binds an UpdateAppFeature to a single text view. setFeature stores the feature in the parent's
 * mUpdateFeature field and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings passes
 * the feature to BindingAdapters.bindUpdateFeatureText when either bit is set. No view has an ID
 * entry, so both the root and the text view come from tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.drariza.anten.data.local.AppListRowModel;

public class UpdateAppFeatureBinding2 extends UpdateAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView titleView;
    /**
     * Starts with every bit set; the constructor's invalidateAll sets it to 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public UpdateAppFeatureBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the root ConstraintLayout and 1 holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UpdateAppFeatureBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (16 == variableId) {
            setFeature((com.drariza.anten.data.local.AppListRowModel.UpdateAppFeature) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeature(@Nullable AppListRowModel.UpdateAppFeature Feature) {
        // Writes the parent's field, which executeBindings reads back on the next pass.
        this.mUpdateFeature = Feature;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a setFeature that arrives
            // mid-pass sets 0x1 again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        AppListRowModel.UpdateAppFeature feature = mUpdateFeature;

        if ((dirtyFlags & 0x3L) != 0) {
            // Also called with null when no feature has been set, as after the constructor's first
            // invalidateAll.
            BindingAdapters.bindUpdateFeatureText(this.titleView, feature);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
