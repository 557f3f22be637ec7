/*
 * Binds purchasable subscriptions, their feature rows and a support row, and forwards buy and
 * phone-support taps to actionListener as UserAction values. onBindViewHolder casts each row
 * according to its holder class and passes viewClickListener to the holders that have buttons; any
 * other holder uses the AnchorItemAdapter binding. The model is forwarded without a type check and
 * may be null.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.SubscriptionItemFeatureViewHolder
import viewholders.SubscriptionPurchasableViewHolder
import viewholders.SupportViewHolder

class SubscriptionsListAdapter(
    clickListener: AnchorItemAdapter.OnItemClickListener,
    private val actionListener: AnchorItemAdapter.OnActionItemClick
) : AnchorItemAdapter(clickListener) {

    private val viewClickListener =
        ItemViewClickListener { view: View, model: AppListRowModel? ->
            when (view.id) {
                // Any tap on this id reports BuySubscription, whatever row type was bound.
                R.id.button_action_buy_subscription -> {
                    actionListener.onActionItemClick(
                        UserAction.BuySubscription,
                        model,
                        view
                    )
                }

                // Phone-support taps report SupportPhone with whatever model the holder passed.
                R.id.button_action_phone_support -> {
                    actionListener.onActionItemClick(
                        UserAction.SupportPhone,
                        model,
                        view
                    )
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is SubscriptionPurchasableViewHolder -> {
                // The purchasable holder here expects SubscriptionNormal rows; a
                // SubscriptionHistory row would fail the cast with ClassCastException.
                val item = getItem(position) as AppListRowModel.SubscriptionPurchasable.SubscriptionNormal
                holder.bind(item, level, viewClickListener,false)
            }

            is SubscriptionItemFeatureViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionItemFeature
                holder.bind(item, level)
            }

            is SupportViewHolder -> {
                val item = getItem(position) as AppListRowModel.SupportModel
                holder.bind(item, viewClickListener)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
