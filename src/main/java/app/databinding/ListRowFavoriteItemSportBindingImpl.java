/*
 * Binds a favorite sport row to two variables: a click listener and a favorite item. The button's
 * OnClickListener is a ClickHandler created once in the constructor and attached on the
 * full-rebind pass. On a click it calls onClick, which reads the current listener and item fields,
 * so replacing either later needs no rewiring. An item change or a full rebind refreshes the icon
 * and the name through BindingAdapters.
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
import app.callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one favorite sport row: the item gives the icon and the name, and a click on the button
 * hands the view and the item to the click listener.
 */
public class ListRowFavoriteItemSportBindingImpl extends FavoriteItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // 0x1 click listener, 0x2 item, 0x4 full rebind
    private long dirtyFlags = -1L;

    public ListRowFavoriteItemSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon (1), name text (2) and button (3).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListRowFavoriteItemSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.favoriteButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the callback already exists when the first full pass
        // attaches it.
        this.clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        // 23 is the click listener's variable id and 16 the item's. These match the ids the
        // setters pass to notifyPropertyChanged.
        case 23:
            setClickListener((BaseRowAdapter.ViewClickHandler) variable);
            return true;
        case 16:
            setItem((AppListRowModel.FavoriteItem) variable);
            return true;
        default:
            return false;
        }
    }

    @Override
    public void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setItem(@Nullable AppListRowModel.FavoriteItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppListRowModel.FavoriteItem item = this.item;
        // Only the full-rebind bit 0x4 attaches the callback. setClickListener sets 0x1, which
        // this mask skips, because onClick reads the listener field at click time anyway.
        if ((flags & 0x4L) != 0) {
            this.favoriteButton.setOnClickListener(this.clickCallback);
        }
        // Example: setItem leaves flags 0x2. 0x2 & 0x6 = 2, so both adapters run. A null item is
        // passed to them as is.
        if ((flags & 0x6L) != 0) {
            BindingAdapters.bindFavoriteIcon(this.favoriteIcon, item);
            BindingAdapters.bindFavoriteName(this.titleView, item);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BaseRowAdapter.ViewClickHandler clickListener = this.clickListener;
        // Before a listener is set, or after it is set to null, clicks are dropped.
        if (clickListener != null) {
            clickListener.dispatch(view, this.item);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
