/*
 * Drives the phone-verification list. It keeps the rows given at construction, binds each row to
 * its view holder by holder type, and turns clicks into adapter changes or user actions. A click
 * on the countdown row makes every confirm-button row visible and refreshes the last position. A
 * click on a confirm button goes to the action listener as verify-success or resend, depending on
 * the row id. The input row gets the dialog callbacks at bind time. It is the only holder given a
 * partial rebind when payloads arrive. The item click listener handed to the base class does
 * nothing, so all handling goes through clickListener and actionListener.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.utils.DialogUtils.DialogCallbacks
import listadapter.BaseListAdapter
import listadapter.BaseListAdapter.ClickListener
import listadapter.BaseListAdapter.ItemClickListener
import listadapter.BaseListAdapter.UserActionListener
import viewholder.BaseViewHolder
import viewholder.ButtonConfirmAltHolder
import viewholder.ButtonConfirmHolder
import viewholder.CountDownVerifyPhoneHolder
import viewholder.InputVerifyPhoneHolder
import viewholder.MessageVerifyPhoneHolder
import viewholder.NumberVerifyPhoneHolder
import viewholder.TitleVerifyPhoneHolder

class VerificationAdapter(
    private var rows: List<AppListRowModel>,
    private var callbackDialog: DialogCallbacks,
    private val actionListener: UserActionListener
) : BaseListAdapter(ItemClickListener { }) {

    // Hands the constructor rows to the base adapter, and getRowItems keeps returning this same
    // rows reference.
    init {
        setItems(rows)
    }

    // The countdown holder and both button holders share this listener, and rows of any other type
    // are ignored.
    private val clickListener = ClickListener { view: View, model: AppListRowModel? ->
        when (model) {
            is AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone -> {
                // Sets isVisible on each confirm-button row, whatever its position.
                getRowItems().forEach { item ->
                    when (item) {
                        is AppListRowModel.ButtonConfirmModel -> {
                            item.isVisible = true
                            // Notifies only the last position, so with four rows position 3 is the
                            // one redrawn.
                            notifyItemChanged(getRowItems().size - 1)
                        }
                    }
                }
            }
            is AppListRowModel.ButtonConfirmModel -> {
                // Only the SUCCESS_VERIFY_CODE id means verify-success, and any other id is
                // reported as a resend.
                if (model.id == DialogTypes.SUCCESS_VERIFY_CODE) {
                    actionListener.onUserAction(
                        UserAction.VerifyCodeSuccessButton,
                        model,
                        view
                    )
                } else {
                    actionListener.onUserAction(
                        UserAction.ResendCodeButton,
                        model,
                        view
                    )
                }
            }
        }
    }

    // Each branch casts the item at position to the model its holder expects, and a mismatch
    // throws ClassCastException. Holder types not listed fall back to the base binding.
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is CountDownVerifyPhoneHolder -> {
                val row =
                    getItem(position) as AppListRowModel.CountDownVerifyModel.CountDownVerifyPhone
                holder.bind(row, clickListener)
            }
            is InputVerifyPhoneHolder -> {
                val row =
                    getItem(position) as AppListRowModel.InputVerifyPhone
                holder.bind(row, callbackDialog)
            }
            is MessageVerifyPhoneHolder -> {
                val row =
                    getItem(position) as AppListRowModel.MessageVerifyPhone
                holder.bind(row)
            }
            is NumberVerifyPhoneHolder -> {
                val row =
                    getItem(position) as AppListRowModel.NumberVerifyPhone
                holder.bind(row)
            }
            is TitleVerifyPhoneHolder -> {
                val row =
                    getItem(position) as AppListRowModel.TitleVerifyPhone
                holder.bind(row)
            }

            is ButtonConfirmHolder -> {
                val row =
                    getItem(position) as AppListRowModel.ButtonConfirmModel
                holder.bind(row, clickListener)
            }

            is ButtonConfirmAltHolder -> {
                val row =
                    getItem(position) as AppListRowModel.ButtonConfirmModel
                holder.bind(row, clickListener)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    // With payloads, only an input holder is refreshed through bindPayload and other holders stay
    // as drawn. Without payloads, the base overload does the full bind.
    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (holder) {
                is InputVerifyPhoneHolder -> {
                    val row =
                        getItem(position) as AppListRowModel.InputVerifyPhone
                    holder.bindPayload(row)
                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

    // Returns the constructor list, which the countdown click walks to find the confirm buttons.
    fun getRowItems(): List<AppListRowModel> = rows
}
