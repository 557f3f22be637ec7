/*
 * Binds the rows of a player feedback form: an info row, an input row and a confirm-button row,
 * which all share one view-id callback. A tap on the send button dispatches a confirm action, and
 * a tap on the input field dispatches an input-selected action. Both carry the tapped row's model.
 */
package app.list.adapter

import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmTextViewHolder
import app.ui.rows.InputRowViewHolder
import app.ui.rows.PlayerFeedBackHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class PlayerFeedbackAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    /**
     * Taps on any view id not listed here produce no action.
     */
    private val itemClickCallback = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.tv_send_info -> {
                actionListener.dispatch(UserAction.ActionConfirmPlayerFeedback.INSTANCE, model, view)
            }
            R.id.inputUserInfoTIET -> {
                actionListener.dispatch(UserAction.InputInfoSelected.INSTANCE, model, view)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PlayerFeedBackHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PlayerFeedBackInfo,
                    itemClickCallback
                )
            }

            is InputRowViewHolder -> {
                // The input holder is the only binding here that is also handed actionListener
                // itself, besides the callback.
                holder.bind(
                    getItem(position) as AppListRowModel.Input,
                    itemClickCallback,
                    actionListener
                )
            }

            is ButtonConfirmTextViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.ButtonConfirmModel,
                    itemClickCallback
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
