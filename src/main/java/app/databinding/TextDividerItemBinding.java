/*
 * Binds a text divider row from an AppListRowModel.TextDivider. It sets the description text on a
 * MaterialTextView and lets a binding adapter decide the divider view's visibility. setDivider
 * stores the model, sets bit 0 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock and pushes both values together when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

public class TextDividerItemBinding extends TextDividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final MaterialTextView mboundView2;
    // bit 0: divider, bit 1: full rebind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextDividerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the ConstraintLayout root at 0, the divider view at 1 and the text view at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextDividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The divider view at slot 1 goes to the superclass, which exposes it as dividerView.
        super(bindingComponent, root, 0, (View) objects[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialTextView) objects[2];
        this.mboundView2.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 16, the id setDivider notifies, is accepted; other ids return false.
        if (16 != variableId) {
            return false;
        }
        setDivider((AppListRowModel.TextDivider) variable);
        return true;
    }

    public void setDivider(AppListRowModel.TextDivider Divider) {
        this.textDivider = Divider;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.TextDivider divider = this.textDivider;
        String description = null;
        // With no divider the description stays null, yet both adapters still run. A full rebind
        // before setDivider therefore passes null text and a null divider.
        if ((dirtyFlags & 3) != 0 && divider != null) {
            description = divider.getDescription();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindTextValue(this.mboundView2, description);
            BindingAdapters.bindDividerVisibility(this.dividerView, divider);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with bit 1 is enough, because the single binding block tests
            // mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
