/*
 * Declares an abstract data-binding class for the list_row_favorite_item_team layout. It holds the
 * row's two icons and two text views as final fields, and keeps the bound FavoriteItem and click
 * handler in protected fields for a subclass to read when it binds. Callers create it through the
 * static inflate methods and then supply the listener through setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drariza.anten.R;
import com.drariza.anten.data.local.AppListRowModel;
import com.google.android.material.textview.MaterialTextView;

import app.list.adapter.BaseRowAdapter;

/**
 * Only the click-listener setter is abstract here; this class has no setter for the row item, so
 * the item is set through a subclass or through setVariable.
 */
public abstract class FavoriteItemBinding2 extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    /**
     * Protected so a subclass can read the current item when it rebinds or handles a click; it is
     * null until something stores an item.
     */
    protected AppListRowModel.FavoriteItem mFavoriteItem;
    protected BaseRowAdapter.ViewClickHandler mClickListener;

    // --- Constructor ---
    protected FavoriteItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                   MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // --- Abstract Setters ---
    public abstract void setClickListener(@Nullable BaseRowAdapter.ViewClickHandler listener);

    // --- Inflate methods ---
    @NonNull
    public static FavoriteItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so both overloads end in the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FavoriteItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that inflating this layout yields an instance of this class; any other
        // binding type would throw ClassCastException here.
        return (FavoriteItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.list_row_favorite_item_team, root, attachToRoot, bindingComponent);
    }
}
