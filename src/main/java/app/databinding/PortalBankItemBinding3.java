/*
 * Binds a portal bank item row: an image adapter draws the item into a private image view, and the
 * whole row forwards clicks to a click handler. setHandler and setItem store their value, set bit
 * 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4 for a full rebind. The click
 * callback reads the handler and item when the click happens, so no view update is needed for
 * clicks to use a new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

import com.drariza.anten.data.local.AppListRowModel;

public class PortalBankItemBinding3 extends PortalBankItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener callback21;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    public PortalBankItemBinding3(@Nullable DataBindingComponent root, @NonNull View v) {
        // Two slots: the root at 0 and the image view at 1.
        this(root, v, mapBindings(root, v, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagCopy;
        AppListRowModel.PortalBankItem item;
        synchronized (this) {
            dirtyFlagCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        item = this.item;
        // 0x6 covers an item change or a full rebind; a handler change alone leaves the image
        // untouched, since 0x1 & 0x6 = 0.
        if ((dirtyFlagCopy & 0x6L) != 0) {
            BindingAdapters.bindPortalBankImage(this.mboundView1, item);
        }
        if ((dirtyFlagCopy & 0x4L) != 0) {
            // The listener is a final object created once, so it is attached only on a full
            // rebind.
            this.rootLayout.setOnClickListener(callback21);
        }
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

    private PortalBankItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                   @NonNull Object[] bindings) {
        // No views are passed to the superclass, and the local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        callback21 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are those passed to notifyPropertyChanged in the two setters; other ids return
        // false.
        if (4 == variableId) {
            setHandler((BaseRowAdapter.ClickHandler) variable);
        } else if (16 == variableId) {
            setItem((com.drariza.anten.data.local.AppListRowModel.PortalBankItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable BaseRowAdapter.ClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setItem(@Nullable AppListRowModel.PortalBankItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        AppListRowModel.PortalBankItem itemGetItem;
        BaseRowAdapter.ClickHandler handler;
        // sourceId is ignored because the only callback uses id 1.
        handler = this.handler;
        itemGetItem = item;
        // A null handler drops the click.
        if (handler != null) {
            handler.dispatch(itemGetItem);
        }
    }
}
