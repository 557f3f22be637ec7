/*
 * Binds the player settings rows and keeps one option highlighted among the quality and speed
 * rows. Quality and speed rows get a view listener that marks the tapped row as selected,
 * refreshes the list and forwards the choice to the action listener. Option rows use the base
 * click listener, and the eco quality row talks to the action listener directly. Selection state
 * lives in the rowType field of the row models themselves, so the adapter changes those models in
 * place rather than submitting a new list.
 */
package com.drariza.anten.ui.adapter.list

import adapters.BaseListAdapter
import adapters.BaseListAdapter.ActionListener
import adapters.BaseListAdapter.ClickListener
import adapters.BaseListAdapter.ViewClickListener
import android.view.View
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.UserAction
import viewholders.BaseViewHolder
import viewholders.PlayerEcoQualitySettingViewHolder
import viewholders.PlayerSettingOptionViewHolder
import viewholders.QualityViewHolder
import viewholders.SpeedViewHolder

class PlayerSettingAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(clickListener) {

    private val viewClickListener = ViewClickListener { view: View, model: AppListRowModel ->
        when (view.id) {
            R.id.tv_option_item -> {
                if (model is AppListRowModel.PlayerSetting) {
                    // LOCK rows never change state: tapping one skips the reselection but still
                    // reports the action below. For example, the states NORMAL, SELECTED, LOCK
                    // become SELECTED, NORMAL, LOCK after a tap on the first row.
                    if (model.rowType != PlayerSettingOptionItemTypes.LOCK) {
                        resetRowTypes()
                        model.rowType = PlayerSettingOptionItemTypes.SELECTED
                        // Two rows change at once, the old selection and the new one, so the whole
                        // list is rebound instead of a single item.
                        notifyDataSetChanged()
                    }
                    actionListener.onAction(
                        action = UserAction.PlayerSetting.PlayerSettingOptionItemSelected(model.titleOption),
                        model = model,
                        view = view
                    )
                }
            }
        }
    }


    /**
     * Sets every row that is not LOCK back to NORMAL, treating each item in the current list as a
     * PlayerSetting. It must run before the new selection is set, or that selection would be
     * cleared as well.
     */
    private fun resetRowTypes() {
        currentList.forEach {
            val playerSetting = it as AppListRowModel.PlayerSetting
            if (playerSetting.rowType != PlayerSettingOptionItemTypes.LOCK) {
                playerSetting.rowType = PlayerSettingOptionItemTypes.NORMAL
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PlayerEcoQualitySettingViewHolder -> holder.bindWithActionListener(
                model = getItem(position) as AppListRowModel.PlayerEcoQualitySetting,
                actionListener = actionListener
            )

            is QualityViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PlayerSetting.Quality,
                clickListener = viewClickListener
            )

            is PlayerSettingOptionViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PlayerSettingOption,
                clickListener = clickListener
            )

            is SpeedViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PlayerSetting.Speed,
                clickListener = viewClickListener
            )

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
