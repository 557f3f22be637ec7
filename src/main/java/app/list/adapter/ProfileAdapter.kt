/*
 * Binds the profile screen's option rows, user-info row and confirm-button row. Option rows use
 * the shared click handler. The user-info and confirm rows share a callback that maps an edit-info
 * tap to an edit action and a confirm tap to the gift-code submit action. setRowSelected lets a
 * caller redraw one row with a selection payload instead of rebinding the list.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmHolder2
import app.ui.rows.ProfileOptionViewHolder
import app.ui.rows.ProfileUserInfoHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class ProfileAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {


    /**
     * Taps on any other view id are ignored.
     */
    private val itemClickCallback = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.tv_edit_info -> {
                actionListener.dispatch(
                    UserAction.ActionEditUserInfo.INSTANCE,
                    model,
                    view
                )
            }
            // This sends the same gift-code action that PaymentAdapter sends for its gift-code
            // view, but directly rather than through DelayedRunner.
            R.id.tv_confirm -> {
                actionListener.dispatch(
                    UserAction.ActionSubmitGiftCode.INSTANCE,
                    model,
                    view
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is ProfileOptionViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProfileOption,
                    clickListener
                )
            }

            is ProfileUserInfoHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ProfileUserInfo,
                    itemClickCallback
                )
            }

            is ButtonConfirmHolder2 -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    itemClickCallback
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    /** Redraws [row], with [selected] as the change's payload. */
    fun setRowSelected(row: AppListRowModel, selected: Boolean) = notifyItemChanged(currentList.indexOf(row), selected)
}
