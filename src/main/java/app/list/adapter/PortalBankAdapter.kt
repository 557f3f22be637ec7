/*
 * Binds portal bank rows with the shared click handler and can clear every row's selected flag.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.PortalBankItemViewHolder
import com.drariza.anten.data.local.AppListRowModel

class PortalBankAdapter(
    clickListener: ClickHandler
) : BaseRowAdapter(clickListener) {

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PortalBankItemViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PortalBankItem,
                    clickListener
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    fun deselectAll() {
        // Only the models change here and no notify call is made, so rows already on screen keep
        // their look until they are bound again.
        currentList.forEach {
            (it as AppListRowModel.PortalBankItem).isSelected = false
        }
    }
}
