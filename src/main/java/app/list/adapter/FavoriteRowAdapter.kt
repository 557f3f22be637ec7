/*
 * Binds favorite rows and default rows, mapping taps on the edit text and the subscription button
 * to EditFavoriteTeamOrSport and ProfileCompletion actions. Favorite rows receive the click,
 * action and view handlers together. Each favorite row gets its list position stamped into
 * rowPosition at bind time.
 */
package app.list.adapter

import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction.EditFavoriteTeamOrSport
import com.drariza.anten.data.local.UserAction.ProfileCompletion
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.DefaultRowViewHolder
import app.ui.rows.FavoriteRowViewHolder

class FavoriteRowAdapter(
    clickListener: BaseRowAdapter.ClickHandler,
    private val actionListener: BaseRowAdapter.ActionHandler
) : BaseRowAdapter(clickListener) {

    //click listener for rows
    private val viewClickListener = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.rowFavoriteEditTV -> {
                // The cast throws ClassCastException if the edit id is tapped on any row other
                // than a FavoriteRow, so the dispatch below is reached only for favorite rows.
                model as AppListRowModel.FavoriteRow
                actionListener.dispatch(EditFavoriteTeamOrSport.INSTANCE, model, view)
            }
            R.id.tv_buy_subscription -> actionListener.dispatch(ProfileCompletion.INSTANCE, model, view)
        }
    }

    override fun bindRow(vh: BaseRowViewHolder, position: Int) {
        when (vh) {
            is FavoriteRowViewHolder -> {
                getItem(position).rowPosition = position
                vh.bind(
                    getItem(position) as AppListRowModel.FavoriteRow, clickListener, actionListener, viewClickListener
                )
            }
            is DefaultRowViewHolder -> {
                vh.bind(
                    getItem(position) as AppListRowModel.DefaultView, viewClickListener
                )
            }
            else -> super.bindRow(vh, position)
        }
    }
}
