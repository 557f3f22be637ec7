/*
 * Binds program rows, section headers and a promotion carousel, with no action listener of its
 * own. Program and carousel holders get the base click listener directly, and headers get none.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ProgramNormalHolder
import app.ui.rows.ProgramSectionHeaderViewHolder
import app.ui.rows.PromotionCarouselViewHolder
import com.drariza.anten.data.local.AppListRowModel

class ProgramListAdapter(clickListener: ClickHandler) : BaseRowAdapter(clickListener) {
    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // If the holder type and the item type at a position don't match, the cast throws.
        when (holder) {
            is ProgramNormalHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProgramInfo.ProgramNormal,
                    clickListener
                )
            }

            is ProgramSectionHeaderViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ProgramSectionHeader)
            }

            is PromotionCarouselViewHolder -> {
                // The carousel holder gets only the model's image list, not the model itself,
                // along with the click listener.
                holder.bindItems(
                    (getItem(position) as AppListRowModel.PromotionModel).listImage,
                    clickListener
                )
            }

            else -> {
                super.bindRow(holder, position)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
