/*
 * Binds the rows of a list shown when no sport is added: a title, a caption and a bare confirm
 * button. Each is chosen by holder type, and its item is cast to the matching model. Only the
 * button receives clickListener, and unknown holders go to the base adapter.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmBareViewHolder
import app.ui.rows.NoSportAddedCaptionViewHolder
import app.ui.rows.NoSportAddedTitleViewHolder
import com.drariza.anten.data.local.AppListRowModel

class NoSportAdapter(private val rows: List<AppListRowModel>, clickListener: ClickHandler) :
    BaseRowAdapter(clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is NoSportAddedTitleViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.NoSportAddedTitle))
            }

            is NoSportAddedCaptionViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.NoSportAddedCaption))
            }

            is ButtonConfirmBareViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.ButtonConfirmModel), clickListener)
            }

            else -> {
                super.bindRow(holder = holder, position = position)
            }
        }
    }

    /**
     * Casts each holder to BaseRowViewHolder before passing it to bindRow, so any other holder
     * type throws.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder = viewHolder as BaseRowViewHolder, position = position)
    }

}
