/*
 * Binds SubscriptionItemFeature rows with the shared click handler and sends every other holder
 * type to the base bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.SubscriptionItemFeatureHolder
import com.drariza.anten.data.local.AppListRowModel

class SubscriptionFeatureAdapter(clickListener: ClickHandler) : BaseRowAdapter(clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is SubscriptionItemFeatureHolder -> {
                // A row that is not a SubscriptionItemFeature throws on the cast, so the view type
                // and row must agree.
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionItemFeature,
                    clickListener,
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
