/*
 * Binds the rows of the purchase result screen and handles taps on its go-home button and its
 * share link views. Header and package info rows bind from their models alone. The share link row
 * and the button row share a view listener keyed by view id. The button leads to the home page
 * action. Tapping the share link URL hides the link on its model and passes on the model's row
 * position, and the copy view reports the link for copying.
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
import viewholders.PurchaseResultButtonViewHolder
import viewholders.PurchaseResultHeaderViewHolder
import viewholders.PurchaseResultPackageInfoViewHolder
import viewholders.PurchaseResultShareLinkViewHolder

class PurchaseResultAdapter(
    clickListener: ClickListener,
    actionListener: ActionListener
) : BaseListAdapter(
    clickListener
) {
    private val viewClickListener: ViewClickListener =
        ViewClickListener { view: View, model: AppListRowModel ->
            when (view.id) {
                R.id.button_purchase_result -> actionListener.onAction(
                    action = UserAction.PurchaseResult.GoHomePage,
                    model = model,
                    view = view
                )

                R.id.text_purchase_result_share_link_url -> {
                    val myModel = (model as AppListRowModel.PurchaseResultShareLink)
                    // The flag is changed on the existing model object rather than on a
                    // replacement, so the row keeps the same model instance.
                    myModel.showShareLink = false
                    this.l(myModel.rowPosition)
                }

                R.id.text_purchase_result_share_link_copy -> {
                    (model as AppListRowModel.PurchaseResultShareLink).shareLink?.let {
                        actionListener.onAction(
                            action = UserAction.PurchaseResult.CopyToClipboard(it),
                            model = model,
                            view = view
                        )
                    }
                }
            }
        }

    /**
     * The button row reuses ButtonConfirmModel, the same model type the feedback and profile
     * adapters bind to their confirm buttons.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is PurchaseResultHeaderViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PurchaseResultHeader
            )

            is PurchaseResultPackageInfoViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PurchaseResultPackageInfo
            )
            is PurchaseResultShareLinkViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.PurchaseResultShareLink,
                clickListener = viewClickListener
            )
            is PurchaseResultButtonViewHolder -> holder.bind(
                model = getItem(position) as AppListRowModel.ButtonConfirmModel,
                clickListener = viewClickListener
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
