/*
 * Declares an abstract data-binding base for a section made of a LinearLayout container, an icon,
 * a title and a RecyclerView. Subclasses implement setItems, and getItems reads back whatever
 * CardModel was last stored in mItems.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import card.CardModel;

public abstract class ListSectionBinding2 extends ViewDataBinding {
    // --- Variables ---
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Protected so that a subclass's setItems can store the model here.
     */
    protected CardModel mItems;

    // --- Constructor ---
    protected ListSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout container, AppCompatImageView icon, RecyclerView list,
                                  AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    // --- Abstract Setters ---
    public abstract void setItems(@Nullable CardModel items);

    @Nullable
    public CardModel getItems() {
        // Returns null until a subclass has stored a CardModel.
        return mItems;
    }
}
