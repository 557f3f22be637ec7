/*
 * Binds the programs list rows: normal program rows, section headers, the featured strip, an
 * in-list message and promotions. Normal, featured and promotion rows use the base click listener.
 * The featured and promotion holders receive only the inner list from their row model, not the
 * model itself. The message row gets a view listener that maps a tap on its description to a
 * connect-to-device action and a tap on its close icon to a close-message action.
 */
package com.drariza.anten.ui.adapter.list

import adapters.BaseListAdapter
import adapters.BaseListAdapter.ActionListener
import adapters.BaseListAdapter.ClickListener
import adapters.BaseListAdapter.ViewClickListener
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.ProgramMessageViewHolder
import viewholders.ProgramNormalViewHolder
import viewholders.ProgramSectionHeaderViewHolder
import viewholders.ProgramsFeatureViewHolder
import viewholders.PromotionViewHolder

class ProgramsListAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(clickListener) {

    private val viewClickListener: ViewClickListener = ViewClickListener { view: View, model: AppListRowModel ->
        when (view.id) {
            // Both branches act only when the row model is a ProgramMessage; a tap on these ids
            // from any other model type is dropped without any action.
            R.id.text_message_description -> when (model) {
                is AppListRowModel.ProgramMessage -> {
                    actionListener.onAction(
                        action = UserAction.ConnectToDevice,
                        model = model,
                        view = view
                    )
                }
            }
            R.id.image_message_close -> when (model) {
                is AppListRowModel.ProgramMessage -> {
                    actionListener.onAction(
                        action = UserAction.CloseMessageView,
                        model = model,
                        view = view
                    )
                }
            }
        }
    }

    /**
     * Section header rows bind without a listener, so they take no clicks through this adapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ProgramNormalViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ProgramInfo.ProgramNormal,
                clickListener = clickListener
            )

            is ProgramSectionHeaderViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ProgramSectionHeader,
            )

            is ProgramsFeatureViewHolder -> holder.bind(
                model = (getItem(position) as AppListRowModel.ProgramsFeature).featuredProgramList,
                clickListener = clickListener
            )
            is ProgramMessageViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ProgramMessage,
                clickListener = viewClickListener
            )
            is PromotionViewHolder -> holder.bindPromotions(
                model = (getItem(position) as AppListRowModel.PromotionModel).listImage,
                clickListener = clickListener
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
