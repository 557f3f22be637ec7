/*
 * Setters store the item or the click listener, set a dirty bit and request a rebind.
 * executeBindings later pushes the item into the right icon and the two text views through
 * BindingAdapters. Dirty bits are read and cleared under the object's lock, so a setter that runs
 * during a rebind either lands before the snapshot or leaves its bit for the next pass. onClick
 * reads the listener and item only when the click happens.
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

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;
import callback.ClickHandler;

/**
 * Fills list_row_favorite_item_team from a FavoriteItem and routes left-icon clicks through ClickHandler to the
 * listener.
 */
public class FavoriteItemBindingImpl2 extends FavoriteItemBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: clickListener, bit 1: favoriteItem, bit 2: initial binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only on the initial binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FavoriteItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views into slots, as the casts in the next constructor show: 0 is the root, 1
        // the right icon, 2 the subtitle, 3 the title and 4 the left icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        // Clears the tag that each bound view carried for the mapping step.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets the initial-binding bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are replaced by 0x4, and both masks in
            // executeBindings include 0x4, so the pass updates every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 23: variable id of clickListener
        notifyPropertyChanged(23);
        // Example: with no other change pending, the flags become 0x1. In executeBindings, 0x1 &
        // 0x4 and 0x1 & 0x6 are both 0, so no view is touched. The new listener still takes effect
        // because onClick reads mClickListener at click time.
        super.requestRebind();
    }

    public void setFavoriteItem(@Nullable AppListRowModel.FavoriteItem FavoriteItem) {
        this.mFavoriteItem = FavoriteItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 16: variable id of the row item
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setClickListener((BaseRowAdapter.ViewClickHandler) value);
        } else if (16 == variableId) {
            setFavoriteItem((AppListRowModel.FavoriteItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and clearing the flags together under the lock means a setter
            // called during this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppListRowModel.FavoriteItem favoriteItem = mFavoriteItem;
        // Runs only on the initial pass, because mCallback1 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.leftIcon.setOnClickListener(mCallback1);
        }
        // Example: after setFavoriteItem the flags are 0x2, and 0x2 & 0x6 is non-zero, so all
        // three views are rebound. A null item is passed to the adapters as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindFavoriteIcon(this.rightIcon, favoriteItem);
            BindingAdapters.bindFavoriteName(this.titleText, favoriteItem);
            BindingAdapters.bindFavoriteSportName(this.subtitleText, favoriteItem);
        }
    }

    @Override
    public final void onClick(int id, View view) {
        // The id argument is not read because this row has a single callback. A click with no
        // listener set is dropped, while a null item is still dispatched.
        BaseRowAdapter.ViewClickHandler clickListener = mClickListener;
        AppListRowModel.FavoriteItem favoriteItem = mFavoriteItem;
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.dispatch(view, favoriteItem);
        }
    }
}
