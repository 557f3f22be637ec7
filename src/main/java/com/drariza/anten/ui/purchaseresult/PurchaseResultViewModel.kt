/*
 * Backs the purchase result screen. The order becomes list rows once, at construction, and the
 * exposed action handler turns row actions into navigation or clipboard UI actions sent through
 * the base view model.
 */
package com.drariza.anten.ui.purchaseresult

import android.app.Application
import android.view.View
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.viewmodel.base.BaseListViewModel
import app.list.adapter.BaseRowAdapter

class PurchaseResultViewModel(
    orderModel: OrderModel,
    applicationContext: Application
) : BaseListViewModel(applicationContext) {


    val actionHandler: BaseRowAdapter.ActionHandler

    init {
        // Rows are built from the order only once, when the view model is constructed.
        items.value = DataProviderUtils.createPurchaseResultRows(orderModel)
        actionHandler = BaseRowAdapter.ActionHandler { action, rowModel, view: View? ->
            when {
                // GoHomePage is matched by equality with its single instance, while
                // CopyToClipboard is matched by type because it carries the text to copy; any
                // other action falls through and does nothing.
                action == UserAction.PurchaseResult.GoHomePage.INSTANCE ->
                    sendAction(UiAction.PurchaseResult.NavigateToLiveProgram.INSTANCE)

                action is UserAction.PurchaseResult.CopyToClipboard -> {
                    sendAction(UiAction.PurchaseResult.CopyToClipboard(action.text))
                }
            }
        }
    }

    override fun isItemVisible(position: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun getScreenTitle(): String {
        TODO("Not yet implemented")
    }

    override suspend fun <T> performAction(action: T, position: Int): Pair<Boolean, String> {
        TODO("Not yet implemented")
    }

    override fun reloadData() {
        TODO("Not yet implemented")
    }
}
