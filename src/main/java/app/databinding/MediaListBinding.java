/*
 * Declares the views of a list section (an overlay, an icon, a RecyclerView and a label) along
 * with a protected SearchFilterViewModel variable. No inflate method is declared, so instances
 * come from a subclass that implements setListItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.di.SearchFilterViewModel;

public abstract class MediaListBinding extends androidx.databinding.ViewDataBinding {

    public final View overlay;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final TextView label;
    protected SearchFilterViewModel listItem;

    protected MediaListBinding(Object bindingComponent, View root, int fieldCount, View overlay, AppCompatImageView icon, RecyclerView recyclerView, TextView label) {
        super(bindingComponent, root, fieldCount);
        this.overlay = overlay;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    public abstract void setListItem(SearchFilterViewModel listItem);
}
