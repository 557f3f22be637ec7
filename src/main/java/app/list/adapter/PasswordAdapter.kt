/*
 * Binds password screen rows by holder type. Header and error rows get only their model, while
 * input and actions rows also get actionListener to report user actions. Before an error row is
 * bound, its model is stamped with the position it is bound at. Unmatched holders use the base
 * adapter's bindRow.
 */
package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.PasswordActionsHolder
import app.ui.rows.PasswordErrorHolder
import app.ui.rows.PasswordHeaderHolder
import app.ui.rows.PasswordInputHolder
import com.drariza.anten.data.local.AppListRowModel

class PasswordAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
) : BaseRowAdapter(clickListener) {


    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PasswordHeaderHolder -> {
                holder.bind((getItem(position) as AppListRowModel.PasswordHeader))
            }

            is PasswordInputHolder -> {
                holder.bind((getItem(position) as AppListRowModel.PasswordInput), actionListener)
            }

            is PasswordErrorHolder -> {
                (getItem(position) as AppListRowModel).rowPosition = position
                // rowPosition is set just above, so the model carries the adapter position of its
                // latest bind, and each rebind at a new position overwrites it.
                holder.bind((getItem(position) as AppListRowModel.PasswordError))
            }

            is PasswordActionsHolder -> {
                holder.bind((getItem(position) as AppListRowModel.PasswordActions), actionListener)
            }

            else -> {
                super.bindRow(holder = holder, position = position)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder = viewHolder as BaseRowViewHolder, position = position)
    }

}
