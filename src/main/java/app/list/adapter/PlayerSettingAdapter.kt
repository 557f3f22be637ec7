/*
 * Binds player setting rows and keeps a single selection among the quality, audio, subtitle and
 * speed rows, which share one callback. Tapping an unlocked option sets every other unlocked row
 * to normal, marks the tapped row selected and redraws the whole list. The selection action is
 * dispatched with the row's title whether or not the row is locked. Eco-quality rows take the
 * action handler instead, and setting-option rows take the plain click handler.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.PlayerAudioSettingHolder
import app.ui.rows.PlayerEcoQualityHolder
import app.ui.rows.PlayerSettingOptionViewHolder
import app.ui.rows.QualityViewHolder
import app.ui.rows.SpeedViewHolder
import app.ui.rows.SubtitleViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.PlayerSettingOptionItemTypes
import com.drariza.anten.data.local.UserAction

class PlayerSettingAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    private val itemClickCallback = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.layout_option -> {
                // For example, with row A selected, B normal and C locked, tapping B leaves A
                // normal, B selected and C locked. Tapping C changes nothing but still dispatches
                // C's title.
                if (model is AppListRowModel.PlayerSetting) {
                    if (model.rowType != PlayerSettingOptionItemTypes.LOCK.INSTANCE) {
                        resetRowTypes()
                        model.rowType = PlayerSettingOptionItemTypes.SELECTED.INSTANCE
                        // Row models are changed in place rather than a new list being submitted,
                        // so this full redraw is what shows the new states.
                        notifyDataSetChanged()
                    }
                    actionListener.dispatch(
                        action = UserAction.PlayerSetting.PlayerSettingOptionItemSelected(
                            model.titleOption
                        ),
                        model = model,
                        view = view
                    )
                }
            }
        }
    }

    private fun resetRowTypes() {
        currentList.forEach {
            // Each row is cast to PlayerSetting, so a row of any other type in the list throws
            // ClassCastException.
            val playerSetting = it as AppListRowModel.PlayerSetting
            if (playerSetting.rowType != PlayerSettingOptionItemTypes.LOCK.INSTANCE) {
                playerSetting.rowType = PlayerSettingOptionItemTypes.NORMAL.INSTANCE
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PlayerEcoQualityHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerEcoQualitySetting,
                    actionListener
                )
            }

            is QualityViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerSetting.Quality,
                    itemClickCallback
                )
            }

            is PlayerAudioSettingHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerSetting.Audio,
                    itemClickCallback
                )
            }

            is SubtitleViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerSetting.Subtitle,
                    itemClickCallback
                )
            }

            is PlayerSettingOptionViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerSettingOption,
                    clickListener
                )
            }

            is SpeedViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerSetting.Speed,
                    itemClickCallback
                )
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
