/*
 * Binds contact form rows (text inputs, contact details and a confirm button) and turns clicks on
 * four specific view ids into UserAction calls on actionListener. While binding an input row, the
 * adapter records the row's position on its model and keeps the holder in inputHolder. Later,
 * checkInputRows uses those recorded positions to post a payload change, which sends each input
 * row through the partial bind that calls bindPayload instead of a full rebind. Because of this,
 * checkInputRows only reaches rows that have already been bound at least once.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.AppListAdapter
import j4.AppListAdapter.ActionListener
import j4.AppListAdapter.ClickListener
import j4.AppListAdapter.ViewClickListener
import k4.BaseViewHolder
import k4.ButtonConfirmViewHolder
import k4.ContactUsInfoViewHolder
import k4.InputViewHolder

@Suppress("ValueParameter", "ViewConstructor")
class ContactUsAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : AppListAdapter(clickListener) {

    /**
     * Set on each input bind, so it refers to whichever input holder was bound most recently;
     * reading it before any input row is bound throws UninitializedPropertyAccessException.
     */
    lateinit var inputHolder: InputViewHolder

    /**
     * Each handled view id sends one UserAction together with the row model and the clicked view;
     * clicks on any other id are ignored.
     */
    private val viewClickListener = ViewClickListener { view: View, item: AppListRowModel? ->
        when (view.id) {
            R.id.input_user_info -> actionListener.onAction(
                UserAction.InputInfoSelected,
                item,
                view
            )

            R.id.button_confirm_contact_info -> actionListener.onAction(
                UserAction.ConfirmContactUsInfo,
                item,
                view
            )

            R.id.text_contact_us_phone -> actionListener.onAction(
                UserAction.CallPhoneNumber,
                item,
                view
            )

            R.id.text_contact_us_whatsapp -> actionListener.onAction(
                UserAction.OpenWhatsapp,
                item,
                view
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is InputViewHolder -> {
                (getItem(position) as AppListRowModel.Input).apply {
                    // Stores the position at bind time so checkInputRows can notify this row later
                    // without searching the list.
                    rowPosition = position
                    inputHolder = holder
                    holder.bind(this, viewClickListener, actionListener)
                }
            }

            is ContactUsInfoViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ContactUsInfoModel, viewClickListener)
            }

            is ButtonConfirmViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.ButtonConfirmModel, viewClickListener)
            }

            else -> {
                // Any other row type is bound by the base adapter.
                super.onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * With a payload, only input holders are refreshed through bindPayload; other holder types
     * given a payload are left unchanged. With no payload, the call falls back to the base
     * implementation.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InputViewHolder -> holder.bindPayload(getItem(position) as AppListRowModel.Input)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Only Input rows in currentList are notified, each at the rowPosition saved during its last
     * full bind.
     */
    fun checkInputRows() {
        // A non-empty payload makes the input rows take the partial bind path
        currentList.forEach { item ->
            when (item) {
                is AppListRowModel.Input -> {
                    notifyItemChanged(item.rowPosition, true)
                }

                else -> {}
            }
        }
    }
}
