/*
 * Binds the rows of the player feedback list and turns taps on its input field and confirm button
 * into user actions. onBindViewHolder picks the binding by view holder type, casts the item at
 * that position to the matching row model, and hands each holder one shared view listener. The
 * input holder also gets the action listener directly. The view listener routes by the tapped
 * view's id to the action listener, passing along the row model and the view. Holder types not
 * handled here fall through to the base adapter's binding.
 */
package com.drariza.anten.ui.adapter.list

import adapters.BaseListAdapter
import adapters.BaseListAdapter.ActionListener
import adapters.BaseListAdapter.ClickListener
import adapters.BaseListAdapter.ViewClickListener
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.ButtonConfirmViewHolder
import viewholders.InputViewHolder
import viewholders.PlayerFeedBackInfoViewHolder

class PlayerFeedBackAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(
    clickListener
) {

    /**
     * One listener instance is shared by every bound row; a tap from any view id other than the
     * two below triggers no action.
     */
    private val viewClickListener =
        ViewClickListener { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.input_user_info -> actionListener.onAction(
                    action = UserAction.InputInfoSelected,
                    model = model,
                    view = view
                )

                R.id.button_confirm_player_feedback -> actionListener.onAction(
                    action = UserAction.ActionConfirmPlayerFeedback,
                    model = model,
                    view = view
                )
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PlayerFeedBackInfoViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.PlayerFeedBackInfo, viewClickListener
            )

            is InputViewHolder -> holder.bindWithActionListener(
                getItem(position) as AppListRowModel.Input, viewClickListener, actionListener
            )

            is ButtonConfirmViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ButtonConfirmModel, viewClickListener

            )

            else -> super.onBindViewHolder(holder = holder, position = position)
        }
    }
}
