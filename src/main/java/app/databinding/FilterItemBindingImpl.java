/*
 * Binds one filter row. setItem and setHandler store their variable, OR a bit into dirtyFlags (1
 * for the handler, 2 for the item) and request a rebind. executeBindings then reads and clears the
 * bits and pushes the title, the checked or unchecked icon, and the logo visibility and URL onto
 * the views. Bit 4 means a full invalidation, which also attaches the container's click listener.
 * Clicks come back through onClick, which reads the handler and the item at click time. All
 * dirty-bit access is done under synchronized(this).
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;

import com.drariza.anten.data.response.GeneralFilterData;
import com.drariza.anten.ui.archive.filter.FilterAdapter;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import androidx.appcompat.content.res.AppCompatResources;

public class FilterItemBindingImpl extends FilterItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flag
    private long dirtyFlags = -1;

    // callbacks
    @Nullable
    private final View.OnClickListener clickHandler;

    public FilterItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 bound views into an array by index, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 logo, 2 title, 3 icon. localFieldCount is 0 because nothing
        // is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        setRootTag(root);
            // listeners
        clickHandler = new ClickHandler(this, 1);
        // Schedules the first binding pass so the views get their item state and the container
        // gets its listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the pass then sets fresh bits and causes another pass, and its bits are not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GeneralFilterData item = this.item;
        String itemLogoUrl = null;
        Drawable iconDrawable = null;
        int logoVisibility = 0;
        // The mask 6 combines item (2) and full invalidation (4). After setItem alone, flags 2
        // give itemDirty 2. After setHandler alone, 1 & 6 is 0 and no view changes, because the
        // handler is only read when a click happens.
        long itemDirty = dirtyFlags & 6L;
        String itemTitle;
        if (itemDirty != 0) {
            boolean itemIsChecked;

            // read item.getTitle(), item.isChecked() and item.getLogoUrl()
            if (item != null) {
                itemTitle = item.getTitle();
                itemIsChecked = item.isChecked();
                itemLogoUrl = item.getLogoUrl();
            }
            else {
                // A null item binds as a null title with the unchecked icon. itemLogoUrl stays
                // null, so the logo is hidden.
                itemTitle = null;
                itemIsChecked = false;
            }
            if (itemDirty != 0) {
                if (itemIsChecked) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }

            // read item.isChecked() ? checked icon : unchecked icon
            Context iconContext;
            int iconRes;
            if (itemIsChecked) {
                iconContext = this.iconView.getContext();
                iconRes = 2131231267;
            }
            else {
                iconContext = this.iconView.getContext();
                iconRes = 2131231291;
            }
            // The drawable is resolved from the icon view's context on every pass where the item
            // is dirty.
            iconDrawable = AppCompatResources.getDrawable(iconContext, iconRes);

            // read item.getLogoUrl() == null
            int itemLogoUrlJavaLangObjectNull = (itemLogoUrl == null) ? 1 : 0;
            if ((dirtyFlags & 6L) != 0) {
                if (itemLogoUrlJavaLangObjectNull != 0) {
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 32L;
                }
            }

            // read item.getLogoUrl() == null ? View.GONE : View.VISIBLE
            if (itemLogoUrlJavaLangObjectNull != 0) {
                logoVisibility = View.GONE;
            }
        }
        else {
            itemTitle = null;
            itemLogoUrl = null;
        }
        // The four view updates happen together whenever the item bit or the full-invalidation bit
        // is set.
        if ((dirtyFlags & 6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.logoView.setVisibility(logoVisibility);
            BindingAdapters.bindImageFromUrl(this.logoView, itemLogoUrl);
        }
        // The listener is attached only on a full invalidation, that is in the constructor or
        // through invalidateAll, and it is the same ClickHandler instance each time.
        if ((dirtyFlags & 4L) != 0) {

            this.container.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, as does any bit set by a setter that has not
            // yet been bound.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. Bit 4 alone satisfies both
            // masks in executeBindings, so every view is rebound.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 routes to setHandler and id 11 to setItem. Any other id returns false, which tells
        // the caller this layout has no such variable.
        if (23 == variableId) {
            setHandler((FilterAdapter.ItemClickListener) variable);
        }
        else if (11 == variableId) {
            setItem((GeneralFilterData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GeneralFilterData Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Notifies callbacks registered on this binding that property 11 changed, before the
        // rebind runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable FilterAdapter.ItemClickListener Handler) {
            this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        GeneralFilterData item = this.item;
        // handler
        FilterAdapter.ItemClickListener handler = this.handler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0, item);
        }
    }

}
