/*
 * Binds an app update description to a single text view through a binding adapter. setDescription
 * marks bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the mask under the
 * lock, then calls the adapter when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.data.local.AppListRowModel;

import app.animation.BindingAdapters;

public class UpdateDescriptionBinding extends UpdateAppDescriptionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    private final AppCompatTextView descriptionView;
    private long dirtyFlags = -1;

    public UpdateDescriptionBinding(DataBindingComponent component, View root) {
        // Two slots: the root container at 0 and the description view at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes,
                sViewsWithIds));
    }

    private UpdateDescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base receives no views; the only bound text view is kept in this subclass.
        super(component, root, 0
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone falls in the 0x3 mask, so the first pass runs the adapter even before any
            // description is set, passing null.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 selects the description; any other id returns false.
        if (16 == variableId) {
            setDescription((AppListRowModel.UpdateAppDescription) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDescription(AppListRowModel.UpdateAppDescription description) {
        this.mUpdateDescription = description;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The setter uses the same lock, so a description set during the update marks bit 0x1
            // again and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.UpdateAppDescription description = this.mUpdateDescription;

        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the description as it is, null included.
            BindingAdapters.bindUpdateDescription(this.descriptionView, description);
        }
    }

}
