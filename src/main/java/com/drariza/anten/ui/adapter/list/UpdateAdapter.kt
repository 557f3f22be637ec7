/*
 * Binds the rows of an app-update prompt, which are text rows plus a buttons row whose taps become
 * update or dismiss actions. Rows can be supplied at construction. Binding dispatches by holder
 * class and uses unchecked casts to the matching AppListRowModel subtype. Only the buttons holder
 * receives viewClickListener, which reports acceptance or dismissal to actionListener.
 */
package com.drariza.anten.ui.adapter.list

import adapters.AnchorItemAdapter
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.AppUpdateButtonsViewHolder
import viewholders.BaseViewHolder
import viewholders.UpdateAppDescriptionViewHolder
import viewholders.UpdateAppFeatureTitleViewHolder
import viewholders.UpdateAppFeatureViewHolder
import viewholders.UpdateAppTitleViewHolder

class UpdateAdapter(
    clickListener: AnchorItemAdapter.OnItemClickListener,
    private val actionListener: AnchorItemAdapter.OnActionItemClick,
    rows: List<AppListRowModel>?
) : AnchorItemAdapter(clickListener) {

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is UpdateAppTitleViewHolder -> {
                val item = getItem(position) as AppListRowModel.UpdateAppTitle
                holder.bind(item)
            }

            is UpdateAppDescriptionViewHolder -> {
                val item = getItem(position) as AppListRowModel.UpdateAppDescription
                holder.bind(item)
            }
            is UpdateAppFeatureViewHolder -> {
                val item = getItem(position) as AppListRowModel.UpdateAppFeature
                holder.bind(item)
            }

            is UpdateAppFeatureTitleViewHolder -> {
                val item = getItem(position) as AppListRowModel.UpdateAppFeatureTitle
                holder.bind(item)
            }

            is AppUpdateButtonsViewHolder -> {
                val item = getItem(position) as AppListRowModel.AppUpdateButtons
                holder.bind(item, viewClickListener)
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    private val viewClickListener = ItemViewClickListener { view: View, model: AppListRowModel? ->
        when (view.id) {
            // The positive action embeds the model itself, so a null model cannot build it;
            // model?.let drops the tap in that case.
            R.id.button_update_app -> {
                model?.let {
                    actionListener.onActionItemClick(
                        UserAction.UpdatePositive(model),
                        model,
                        view
                    )
                }
            }

            // Dismiss is reported even when the model is null.
            R.id.button_update_dismiss -> {
                actionListener.onActionItemClick(
                    UserAction.UpdateNegative,
                    model,
                    view
                )
            }
        }
    }

    /**
     * This runs after viewClickListener is assigned, because initializers run in declaration
     * order; a null rows argument leaves the list as the base adapter starts it.
     */
    init {
        rows?.let { submitList(rows) }
    }
}
