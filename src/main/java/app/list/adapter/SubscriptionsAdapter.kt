/*
 * Binds the subscriptions list: bought, purchasable history, feature, divider and default rows.
 * Buttons on bought, history and default rows report through clickHandler. clickHandler maps the
 * tapped view's id to a UserAction and sends it to actionListener. Rows of unlisted holder types
 * go to the base bindRow.
 */
package app.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.list.adapter.BaseRowAdapter.ViewClickHandler
import app.ui.rows.BaseRowViewHolder
import app.ui.rows.DefaultRowViewHolder
import app.ui.rows.SubscriptionItemFeatureHolder
import app.ui.rows.SubscriptionPurchasableViewHolder
import app.ui.rows.SubscriptionsBoughtHolder
import app.ui.rows.TextDividerViewHolder
import app.util.DelayedRunner
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UserAction

class SubscriptionsAdapter(
    clickListener: ClickHandler,
    private val actionListener: ActionHandler,
) : BaseRowAdapter(clickListener) {

    /**
     * One instance shared by the bought, history and default rows.
     */
    private val clickHandler: ViewClickHandler = ViewClickHandler { view, item ->
        onSubscriptionClick(view, item)
    }

    /**
     * Buy and extend dispatch without checking the row type, so the handler gets whatever row was
     * clicked.
     */
    private fun onSubscriptionClick(view: View, item: AppListRowModel?) {
        when (view.id) {
            R.id.btn_buySubscription -> {
                actionListener.dispatch(UserAction.BuySubscription.INSTANCE, item, view)
            }

            R.id.btn_extendedSubscription -> {
                actionListener.dispatch(UserAction.ExtendSubscription.INSTANCE, item, view)
            }

            // The shared default row's first button: the gift code in this list's empty state.
            R.id.tv_buy_subscription -> {
                // Unlike the other branches, this dispatch runs inside the block given to
                // DelayedRunner.execute rather than inline.
                DelayedRunner.execute {
                    actionListener.dispatch(UserAction.ActionSubmitGiftCode.INSTANCE, item, view)
                }
            }

            R.id.tv_gift_code -> {
                actionListener.dispatch(UserAction.BuySubscriptionPage.INSTANCE, item, view)
            }
        }
    }

    override fun bindRow(holder: BaseRowViewHolder, position: Int) {
        // History rows must be the SubscriptionHistory variant for the cast, and their holder also
        // gets a literal true. Default rows get clickHandler, so their buttons land in
        // onSubscriptionClick.
        when (holder) {
            is SubscriptionsBoughtHolder -> {
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionsBought,
                    clickListener,
                    clickHandler
                )
            }

            is TextDividerViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.TextDivider,
            )

            is SubscriptionPurchasableViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.SubscriptionPurchasable.SubscriptionHistory,
                clickListener,
                clickHandler,
                true
            )

            is SubscriptionItemFeatureHolder -> {
                // Feature rows bind as in SubscriptionFeatureAdapter, with only the plain click
                // handler.
                holder.bind(
                    getItem(position) as AppListRowModel.SubscriptionItemFeature,
                    clickListener,
                )
            }
            is DefaultRowViewHolder -> holder.bind(
                getItem(position) as AppListRowModel.DefaultView,
                clickHandler
            )
            else -> super.bindRow(holder, position)
        }
    }

    /**
     * Calls bindRow directly, with the same result as the base chain.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindRow(holder as BaseRowViewHolder, position)
    }
}
