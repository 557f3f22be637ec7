/*
 * Row for one widget, keeping the widget model, a list of child rows built by the caller, and an
 * item type string.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.FavoriteWidgetModel;

import java.util.ArrayList;

public class FavoriteWidgetRowModel extends AppListRowModel {

    private final FavoriteWidgetModel widgetModel;
    private final boolean isListEmpty;
    private final ArrayList<AppListRowModel> items;
    private String mItemType;

    public FavoriteWidgetRowModel(FavoriteWidgetModel model, ArrayList<AppListRowModel> items, String itemType) {
        super(-43, 1009);
        widgetModel = model;
        // Emptiness is judged from the widget model's own items, not from the items argument, and
        // only once; a null list and an empty list both count as empty.
        this.isListEmpty = model.getItems() == null || model.getItems().isEmpty();
        this.items = items;
        mItemType = itemType;
    }

    public String getItemType() {
        return mItemType;
    }

    public ArrayList<AppListRowModel> getItems() {
        return items;
    }

    public FavoriteWidgetModel getWidgetModel() {
        return widgetModel;
    }

    public boolean isListEmpty() {
        return isListEmpty;
    }
}
