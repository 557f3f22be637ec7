/*
 * Shows the items of one favorite row and turns a tap on an item's remove button into a
 * RemoveFavoriteItem action for the action listener. Each item's rowPosition is rewritten with its
 * adapter position at bind time. The click handler reads that value later, so the action carries
 * the item's index from its most recent bind.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.FavoriteItemCompactViewHolder
import k4.FavoriteItemViewHolder

/**
 * Adapter of the items of a favorite row
 */
class FavoriteItemAdapter(
    val favoriteRow: AppListRowModel.FavoriteRow,
    clickListener: ClickListener,
    private val actionListener: ActionListener,
) :
    BaseListAdapter(clickListener) {

    init {
        // Hands the row's own items to the base adapter as this adapter's contents, so the list
        // mirrors favoriteRow.items.
        setItems(favoriteRow.items)
    }

    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_remove_favorite -> {
                    // The cast assumes only favorite items carry this button id; any other model
                    // here would throw ClassCastException.
                    val item = model as AppListRowModel.FavoriteItem
                    actionListener.onAction(
                        UserAction.RemoveFavoriteItem(favoriteRow.rowPosition, item.rowPosition),
                        model,
                        view
                    )
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is FavoriteItemViewHolder -> {
                // For example, binding the third item of row 1 sets its rowPosition to 2, so
                // removing it later sends RemoveFavoriteItem(1, 2).
                getItem(position).rowPosition = position
                holder.bind(getItem(position) as AppListRowModel.FavoriteItem, clickHandler)
            }
            is FavoriteItemCompactViewHolder -> {
                getItem(position).rowPosition = position
                holder.bind(getItem(position) as AppListRowModel.FavoriteItem, clickHandler)
            }
        }
    }
}
