/*
 * Binds the subscription detail rows. Clicks from properties, duration and support rows go through
 * clickHandler, which maps a view id and row type to a UserAction for actionListener. Description
 * and league rows only display; duration and properties rows also get the plain click handler.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.list.adapter.BaseRowAdapter.ViewClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.SubscriptionDurationHolder
import app.ui.rows.SubscriptionLeagueViewHolder
import app.ui.rows.SubscriptionPropertiesViewHolder
import app.ui.rows.SupportViewHolder
import app.ui.rows.ProgramDescriptionViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class SubscriptionAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
) : BaseRowAdapter(clickListener) {

    /**
     * One instance shared by every row that reports view clicks.
     */
    private val clickHandler: ViewClickHandler = ViewClickHandler { view, item ->
        onRowClick(view, item)
    }

    private fun onRowClick(view: View, item: AppListRowModel?) {
        when (view.id) {
            // The button and its surrounding layout give the same action, and only for a
            // SubscriptionDuration row.
            R.id.btn_subscriptionDuration, R.id.layout_subscriptionDuration -> {
                if (item is AppListRowModel.SubscriptionModel.SubscriptionDuration)
                    actionListener.dispatch(
                        UserAction.ActionSubscriptionDurationSelected.INSTANCE,
                        item,
                        view
                    )
            }

            // A tv_title click expands only on a SubscriptionProperties row; other rows with that
            // id do nothing.
            R.id.tv_title -> {
                if (item is AppListRowModel.SubscriptionProperties)
                    actionListener.dispatch(UserAction.ActionExpandable.INSTANCE, item, view)
            }
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // Each branch casts the row to the type its holder expects, so a mismatch throws
        // ClassCastException; other holders go to the base bindRow.
        when (holder) {
            is ProgramDescriptionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ProgramDescription,
            )

            is SubscriptionLeagueViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.SubscriptionLeague,
            )

            is SubscriptionPropertiesViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.SubscriptionProperties,
                clickListener,
                clickHandler
            )

            is SubscriptionDurationHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionModel.SubscriptionDuration,
                    clickListener,
                    clickHandler,
                )
            }

            is SupportViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.SupportModel,
                clickHandler
            )

            else -> super.bindRow(holder, position)
        }
    }

    /**
     * Calls bindRow directly, with the same result as the base chain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
