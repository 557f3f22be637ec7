/*
 * Binds ProfileOption rows with the shared click handler; any other holder, such as a load-more
 * row, goes to the base bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ProfileOptionViewHolder
import com.drariza.anten.data.local.AppListRowModel

class ProfileOptionAdapter(
    clickListener: ClickHandler,
) : BaseRowAdapter(clickListener) {

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is ProfileOptionViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ProfileOption,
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
