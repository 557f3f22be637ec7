/*
 * Binds a favorites row model to a card layout. The avatar, title, edit-button text and empty
 * message are filled by binding adapters from the row. The item list and the footer swap
 * visibility depending on whether the row's item list is empty. A click on the subtitle view goes
 * through one ClickHandler to onClick, which passes the view and the current row to the click
 * handler variable. The bits are 0x1 for the click handler, 0x2 for the row and 0x4 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import callback.ClickHandler;
import app.list.adapter.BaseRowAdapter;
import app.animation.BindingAdapters;

public class FavoriteRowBinding2 extends FavoriteRowBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because there are no id-only views: all seven slots are filled from bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.View.OnClickListener clickListener;
    private final ConstraintLayout container;
    private final LinearLayout footer;
    private long dirtyFlags = -1;

    public FavoriteRowBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes,
                sViewsWithIds));
    }

    private FavoriteRowBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, so onFieldChange never has
        // a slot to handle.
        super(component, root, 0
                , (CircleImageView) bindings[5]
                , (RecyclerView) bindings[3]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.footer = (LinearLayout) bindings[4];
        this.footer.setTag(null);
        this.itemsRecycler.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so a full invalidation rebinds every row-derived view
            // and also attaches the click listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setClickHandler((BaseRowAdapter.ViewClickHandler) variable);
        } else if (16 == variableId) {
            setRow((AppListRowModel.FavoriteRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(BaseRowAdapter.ViewClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // 0x1 is in neither the 0x6 mask nor the 0x4 mask, so a new handler updates no views.
            // onClick reads mClickHandler at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setRow(AppListRowModel.FavoriteRow favoriteRow) {
        this.mFavoriteRow = favoriteRow;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppListRowModel.FavoriteRow favoriteRow = this.mFavoriteRow;

        int favoritesCount = 0;

        int optionalUpperTitleTextVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

            List<AppListRowModel.FavoriteItem> rowItems = null;
            if (favoriteRow != null) {
                rowItems = favoriteRow.getItems();
            }
            // This stays false when the row or its item list is null, so a missing list is treated
            // as non-empty: the footer is hidden and the recycler is shown.
            boolean containsRowItemsIsEmpty = false;
            if (rowItems != null) {
                containsRowItemsIsEmpty = rowItems.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (containsRowItemsIsEmpty) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            // With an empty list the footer is VISIBLE and the recycler GONE; with a list of three
            // items it is the reverse. GONE, unlike INVISIBLE, gives up the view's space.
            favoritesCount = ((containsRowItemsIsEmpty) ? (View.VISIBLE) : (View.GONE));
            optionalUpperTitleTextVisibility = ((containsRowItemsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Each adapter receives the whole row, possibly null, and works out its own content
            // from it.
            BindingAdapters.bindFavoriteEmptyIcon(this.avatarImage, favoriteRow);
            this.footer.setVisibility(favoritesCount);
            this.itemsRecycler.setVisibility(optionalUpperTitleTextVisibility);
            BindingAdapters.bindFavoriteTitle(this.titleText, favoriteRow);
            BindingAdapters.bindFavoriteEditButton(this.subtitleText, favoriteRow);
            BindingAdapters.bindFavoriteEmptyMessage(this.priceText, favoriteRow);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the subtitle view is clickable. Its listener is shared and never changes, so it
            // is set only on a full invalidation.
            this.subtitleText.setOnClickListener(clickListener);
        }
    }


    @Override
    public final void onClick(int position, android.view.View view) {
        // localize variables for thread safety
        BaseRowAdapter.ViewClickHandler clickHandler = this.mClickHandler;

        // The row is read at click time, so the handler gets whichever row is bound when the click
        // happens, possibly null.
        AppListRowModel.FavoriteRow favoriteRow = this.mFavoriteRow;

        if (clickHandler != null) {
            clickHandler.dispatch(view, favoriteRow);
        }
    }
}
