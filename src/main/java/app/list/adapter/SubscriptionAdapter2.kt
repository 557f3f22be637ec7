/*
 * Binds subscription feature items, purchasable plans and a support row. Taps on a plan's action
 * button map to a buy-subscription action, and taps on the help text map to a support-phone
 * action. Feature items get only the base click listener, plan rows get both listeners, and the
 * support row gets only the local handler.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.SubscriptionItemFeatureHolder
import app.ui.rows.SubscriptionPurchasableViewHolder
import app.ui.rows.SupportViewHolder
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class SubscriptionAdapter2(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler
) : BaseRowAdapter(clickListener){

    private val clickHandler = ViewClickHandler{ view, model->
        handleSubscriptionClick(view, model)
    }

    private fun handleSubscriptionClick(view: View, model: AppListRowModel?) {
        // Both actions are singletons, so the only way the listener learns which plan was tapped
        // is the model argument.
        when(view.id){
            R.id.actionButton -> {
                actionListener.dispatch(UserAction.BuySubscription.INSTANCE, model, view)
            }

            R.id.tvHelp -> {
                actionListener.dispatch(UserAction.SupportPhone.INSTANCE, model, view)
            }
        }
    }

    override fun bindRow(
        holder: BaseRowViewHolder,
        position: Int
    ) {
        when (holder) {
            is SubscriptionItemFeatureHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionItemFeature,
                    this.clickListener
                )
            }

            is SubscriptionPurchasableViewHolder -> {
                // The item must be the SubscriptionNormal subtype, so any other
                // SubscriptionPurchasable variant at this position makes the cast throw. The last
                // argument is always false for these plan rows.
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionPurchasable.SubscriptionNormal,
                    this.clickListener,
                    clickHandler,
                    false
                )
            }

            is SupportViewHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.SupportModel,
                    this.clickHandler
                )
            }

            else -> {
                super.bindRow(holder, position)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
