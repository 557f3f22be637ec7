/*
 * Binds ProgramDetailItemQuality rows with the shared click handler; other holders go to the base
 * bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ProgramDetailQualityViewHolder
import com.drariza.anten.data.local.AppListRowModel

class ProgramQualityAdapter(clickListener: ClickHandler) : BaseRowAdapter(clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // A row that is not a ProgramDetailItemQuality throws on the cast, so view type and row
        // must agree.
        if (holder is ProgramDetailQualityViewHolder) {
            holder.bind(
                getItem(position) as AppListRowModel.ProgramDetailItemQuality,
                clickListener,
            )
        } else
            super.bindRow(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
