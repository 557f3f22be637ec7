/*
 * Draws an AppListRowModel.DialogImage into an AppCompatImageView inside a ConstraintLayout.
 * setDialogImage and invalidateAll set dirty bits 1 and 2 and request a rebind. executeBindings
 * clears the bits under the lock and, whenever either was set, hands the image to
 * ButtonBindingAdapter.bindImage. Nothing is observed, so only those two calls start a rebind.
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

import app.animation.ButtonBindingAdapter;
import com.drariza.anten.data.local.AppListRowModel;

public class DialogImageBindingImpl extends DialogImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    /**
     * Bit 1 means the image was replaced and bit 2 means a full refresh; guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two views are bound, the root at 0 and the image at 1, with no id lookups or includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DialogImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        // Replaces -1 with bit 2, so the first pass calls bindImage, passing null if no image was
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id for the image here; other ids return false.
        if (16 == variableId) {
            setDialogImage((AppListRowModel.DialogImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialogImage(@Nullable AppListRowModel.DialogImage dialogImage) {
        this.dialogImage = dialogImage;
        synchronized (this) {
            // Marks only the image bit; notifyPropertyChanged(16) then informs property listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppListRowModel.DialogImage dialogImage2 = this.dialogImage;
        // 3 covers both bits. For example, after setDialogImage alone dirtyFlags is 1, and 3 & 1 =
        // 1, so the image is redrawn.
        if ((dirtyFlags & 3) != 0) {
            ButtonBindingAdapter.bindImage(this.mboundView1, dialogImage2);
        }
    }
}
