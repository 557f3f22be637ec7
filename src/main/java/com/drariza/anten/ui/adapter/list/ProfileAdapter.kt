/*
 * Binds the profile screen rows and turns taps on the gift code button and the edit icon into user
 * actions. Option rows get the base click listener. The user info row and the confirm button row
 * share a view listener that routes by view id to the action listener, passing the tapped row
 * model and view. Other holder types are bound by the base adapter.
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
import viewholders.ProfileButtonConfirmViewHolder
import viewholders.ProfileOptionViewHolder
import viewholders.ProfileUserInfoViewHolder

class ProfileAdapter(
    clickListener: ClickListener,
    private val actionListener: ActionListener
) : BaseListAdapter(
    clickListener
) {
    /**
     * Routes by view id alone, so the same listener serves both the user info row and the confirm
     * button row; any other id is ignored.
     */
    private val viewClickListener =
        ViewClickListener { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_gift_code -> actionListener.onAction(
                    action = UserAction.ActionSubmitGiftCode,
                    model = model,
                    view = view
                )

                R.id.image_edit_user_info -> actionListener.onAction(
                    action = UserAction.ActionEditUserInfo,
                    model = model,
                    view = view
                )
            }
        }

    /**
     * Each branch casts the item to the model type its holder expects, so a holder paired with an
     * item of another type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ProfileOptionViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ProfileOption,
                clickListener = clickListener
            )

            is ProfileUserInfoViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ProfileUserInfo,
                clickListener = viewClickListener
            )

            is ProfileButtonConfirmViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ButtonConfirmModel,
                clickListener = viewClickListener
            )

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
