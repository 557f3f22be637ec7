/*
 * Binds payment-history rows and default rows. History rows get the shared click handler. Default
 * rows get a callback that turns taps on specific views into user actions, routed by view id. A
 * subscription tap dispatches at once, while a gift-code tap goes through DelayedRunner.execute
 * before it reaches the action handler.
 */
package app.list.adapter

import android.view.View
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.DefaultRowViewHolder
import app.ui.rows.PaymentHistoryHolder
import app.util.DelayedRunner
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class PaymentAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener) {

    private val itemClickCallback = ViewClickHandler { view, model ->
        when (view.id) {
            R.id.tv_buy_subscription -> {
                actionListener.dispatch(UserAction.BuySubscription.INSTANCE, model, view)
            }
            R.id.tv_gift_code -> {
                DelayedRunner.execute(action = { submitGiftCode(model, view) })
            }
        }
    }

    /**
     * Reached only through the deferred action above, with the same model and view that were
     * tapped.
     */
    private fun submitGiftCode(model: AppListRowModel, view: View) {
        actionListener.dispatch(UserAction.ActionSubmitGiftCode.INSTANCE, model, view)
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        when (holder) {
            is PaymentHistoryHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.PaymentHistory,
                    clickListener
                )
            }

            is DefaultRowViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.DefaultView,
                    itemClickCallback
                )
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }
}
