/*
 * Backs the payment screen. loadOrder stores the payment method, preselects a bank and submits
 * rows built from the order. The click and action listeners then turn user input into UI actions
 * or network requests. Discount add, discount delete and bank-URL requests are tagged with codes
 * 20, 21 and 42, and onResult and onRequestError use the same codes to choose the UI action to
 * send. Each of these requests shows the loader, and both callbacks hide it again. Three fields
 * carry state between calls: paymentMethod, bankType, and pendingButton, which the code-42
 * callbacks set back to enabled.
 */
package com.drariza.anten.ui.payment

import android.app.Application
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.BankPaymentUrlModel
import com.drariza.anten.data.response.Methods
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.send.Send
import com.drariza.anten.network.AppApi
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.viewmodel.base.BaseListViewModel
import errors.ErrorModel
import listadapter.BaseListAdapter.ItemClickListener
import listadapter.BaseListAdapter.UserActionListener

class PaymentViewModel(applicationContext: Application) :
    BaseListViewModel<AppListRowModel>(applicationContext) {

    /**
     * Returns false for any page, so paging is off on this screen.
     */
    override fun isPagingEnabled(page: Int): Boolean = false

    /**
     * Set by loadOrder or by a bank-row click. requestBankPayment sends nothing while it is null.
     */
    var bankType: String? = null
    /**
     * Holds the confirm row put into LOADING by a bank-method click, so that the code-42 result or
     * error can set it back to ENABLED.
     */
    private var pendingButton: AppListRowModel.ButtonConfirmModel? = null
    private var paymentMethod: PaymentMethod? = null

    /**
     * The loader is hidden first for every request code, including codes passed to the base class.
     */
    override suspend fun <T : Any> onResult(response: T, requestCode: Int, page: Int) {
        sendUiAction(UiAction.Loading.Hide.INSTANCE)
        when (requestCode) {
            // A response that is not an OrderModel is dropped without any UI action.
            20 -> (response as? OrderModel)?.let {
                sendUiAction(UiAction.Payment.SubmitDiscountCode(it))
            }
            21 -> (response as? OrderModel)?.let {
                sendUiAction(UiAction.Payment.DeleteDiscountCode(it))
            }
            42 -> {
                // The held button is re-enabled and sent for redraw before the browser opens at
                // the url. Any other response type does nothing beyond hiding the loader.
                if (response is BankPaymentUrlModel) {
                    pendingButton?.let { btn ->
                        btn.setButtonState(ButtonStates.ENABLED.INSTANCE)
                        sendUiAction(UiAction.Payment.UpdateItem(btn))
                    }
                    sendUiAction(UiAction.Payment.OpenBrowser(response.url))
                }
            }
            else -> super.onResult(response, requestCode, page)
        }
    }

    override fun onRequestError(errorModel: ErrorModel) {
        sendUiAction(UiAction.Loading.Hide.INSTANCE)
        // Errors with codes other than 20, 21 and 42 only hide the loader and are not passed on.
        when (errorModel.code) {
            20, 21 -> {
                // A discount error without a message raises nothing.
                errorModel.error.message?.let {
                    sendUiAction(UiAction.Payment.RaiseDiscountError(it))
                }
            }
            42 -> {
                pendingButton?.let { btn ->
                    btn.setButtonState(ButtonStates.ENABLED.INSTANCE)
                    sendUiAction(UiAction.Payment.UpdateItem(btn))
                }
            }
        }
    }

    val itemClickListener = ItemClickListener { row ->
        when (row) {
            is AppListRowModel.ButtonConfirmModel -> {
                // Only the bank method puts the button into loading. With paymentMethod null or
                // another method the comparison is false, but the submit action below is still
                // sent.
                if (paymentMethod?.method == Methods.BANK) {
                    row.setButtonState(ButtonStates.LOADING.INSTANCE)
                    pendingButton = row
                    sendUiAction(UiAction.Payment.UpdateItem(row))
                }
                sendUiAction(UiAction.Payment.ButtonSubmitPayment())
            }
            is AppListRowModel.PortalBankItem -> {
                // Replaces the bank preselected by loadOrder.
                bankType = row.bankModel.type
                sendUiAction(UiAction.Payment.SelectedPortalBank(row))
            }
        }
    }

    val userActionListener = UserActionListener { action, item, _ ->
        when (action) {
            is UserAction.ActionSubmitDiscountCode -> {
                // If the item is not a DiscountCode row, the listener returns without a request.
                val model = item as? AppListRowModel.DiscountCodeModel.DiscountCode ?: return@UserActionListener
                addDiscountCodeRequest(model.id, model.addDiscountCodeUrl, action.discountCode)
            }
            // Matched by equality against the single instance, while the submit case is matched by
            // type so it can read discountCode.
            UserAction.ActionDeleteDiscountCode.INSTANCE -> {
                val model = item as? AppListRowModel.DiscountCodeModel.DiscountCode ?: return@UserActionListener
                deleteDiscountCodeRequest(model.id, model.removeUrl)
            }
        }
    }

    private fun addDiscountCodeRequest(id: Long, url: String, code: String) {
        // This Show pairs with the Hide in onResult or onRequestError for code 20.
        sendUiAction(UiAction.Loading.Show.INSTANCE)
        request(AppApi.api().addDiscountCode(url, Send.DiscountCode(code, id)), 20)
    }

    private fun deleteDiscountCodeRequest(id: Long, url: String) {
        // This Show pairs with the Hide sent for code 21, and only the order id goes in the body.
        sendUiAction(UiAction.Loading.Show.INSTANCE)
        request(AppApi.api().deleteDiscountCode(url, Send.DiscountCode(orderId = id)), 21)
    }

    override fun getScreenTitle(): String = TODO("Not yet implemented")

    override suspend fun <T> validateResult(response: T, requestCode: Int): Pair<Boolean, String> =
        TODO("Not yet implemented")

    override fun initViews() {
        TODO("Not yet implemented")
    }

    fun requestBankPayment(orderId: Long, url: String) {
        bankType?.let {
            sendUiAction(UiAction.Loading.Show.INSTANCE)
            // The order id and the chosen bank type go in the body, and code 42 routes the reply
            // to the browser branch.
            request(AppApi.api().getBankPaymentUrl(url, Send.BankPaymentUrl(orderId, it)), 42)
        }
    }

    fun loadOrder(orderModel: OrderModel, paymentMethod: PaymentMethod) {
        // This must be set before any confirm click for the bank check in itemClickListener to
        // match.
        this.paymentMethod = paymentMethod
        // Auto-select the first portal bank if available
        orderModel.banks?.firstOrNull()?.type?.let { bankType = it }
        // If banks is null or empty, or the first type is null, bankType keeps its earlier value.
        // The rows are then built from the order and method and submitted.
        val rows = DataProviderUtils.createPaymentItems(orderModel, paymentMethod)
        items.submitList(rows)
    }

}
