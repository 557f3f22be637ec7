/*
 * Lists recommended favorites under team headers and forwards a tap on an item's add icon to the
 * action handler as AddOrRemoveButtonClicked. Headers are bound without a click handler, and
 * holder types other than these two fall back to the base adapter's bindRow.
 */
package app.list.adapter

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel.FavoriteRecommendedItem
import com.drariza.anten.data.local.AppListRowModel.FavoriteTeamHeader
import com.drariza.anten.data.local.UserAction.AddOrRemoveButtonClicked
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.FavoriteRecommendedViewHolder
import app.ui.rows.FavoriteTeamHeaderViewHolder

class FavoriteRecommendedAdapter(
    clickListener: BaseRowAdapter.ClickHandler, private val actionListener: BaseRowAdapter.ActionHandler
) : BaseRowAdapter(clickListener) {

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.favoriteRecommendedAddIV -> {
                // A tap on the add icon whose model is not a FavoriteRecommendedItem is ignored
                // rather than failing a cast.
                if (model is FavoriteRecommendedItem) {
                    actionListener.dispatch(AddOrRemoveButtonClicked(model), model, view)
                }

            }
        }
    }

    override fun bindRow(vh: BaseRowViewHolder, position: Int) {
        when (vh) {
            is FavoriteRecommendedViewHolder -> {
                vh.bind(getItem(position) as FavoriteRecommendedItem, viewClickListener)
            }
            is FavoriteTeamHeaderViewHolder -> {
                vh.bind(getItem(position) as FavoriteTeamHeader)
            }
            else -> super.bindRow(vh, position)
        }
    }
}
