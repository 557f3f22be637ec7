/*
 * Binds the program detail rows and owns a nested quality adapter for the quality row. Most rows
 * bind from their model alone. The actions row routes share and feedback taps through a view
 * listener to the action listener, and the promotion and quality rows receive the base click
 * listener. Binding the quality row creates a fresh QualityAdapter, fills it from the row model
 * and stores it in qualityAdapter. updateQualities later refills that adapter, so the quality list
 * can change without rebinding the whole detail list.
 */
package com.drariza.anten.ui.adapter.list

import adapters.BaseListAdapter
import adapters.BaseListAdapter.ActionListener
import adapters.BaseListAdapter.ClickListener
import adapters.BaseListAdapter.ViewClickListener
import adapters.QualityAdapter
import android.annotation.SuppressLint
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.ProgramDescriptionViewHolder
import viewholders.ProgramDetailActionsViewHolder
import viewholders.ProgramDetailDateTimeViewHolder
import viewholders.ProgramDetailInfoViewHolder
import viewholders.ProgramDetailOperatorViewHolder
import viewholders.ProgramDetailQualityViewHolder
import viewholders.ProgramDetailSingleViewHolder
import viewholders.PromotionViewHolder

class ProgramDetailAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(clickListener) {

    private val viewClickListener: ViewClickListener =
        ViewClickListener { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_action_share -> actionListener.onAction(UserAction.ProgramDetail.Share, model, view)
                R.id.button_action_player_feedback -> actionListener.onAction(UserAction.ProgramDetail.FeedBack, model, view)
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {

            is ProgramDetailOperatorViewHolder -> holder.bind(getItem(position) as AppListRowModel.ProgramDetailOperator)
            is ProgramDetailInfoViewHolder -> holder.bind(getItem(position) as AppListRowModel.ProgramInfo.ProgramDetailInfo)
            is ProgramDetailSingleViewHolder -> holder.bind(getItem(position) as AppListRowModel.ProgramDetailSingleModel)
            is ProgramDetailQualityViewHolder -> {
                // A new adapter is built on every bind of this row and replaces the stored one, so
                // updateQualities always targets the adapter from the most recent bind.
                qualityAdapter = QualityAdapter(clickListener)
                qualityAdapter?.setItems((getItem(position) as AppListRowModel.ProgramDetailQuality).listQuality)
                // The let only satisfies the nullable property type; the value was assigned just
                // above.
                qualityAdapter?.let { holder.bind(quality = it) }
            }

            is ProgramDescriptionViewHolder -> holder.bind(getItem(position) as AppListRowModel.ProgramDescription)
            is ProgramDetailActionsViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.ProgramDetailActions,
                viewClickListener
            )

            is PromotionViewHolder -> holder.bindPromotions(
                (getItem(position) as AppListRowModel.PromotionModel).listImage,
                clickListener
            )

            is ProgramDetailDateTimeViewHolder -> holder.bind(getItem(position) as AppListRowModel.ProgramDetailDateTime)
            else -> super.onBindViewHolder(holder = holder, position = position)
        }
    }

    /**
     * Null until a quality row has been bound; until then updateQualities does nothing.
     */
    private var qualityAdapter: QualityAdapter? = null

    /**
     * Replaces the nested adapter's items with the given row's list and rebinds all of them, since
     * the whole quality list may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateQualities(qualities: AppListRowModel.ProgramDetailQuality) {
        qualityAdapter?.setItems(qualities.listQuality)
        qualityAdapter?.notifyDataSetChanged()
    }
}
