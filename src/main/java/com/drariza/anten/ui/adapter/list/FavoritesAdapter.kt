/*
 * Binds the favorites list, made of whole favorite rows plus default views. One click handler maps
 * the row's edit link to EditFavoriteTeamOrSport and the buy subscription button to
 * ProfileCompletion, passing the tapped model and view along. Favorite row holders receive the
 * generic click listener and the action listener as well as the handler.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.DefaultViewHolder
import k4.FavoriteRowViewHolder

/**
 * Adapter of the favorites list
 */
class FavoritesAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(clickListener) {

    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.text_team_or_sport_row_edit -> {
                    val row = model as AppListRowModel.FavoriteRow
                    actionListener.onAction(
                        UserAction.EditFavoriteTeamOrSport,
                        model,
                        view
                    )
                }
                // The same button id maps to BuySubscription in PaymentHistoryAdapter; here it
                // leads to ProfileCompletion instead.
                R.id.button_buy_subscription -> {
                    actionListener.onAction(
                        UserAction.ProfileCompletion,
                        model,
                        view
                    )
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is FavoriteRowViewHolder -> {
                // Keeps each row's rowPosition equal to its current adapter position.
                // FavoriteItemAdapter puts favoriteRow.rowPosition first in RemoveFavoriteItem, so
                // a row bound at position 3 yields RemoveFavoriteItem(3, itemIndex).
                getItem(position).rowPosition = position
                holder.bind(
                    getItem(position) as AppListRowModel.FavoriteRow,
                    clickListener,
                    actionListener,
                    clickHandler
                )
            }
            is DefaultViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DefaultView, clickHandler)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
