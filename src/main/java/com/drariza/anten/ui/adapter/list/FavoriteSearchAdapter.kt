/*
 * Binds the favorite search page, where recommended teams or sports carry an add button and team
 * headers are plain labels. A tap on the add button becomes an AddOrRemoveButtonClicked action
 * carrying the tapped model. Holder types not matched here fall back to the base adapter's
 * binding.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.FavoriteRecommendedItemViewHolder
import k4.FavoriteTeamHeaderViewHolder

/**
 * Adapter of the favorite search page
 */
class FavoriteSearchAdapter(clickListener: ClickListener, private val actionListener: ActionListener) :
    BaseListAdapter(clickListener) {


    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_add_team_or_sport -> {
                    // A type check rather than a cast: a click with this id from any other model
                    // is dropped instead of throwing.
                    if (model is AppListRowModel.FavoriteRecommendedItem) {
                        actionListener.onAction(
                            UserAction.AddOrRemoveButtonClicked(model),
                            model,
                            view
                        )
                    }
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is FavoriteRecommendedItemViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.FavoriteRecommendedItem, clickHandler)
            }
            is FavoriteTeamHeaderViewHolder -> {
                // Headers are bound without the click handler, so they raise no actions through
                // this adapter.
                holder.bind(getItem(position) as AppListRowModel.FavoriteTeamHeader)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
