/*
 * Binds the gift code page: a description, an input and a confirm button. A tap on the confirm
 * button becomes ActionSubmitGiftCode with the button's model and view. Other view ids reaching
 * the handler do nothing, and holder types not listed fall back to the base adapter.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.ButtonConfirmViewHolder
import k4.GiftCodeDescriptionViewHolder
import k4.InputViewHolder

/**
 * Adapter of the gift code page
 */
class GiftCodeAdapter(clickListener: ClickListener, private val actionListener: ActionListener) :
    BaseListAdapter(clickListener) {

    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_confirm_gift_code -> {
                    actionListener.onAction(UserAction.ActionSubmitGiftCode, model, view)
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is GiftCodeDescriptionViewHolder -> {
                // The description is bound from its model alone and gets no listener.
                holder.bind(getItem(position) as AppListRowModel.GiftCodeDescription)
            }
            is InputViewHolder -> {
                // Besides the click handler, the input holder is the only one on this page given
                // the action listener directly.
                holder.bind(getItem(position) as AppListRowModel.Input, clickHandler, actionListener)
            }
            is ButtonConfirmViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    clickHandler
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
