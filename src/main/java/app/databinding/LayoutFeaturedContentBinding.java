/*
 * Extends the generic list section binding so that the section's list is also reachable as
 * recyclerFeatured. It adds a setter that forwards the featured content to the section's items.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import card.CardModel;

/**
 * Base binding of layout_featured_content, the featured row that screens include: a list section
 * (icon, title, item list) whose list is the row's recycler and whose items are its featured
 * content.
 */
public abstract class LayoutFeaturedContentBinding extends ListSectionBinding2 {
    @NonNull
    public final RecyclerView recyclerFeatured;

    protected LayoutFeaturedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout container, AppCompatImageView icon, RecyclerView list,
                                           AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount, container, icon, list, title);
        // Same instance as the list passed to the super constructor, so both fields refer to one
        // view.
        this.recyclerFeatured = list;
    }

    /** The row's featured content: the section's items. */
    public void setFeaturedContent(@Nullable CardModel featuredContent) {
        // Keeps no dirty bit of its own. Any rebinding comes from setItems.
        setItems(featuredContent);
    }
}
