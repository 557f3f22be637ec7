/*
 * Binds a logout screen made of a login-description row and a confirm button, and reports the
 * logout tap to actionListener. The rows are submitted once at construction. Binding dispatches by
 * holder class with unchecked casts and leaves other holders to AnchorItemAdapter.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.ButtonConfirmViewHolder
import viewholders.LoginDescriptionViewHolder

class UserLogOutAdapter(
    private val rows: List<AppListRowModel>,
    clickListener: AnchorItemAdapter.OnItemClickListener,
    private val actionListener: AnchorItemAdapter.OnActionItemClick
) :
    AnchorItemAdapter(clickListener) {

    /**
     * Kotlin runs this block before the viewClickListener initializer below, because initializers
     * run in declaration order.
     */
    init {
        submitList(rows)
    }

    private val viewClickListener =
        ItemViewClickListener { view: View, model: AppListRowModel? ->
            when (view.id) {
                R.id.button_log_out -> {
                    actionListener.onActionItemClick(UserAction.UserLogOut, model, view)
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is LoginDescriptionViewHolder -> {
                val item = getItem(position) as AppListRowModel.LoginDescription
                // The description holder receives actionListener itself rather than
                // viewClickListener.
                holder.bind(item, actionListener)
            }
            is ButtonConfirmViewHolder -> {
                val item = getItem(position) as AppListRowModel.ButtonConfirmModel
                holder.bind(item, viewClickListener)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
