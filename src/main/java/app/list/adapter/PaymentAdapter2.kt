/*
 * Binds payment screen rows by holder type, casting each item to its model. Discount code rows get
 * a click handler that turns the delete-code button into an ActionDeleteDiscountCode action sent
 * through actionListener. The portal bank row gets the PortalBankAdapter passed to the
 * constructor, and the outlined confirm button gets the base clickListener. Unmatched holders fall
 * through to the base adapter.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.ButtonConfirmOutlinedViewHolder
import app.ui.rows.DiscountCodeHolder
import app.ui.rows.OptionPaymentHolder
import app.ui.rows.PortalBankViewHolder
import app.ui.rows.SubscriptionInfoHolder
import app.ui.rows.TextMessageViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class PaymentAdapter2(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
    private val portalBankAdapter: PortalBankAdapter,
) : BaseRowAdapter(clickListener) {

    /**
     * Only a click on btnDeleteCode dispatches an action, carrying the clicked view and its row
     * model. Any other view id is ignored.
     */
    private val clickHandler = ViewClickHandler { view: View, model: AppListRowModel ->
        when (view.id) {
            R.id.btnDeleteCode -> {
                actionListener.dispatch(UserAction.ActionDeleteDiscountCode.INSTANCE, model, view)
            }
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        when (holder) {

            is SubscriptionInfoHolder -> {
                // The item must be the nested SubscriptionInfo subtype, not just any
                // SubscriptionModel, or the cast throws.
                holder.bind((getItem(position) as AppListRowModel.SubscriptionModel.SubscriptionInfo))
            }

            is DiscountCodeHolder -> {
                holder.bind(
                    (getItem(position) as AppListRowModel.DiscountCodeModel.DiscountCode),
                    clickHandler,
                    actionListener
                )
            }

            is OptionPaymentHolder -> {
                holder.bind((getItem(position) as AppListRowModel.OptionPayment))
            }

            is PortalBankViewHolder -> {
                // Every bind of this row hands over the same portalBankAdapter instance.
                holder.bind((getItem(position) as AppListRowModel.PortalBank), portalBankAdapter)
            }

            is ButtonConfirmOutlinedViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.ButtonConfirmModel), clickListener)
            }

            is TextMessageViewHolder -> {
                holder.bind((getItem(position) as AppListRowModel.TextMessage))
            }

            else -> {
                super.bindRow(holder = holder, position = position)
            }

        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder = viewHolder as BaseRowViewHolder, position = position)
    }
}
