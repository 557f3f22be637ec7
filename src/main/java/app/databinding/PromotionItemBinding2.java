/*
 * Binds a promotion row made of a single image view that is also the layout root. setItem and
 * setCallback set dirty bits and request a rebind. executeBindings attaches the click listener on
 * a full invalidation, and when the item or everything has changed it applies margins and then the
 * image through BindingAdapters. A click reaches onClick through ViewClickListenerImpl, and
 * onClick passes the current item to the ClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;

public class PromotionItemBinding2 extends PromotionItemBinding implements ViewClickListenerImpl.ViewClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the callback, bit 2 the item and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        viewsWithIds = null;
        includes = includedLayouts;
    }

    public PromotionItemBinding2(DataBindingComponent bindingComponent2, View root) {
        // Only one slot is filled: slot 0 is the image view, which is also the root.
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 1, includes, viewsWithIds));
    }

    private PromotionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        setRootTag(root);
        // The position argument 1 is passed back to onClick, which ignores it.
        this.clickListener = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Here id 4 selects a ClickHandler, while id 16 selects the item; any other id returns
        // false.
        if (4 == variableId) {
            setCallback((BaseRowAdapter.ClickHandler) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setItem((AppListRowModel.PromotionItem) variable);
        }
        return true;
    }

    @Override
    public void setCallback(BaseRowAdapter.ClickHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 1 lies outside the mask 6, so a callback change alone rebinds no view; onClick
            // reads the field at click time instead.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setItem(AppListRowModel.PromotionItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        BaseRowAdapter.ClickHandler handler = this.callback;
        AppListRowModel.PromotionItem promotionItem = this.item;
        if (handler != null) {
            // Only the item is dispatched, not the view, and a null item is still passed on when a
            // callback is set.
            handler.dispatch(promotionItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.PromotionItem promotionItem = this.item;
        // After invalidateAll the flags are 4, so the listener is attached and 4&6=4 runs both
        // adapters; after only setItem the flags are 2, and 2&6=2 reapplies margins and the image
        // without touching the listener.
        long dirtyFlags3 = dirtyFlags2 & 6;
        if ((dirtyFlags2 & 4) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if (dirtyFlags3 != 0) {
            // Margins are applied before the image on each item change.
            BindingAdapters.bindPromotionItemMargins(this.imageView, promotionItem);
            BindingAdapters.bindPromotionImage(this.imageView, promotionItem, 8);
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
            // This assignment discards pending bits, but bit 4 alone already triggers every step
            // of executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
