/*
 * Binds subscription-duration list rows to their view holders and turns taps inside them into
 * UserAction callbacks on actionListener. onBindViewHolder picks a branch by the holder's runtime
 * class and casts the row at that position to the matching AppListRowModel subtype. Holders with
 * buttons also receive the shared viewClickListener, and any other holder falls back to the
 * AnchorItemAdapter binding. Before forwarding, the listener checks both the tapped view id and
 * the model's type, so a tap reaches actionListener only when the two match.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.ProgramDescriptionViewHolder
import viewholders.SubscriptionDurationViewHolder
import viewholders.SubscriptionLeagueViewHolder
import viewholders.SubscriptionPropertiesViewHolder
import viewholders.SupportViewHolder

class SubscriptionDurationAdapter(
    clickListener: AnchorItemAdapter.OnItemClickListener,
    private val actionListener: AnchorItemAdapter.OnActionItemClick
) : AnchorItemAdapter(clickListener) {

    private val viewClickListener =
        ItemViewClickListener { view: View, model: AppListRowModel? ->
            when (view.id) {
                // Only a SubscriptionProperties model triggers the expand action; if the bound
                // model is any other type or null, the tap does nothing.
                R.id.image_title_subscription -> {
                    if (model is AppListRowModel.SubscriptionProperties)
                        actionListener.onActionItemClick(
                            UserAction.ActionExpandable,
                            model,
                            view
                        )
                }

                // The percentage-price and select-duration buttons both report the same selection
                // action, with the duration row as the model.
                R.id.button_percentage_price,
                R.id.button_select_duration -> {
                    if (model is AppListRowModel.SubscriptionModel.SubscriptionDuration)
                        actionListener.onActionItemClick(
                            UserAction.ActionSubscriptionDurationSelected,
                            model,
                            view
                        )
                }

            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each cast assumes the row at this position matches the holder created for its view type;
        // a mismatch throws ClassCastException.
        when (holder) {
            is ProgramDescriptionViewHolder -> {
                val item = getItem(position) as AppListRowModel.ProgramDescription
                holder.bind(item)
            }

            is SubscriptionLeagueViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionLeague
                holder.bind(item)
            }

            is SubscriptionPropertiesViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionProperties
                // Properties and duration holders get level and the listener, while the support
                // holder gets only the listener.
                holder.bind(item, level, viewClickListener)
            }

            is SubscriptionDurationViewHolder -> {
                val item = getItem(position) as AppListRowModel.SubscriptionModel.SubscriptionDuration
                holder.bind(item, level, viewClickListener)
            }

            is SupportViewHolder -> {
                val item = getItem(position) as AppListRowModel.SupportModel
                holder.bind(item, viewClickListener)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
