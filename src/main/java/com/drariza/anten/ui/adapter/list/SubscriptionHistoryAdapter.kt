/*
 * Binds the rows of a subscription-history list to their view holders and maps button taps inside
 * them to UserAction callbacks. onBindViewHolder chooses a branch by holder class and casts the
 * row at that position to the matching AppListRowModel subtype. Holders with buttons also receive
 * viewClickListener, and unmatched holders fall back to AnchorItemAdapter. The listener forwards
 * the model without checking its type, so actionListener may receive null or any row type.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import utils.executeAction
import viewholders.BaseViewHolder
import viewholders.SubscriptionItemFeatureViewHolder
import viewholders.SubscriptionPurchasableViewHolder
import viewholders.SubscriptionsBoughtViewHolder
import viewholders.TextDividerViewHolder
import viewholders.DefaultViewHolder

class SubscriptionHistoryAdapter(
    clickListener: AnchorItemAdapter.OnItemClickListener,
    private val actionListener: AnchorItemAdapter.OnActionItemClick
) : AnchorItemAdapter(clickListener) {

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // viewClickListener is declared below, but as a property it is assigned during
        // construction, before any bind call can read it.
        when (holder) {
            is SubscriptionsBoughtViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionsBought
                holder.bind(item, level, viewClickListener)
            }

            is TextDividerViewHolder -> {
                val item = getItem(position) as AppListRowModel.TextDivider
                holder.bind(item)
            }

            is SubscriptionPurchasableViewHolder -> {
                // Passes true as the last argument, where SubscriptionsListAdapter passes false to
                // the same holder type.
                val item = getItem(position) as AppListRowModel.SubscriptionPurchasable.SubscriptionHistory
                holder.bind(item, level, viewClickListener, true)
            }

            is SubscriptionItemFeatureViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionItemFeature
                holder.bind(item, level)
            }

            is DefaultViewHolder -> {
                val item = getItem(position) as AppListRowModel.DefaultView
                holder.bind(item, viewClickListener)
            }


            else -> super.onBindViewHolder(holder, position)
        }
    }

    private val viewClickListener =
        ItemViewClickListener { view: View, model: AppListRowModel? ->
            when (view.id) {

                // The two buy buttons report different actions: this one sends BuySubscriptionPage
                // and the top one sends BuySubscription.
                R.id.button_buy_subscription -> {
                    actionListener.onActionItemClick(
                        UserAction.BuySubscriptionPage,
                        model,
                        view
                    )
                }

                R.id.button_top_buy_subscription -> {
                    actionListener.onActionItemClick(
                        UserAction.BuySubscription,
                        model,
                        view
                    )
                }

                // Only the gift-code action is wrapped in executeAction; the other buttons call
                // actionListener directly.
                R.id.button_add_gift_code -> {
                    executeAction {
                        actionListener.onActionItemClick(
                            UserAction.ActionSubmitGiftCode,
                            model,
                            view
                        )
                    }
                }

                // View ids not listed in this when are ignored.
                R.id.button_extend_subscription -> {
                    actionListener.onActionItemClick(
                        UserAction.ExtendSubscription,
                        model,
                        view
                    )
                }
            }
        }
}
