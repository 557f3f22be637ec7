/*
 * Binds one image row model to an image view inside a constraint layout, drawing it through
 * BindingAdapters.bindLoginHeaderImage. A long bitmask records what changed: setImage sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock,
 * then calls the adapter if either bit was set. No observable fields are tracked, so only setImage
 * or invalidateAll schedule work.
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

import app.animation.BindingAdapters;

import com.drariza.anten.data.local.AppListRowModel;

public class LoginHeaderImageBinding extends LoginHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView imageView;
    /**
     * Dirty bits are 0x1 for a new image and 0x2 for a full refresh. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public LoginHeaderImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots: index 0 is the root layout and index 1 is the image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoginHeaderImageBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 16 goes to setImage; any other id returns false, so the caller knows this
        // binding did not take the value.
        if (16 == variableId) {
            setImage((AppListRowModel.LoginHeaderImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImage(@Nullable AppListRowModel.LoginHeaderImage image) {
        this.loginHeaderImage = image;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Marks the change, notifies listeners of property 16, then requests a rebind. The view
        // itself only changes later, in executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a bit set by another thread after the
            // copy survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AppListRowModel.LoginHeaderImage image = this.loginHeaderImage;
        // 0x3 covers both bits. For example, a fresh binding holds 0x2, so the first pass calls
        // the adapter even if setImage was never called, passing null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindLoginHeaderImage(this.imageView, image);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
