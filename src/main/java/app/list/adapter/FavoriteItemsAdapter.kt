/*
 * Shows the items of one favorite row and turns a tap on an item's remove icon into a
 * RemoveFavoriteItem action. The parent row's items are submitted once, at construction. bindRow
 * stamps each item's list position into its rowPosition, so the click handler can report both the
 * parent row's position and the item's own position.
 */
package app.list.adapter

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.FavoriteItem
import com.drariza.anten.data.local.UserAction.RemoveFavoriteItem
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.FavoriteSportViewHolder
import app.ui.rows.FavoriteTeamOrSportViewHolder

class FavoriteItemsAdapter(
    private val favoriteRow: AppListRowModel.FavoriteRow,
    clickListener: BaseRowAdapter.ClickHandler,
    private val actionListener: BaseRowAdapter.ActionHandler
) : BaseRowAdapter(clickListener) {

    init {
        submitItems(favoriteRow.items)
    }

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.favoriteItemRemoveIV -> {
                // Both indices come from rowPosition fields. For example, the item bound at index
                // 3 inside a row whose rowPosition is 1 dispatches RemoveFavoriteItem(1, 3).
                actionListener.dispatch(
                    RemoveFavoriteItem(
                        favoriteRow.rowPosition,
                        (model as FavoriteItem).rowPosition
                    ),
                    model,
                    view
                )
            }
        }
    }

    override fun bindRow(vh: BaseRowViewHolder, position: Int) {
        when (vh) {
            is FavoriteSportViewHolder -> {
                getItem(position).rowPosition = position
                vh.bind(
                    getItem(position) as FavoriteItem,
                    viewClickListener
                )
            }
            is FavoriteTeamOrSportViewHolder -> {
                getItem(position).rowPosition = position
                vh.bind(
                    getItem(position) as FavoriteItem,
                    viewClickListener
                )
            }
        }
    }
}
