/*
 * Binds PromotionItem rows with the shared click handler; any other holder, such as a load-more
 * row, goes to the base bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.PromotionViewHolder
import com.drariza.anten.data.local.AppListRowModel

class PromotionItemAdapter(clickListener: ClickHandler) : BaseRowAdapter(clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PromotionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PromotionItem,
                clickListener,
            )

            else -> super.bindRow(holder, position)
        }
    }

    /**
     * Calls bindRow directly instead of the base overload chain, with the same result.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
