/*
 * Binds TV channel rows, giving each holder its channel model and the base click listener. Any
 * other holder type goes to the base adapter's bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.TvChannelViewHolder
import com.drariza.anten.data.local.AppListRowModel

class TvChannelAdapter(clickListener: ClickHandler) : BaseRowAdapter(clickListener) {
    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is TvChannelViewHolder -> {
                // Items at channel-holder positions must be TvChannelModel, or the cast throws.
                holder.bind(
                    getItem(position) as AppListRowModel.TvChannelModel,
                    clickListener
                )
            }

            else -> super.bindRow(holder, position)
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
