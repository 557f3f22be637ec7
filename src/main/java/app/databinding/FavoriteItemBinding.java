/*
 * Base data binding for a favorite-item row layout. It holds the icon, favorite-button and title
 * views that a subclass constructor passes in, plus nullable click-handler and item fields. The
 * static inflate methods build the row from its layout resource, and the three-argument form uses
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final AppCompatImageView favoriteIcon;

    public final AppCompatImageView favoriteButton;

    public final MaterialTextView titleView;

    @Nullable
    protected BaseRowAdapter.ViewClickHandler clickListener;
    @Nullable
    protected AppListRowModel.FavoriteItem item;

    protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView favoriteIcon
            , AppCompatImageView favoriteButton
            , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.favoriteButton = favoriteButton;
        this.titleView = titleView;
    }

    /**
     * The subclass decides how storing a handler affects later rebinds.
     */
    public abstract void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler clickListener);

    @Nullable
    public static FavoriteItemBinding inflate( @Nullable LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot) {
        // The component decides which binding adapters apply while the row is inflated.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FavoriteItemBinding inflate( @Nullable LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, Object component) {
        // The cast assumes R.layout.list_row_favorite_item_sport is generated against this base class. A
        // different binding type fails with ClassCastException.
        return (FavoriteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_row_favorite_item_sport, root, attachToRoot, component);
    }
}
