/*
 * Keeps one variable, the feature title, which setVariable id 16 or setFeatureTitle fills. The
 * setter marks bit 0x1, notifies the property and requests a rebind. executeBindings then passes
 * the title text view and the current title to BindingAdapters.bindUpdateFeatureTitle. A full
 * rebind (0x2) runs the same call, so right after construction the adapter runs once with a null
 * title.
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

/**
 * Binds the heading row above the update's new features: the title text shows the row's title resource.
 */
public class ListRowUpdateHeaderNewFeaturesBindingImpl extends UpdateAppFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    // 0x1 featureTitle, 0x2 full rebind
    private long dirtyFlags = -1L;

    public ListRowUpdateHeaderNewFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the title text at index 1, which the
        // superclass keeps as titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListRowUpdateHeaderNewFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 16 is handled. A value of another type throws ClassCastException, and other ids
        // return false.
        if (16 == variableId) {
            setFeatureTitle((AppListRowModel.UpdateAppFeatureTitle) variable);
            return true;
        }
        return false;
    }

    public void setFeatureTitle(@Nullable AppListRowModel.UpdateAppFeatureTitle featureTitle) {
        this.featureTitle = featureTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame lead to one pass that reads the latest title.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 0x3 covers the title bit and a full rebind. Flags 0x1 after setFeatureTitle and 0x2
        // after invalidateAll both call the adapter; flags 0 skips it.
        if ((flags & 0x3L) != 0) {
            BindingAdapters.bindUpdateFeatureTitle(this.titleText, this.featureTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
