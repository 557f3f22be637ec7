/*
 * Binds the payment history list: past payment rows plus default views whose buttons lead to
 * adding a gift code or buying a subscription. Payment rows are bound to the generic click
 * listener, while default views use this adapter's click handler.
 */
package com.drariza.anten.ui.adapter.list

import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import j4.BaseListAdapter
import k4.BaseViewHolder
import k4.DefaultViewHolder
import k4.PaymentHistoryViewHolder
import t5.doAfterDelay

/**
 * Adapter of the payment history list
 */
class PaymentHistoryAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(clickListener) {

    private val clickHandler =
        ClickHandler { view: View, model: AppListRowModel ->

            when (view.id) {
                R.id.button_add_gift_code -> {
                    // ActionSubmitGiftCode is wrapped in doAfterDelay, unlike BuySubscription
                    // below, which is sent at once.
                    doAfterDelay {
                        actionListener.onAction(UserAction.ActionSubmitGiftCode, model, view)
                    }
                }

                R.id.button_buy_subscription -> {
                    // The same button id maps to ProfileCompletion in FavoritesAdapter; here it
                    // leads to BuySubscription instead.
                    actionListener.onAction(UserAction.BuySubscription, model, view)
                }
            }

        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PaymentHistoryViewHolder -> {
                // Payment rows get only the generic click listener, so their taps never pass
                // through the view id dispatch above.
                holder.bind(getItem(position) as AppListRowModel.PaymentHistory, clickListener)
            }
            is DefaultViewHolder -> {
                holder.bind(getItem(position) as AppListRowModel.DefaultView, clickHandler)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
