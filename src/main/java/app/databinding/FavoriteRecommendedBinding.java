/*
 * Binds one recommended-favourite row, which holds a button, an icon, a progress bar and a title
 * inside a ConstraintLayout. setItem and setCallback set dirty bits and request a rebind.
 * executeBindings then attaches the click listener on a full invalidation and pushes the item into
 * all four views through BindingAdapters. A button click goes through ViewClickListenerImpl to
 * onClick, which hands the clicked view and the current item to the callback. The dirty bits are
 * read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.BindingAdapters;
import app.callback.ViewClickListenerImpl;
import app.list.adapter.BaseRowAdapter;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.button.MaterialButton;

public class FavoriteRecommendedBinding extends FavoriteItemBinding3 implements ViewClickListenerImpl.ViewClickHandler {
    /**
     * Both are null because the layout has no include and no id-mapped views, so mapBindings finds
     * all five views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 marks the callback, bit 2 the item and bit 4 a full invalidation.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        viewsWithIds = null;
        includes = includedLayouts;
    }

    public FavoriteRecommendedBinding(DataBindingComponent bindingComponent2, View root) {
        // mapBindings fills five slots: 0 is the root, 1 the icon, 2 the title, 3 the button and 4
        // the progress bar, matching the casts below.
        this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 5, includes, viewsWithIds));
    }

    private FavoriteRecommendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (AppCompatImageView) bindings[1], (ProgressBar) bindings[4], (AppCompatTextView) bindings[2]);
        // This marks everything dirty while the views are wired up; invalidateAll at the end
        // replaces it with bit 4 alone.
        this.dirtyFlags = -1;
        this.button.setTag(null);
        this.icon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The position argument 1 comes back to onClick, which ignores it because the button is
        // the only clickable view.
        this.clickListener = new ViewClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // The local field count is 0, so no observable field exists and there is never a change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 selects the callback and id 16 the item; any other id returns false to tell the
        // caller this layout has no such variable.
        if (23 == variableId) {
            setCallback((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 != variableId) {
            return false;
        } else {
            setItem((AppListRowModel.FavoriteRecommendedItem) variable);
        }
        return true;
    }

    @Override
    public void setCallback(BaseRowAdapter.ViewClickHandler Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 1 lies outside the mask 6 that executeBindings tests, so a callback change alone
            // updates no view; onClick reads this field anew on each click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setItem(AppListRowModel.FavoriteRecommendedItem Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int position, View view) {
        // Both fields are copied to locals, so the handler that passes the null check is the same
        // one that gets called.
        BaseRowAdapter.ViewClickHandler handler = this.callback;
        AppListRowModel.FavoriteRecommendedItem item = this.item;
        if (handler != null) {
            // A null item is still dispatched; only a missing callback suppresses the click.
            handler.dispatch(view, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.FavoriteRecommendedItem itemRecommended = this.item;
        // Mask 6 covers the item bit and the full-invalidation bit. After invalidateAll the flags
        // are 4, and 4&6=4, so the listener and all four adapters run; after only setItem the
        // flags are 2, so the adapters run but the listener is not set again.
        long dirtyFlags2 = dirtyFlags & 6;
        if ((dirtyFlags & 4) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
        if (dirtyFlags2 != 0) {
            BindingAdapters.bindRecommendedButton(this.button, itemRecommended);
            BindingAdapters.bindRecommendedIcon(this.icon, itemRecommended);
            BindingAdapters.bindRecommendedProgress(this.progressBar, itemRecommended);
            BindingAdapters.bindRecommendedTeamName(this.titleText, itemRecommended);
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
            // The assignment drops any pending callback or item bits, but bit 4 already triggers
            // every step in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
