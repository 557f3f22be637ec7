/*
 * Binds the payment page: subscription info, discount code, payment option, bank portals, a
 * confirm button and text messages. Clicks reach the caller by two routes. The discount code's
 * delete button goes through this adapter's handler as ActionDeleteDiscountCode. The confirm
 * button is bound to the generic click listener and skips the view id dispatch. The bank portal
 * row is bound with the nested PortalBankAdapter supplied at construction.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import j4.PortalBankAdapter
import k4.BaseViewHolder
import k4.DiscountCodeViewHolder
import k4.OptionPaymentViewHolder
import k4.PaymentButtonConfirmViewHolder
import k4.PortalBankViewHolder
import k4.SubscriptionInfoViewHolder
import k4.TextMessageViewHolder

/**
 * Adapter of the payment page
 */
class PaymentAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener,
    private val portalBankAdapter: PortalBankAdapter
) : BaseListAdapter(clickListener) {

    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_delete_discount_code -> {
                    actionListener.onAction(UserAction.ActionDeleteDiscountCode, model, view)
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SubscriptionInfoViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.SubscriptionModel.SubscriptionInfo)
            }
            is DiscountCodeViewHolder -> {
                // The discount code holder gets the handler for its delete button and the action
                // listener as well.
                holder.bind(
                    getItem(position) as AppListRowModel.DiscountCodeModel.DiscountCode,
                    clickHandler,
                    actionListener
                )
            }
            is OptionPaymentViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.OptionPayment)
            }
            is PortalBankViewHolder -> {
                // Every PortalBank row is bound with the same portalBankAdapter instance passed to
                // this adapter's constructor.
                holder.bind(getItem(position) as AppListRowModel.PortalBank, portalBankAdapter)
            }
            is PaymentButtonConfirmViewHolder -> {
                // This uses clickListener, not clickHandler, so a tap on this button never reaches
                // the view id dispatch above.
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    clickListener
                )
            }
            is TextMessageViewHolder ->
                holder.bind(
                    getItem(position) as AppListRowModel.TextMessage
                )
            else -> {
                // Any holder type not matched above is bound by the base adapter.
                super.onBindViewHolder(holder, position)
            }
        }
    }

}
