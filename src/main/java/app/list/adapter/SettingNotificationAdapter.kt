/*
 * Binds SettingNotification rows and gives each holder both the shared click handler and the
 * action handler. Their clicks therefore reach the listeners directly, with no view-id routing in
 * the adapter. Other holders go to the base bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.SettingNotificationHolder
import com.drariza.anten.data.local.AppListRowModel

class SettingNotificationAdapter(
    clickListener: ClickHandler,
    private val actionListener : ActionHandler
) : BaseRowAdapter(clickListener = clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is SettingNotificationHolder -> {
                // A row that is not a SettingNotification throws on the cast.
                holder.bind(
                    getItem(position) as AppListRowModel.SettingNotification,
                    clickListener,
                    actionListener
                )
            }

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
