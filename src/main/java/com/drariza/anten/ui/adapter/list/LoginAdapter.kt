/*
 * Binds the login page rows: header image, phone title, phone input and description. Only the
 * login button id is handled, producing ConfirmLoginPhone with the tapped model and view. The
 * input holder receives both the handler and the action listener. The description holder receives
 * the action listener but no click handler.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.InputViewHolder
import k4.LoginDescriptionViewHolder
import k4.LoginHeaderImageViewHolder
import k4.LoginTitlePhoneViewHolder

/**
 * Adapter of the login page
 */
class LoginAdapter(clickListener: ClickListener, private val actionListener: ActionListener) :
    BaseListAdapter(clickListener) {

    private val clickHandler =
        ClickHandler { v: View, model: AppListRowModel ->
            when (v.id) {
                // Any other view id passed to this handler is ignored.
                R.id.button_login -> { actionListener.onAction(UserAction.ConfirmLoginPhone, model,v) }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is LoginHeaderImageViewHolder -> {
                // The header image and title are bound from their models only and get no
                // listeners.
                holder.bind(getItem(position) as AppListRowModel.LoginHeaderImage)
            }
            is LoginTitlePhoneViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.LoginTitlePhone)
            }
            is InputViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.Input, clickHandler, actionListener)
            }
            is LoginDescriptionViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.LoginDescription, actionListener)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
