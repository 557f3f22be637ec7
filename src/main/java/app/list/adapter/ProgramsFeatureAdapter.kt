/*
 * Binds featured program rows to ProgramsItemFeatureHolder with the shared click handler, and any
 * other holder type is left to the base adapter. A row model of another type at a matching
 * holder's position throws ClassCastException.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ProgramsItemFeatureHolder
import com.drariza.anten.data.local.AppListRowModel

class ProgramsFeatureAdapter(
    clickListener: ClickHandler
) : BaseRowAdapter(clickListener) {
    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is ProgramsItemFeatureHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProgramsItemFeature,
                    clickListener
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
