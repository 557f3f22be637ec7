/*
 * Binds an update-app title row, which holds a title text view and a version text view inside a
 * ConstraintLayout, plus an image view located by its id. setTitle stores the model, sets dirty
 * bit 1 and requests a rebind. executeBindings then sends the model to the title and version-name
 * adapters whenever bit 1 or the full-invalidation bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;

import com.drariza.anten.data.local.AppListRowModel;

public class UpdateAppTitleBinding2 extends UpdateAppTitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks the title model and bit 2 a full invalidation.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleView;

    static {
        // There is no include, and one view without a binding tag is found by id and placed in
        // slot 3.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362443, 3);
    }

    public UpdateAppTitleBinding2(DataBindingComponent bindingComponent2, View root) {
        // Four slots are filled: 0 is the root, 1 is textView, 2 is titleView and 3 is the image
        // view found by id.
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 4, includes, viewsWithIds));
    }

    private UpdateAppTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        // This marks everything dirty while the views are wired up; invalidateAll then sets bit 2
        // alone.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 16 is the only one this layout accepts.
        if (16 == variableId) {
            setTitle((AppListRowModel.UpdateAppTitle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(AppListRowModel.UpdateAppTitle Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.UpdateAppTitle titleVal = this.title;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2&3=2; after setTitle
        // they are 1, and 1&3=1; both cases run both adapters with the current model, even if it
        // is null.
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.bindUpdateAppTitle(this.titleView, titleVal);
            BindingAdapters.bindUpdateVersionName(this.textView, titleVal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit here is 2, not 4, because this binding uses only one
            // variable bit below it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
