/*
 * Loads the subscription package from apiUrl, turns it into duration rows, and handles a duration
 * choice by creating an order and then asking the fragment to open payment. Requests are enqueued
 * with a request code, 18 for the package list and 19 for order creation, and replies come back to
 * onResponseGot or onError under the same code. selectedPaymentMethod and pendingDuration hold the
 * choice between the order call and its reply. This lets the reply restore the row's button and
 * pair the order with its payment method.
 */
package com.drariza.anten.ui.subcriptionduration

import android.app.Application
import android.view.View
import com.drariza.anten.MyApplication
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.OrderModel
import com.drariza.anten.data.response.PaymentMethod
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.Send
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.viewmodel.base.BaseListViewModel
import app.image.AnalyticsTracker
import app.image.ConfigFlags
import network.api.ApiServiceProvider
import app.list.adapter.BaseRowAdapter

class SubscriptionDurationViewModel(applicationContext: Application, apiUrl: String) :
    BaseListViewModel(applicationContext) {

    private var selectedPaymentMethod: PaymentMethod? = null
    private var pendingDuration: AppListRowModel.SubscriptionModel.SubscriptionDuration? = null

    /**
     * Both adapter handlers funnel into onRowClick and onUserAction, so a duration tapped either
     * way reaches selectDuration.
     */
    val rowClickHandler = BaseRowAdapter.ClickHandler { onRowClick(it) }
    val userActionHandler = BaseRowAdapter.ActionHandler { action, model, view -> onUserAction(action, model, view) }

    /** The support row's click, which the sheet's support view sends like a list row's. */
    val supportClickHandler: BaseRowAdapter.ClickHandler get() = rowClickHandler

    init {
        setBaseUrl(apiUrl)
        // Starts with the default message and no loading indicator until loadPackages sends its
        // request.
        messages.value = defaultMessage
        showLoading(false)
    }

    override val currentUrl: String?
        get() = baseUrl

    /**
     * Posts the duration id to the payment method's createOrderUrl under request code 19.
     */
    private fun createOrder(id: Long, url: String) = enqueueRequest(
        ApiServiceProvider.getService().createOrder(url, Send.OrderInfo(id)),
        19
    )

    private fun onUserAction(action: UserAction, model: AppListRowModel?, view: View?) {
        when (action) {
            UserAction.ActionExpandable.INSTANCE -> {
                // Only subscription property rows expand; any other model is ignored.
                if (model is AppListRowModel.SubscriptionProperties) {
                    emitUiAction(UiAction.Subscription.ExpandRow(model))
                }
            }

            UserAction.ActionSubscriptionDurationSelected.INSTANCE -> {
                if (model is AppListRowModel.SubscriptionModel.SubscriptionDuration) {
                    selectDuration(model)
                }
            }

            else -> Unit
        }
    }

    private fun onRowClick(model: AppListRowModel?) {
        when (model) {
            is AppListRowModel.SubscriptionModel.SubscriptionDuration -> {
               selectDuration(model)
            }

            is AppListRowModel.SupportModel -> {
                emitUiAction(UiAction.Subscription.SupportPhoneSelected())
            }

            else -> Unit
        }
    }

    /**
     * A user who is not logged in is sent to login and nothing is stored. A duration without a
     * payment method does nothing. Otherwise the method and row are stored and the button shows
     * loading at once. A second pick before the reply overwrites both fields, so the reply is
     * paired with the latest choice.
     */
    private fun selectDuration(duration: AppListRowModel.SubscriptionModel.SubscriptionDuration) {
        if (ConfigFlags.isLoggedIn()) {
            duration.paymentMethod?.let {
                selectedPaymentMethod = it
                createOrder(duration.id, it.createOrderUrl)
                duration.buttonState = ButtonStates.LOADING.INSTANCE
                pendingDuration = duration
                emitUiAction(UiAction.Subscription.UpdateItem(duration))
            }
        } else {
            emitUiAction(UiAction.NavigateToLogin())
        }
    }

    override fun isPackageListRequest(requestCode: Int): Boolean =
        requestCode == 18

    override suspend fun onResponseGot(
        response: Any?, requestCode: Int, responseCode: Int
    ) {
        // Every reply replaces the message state first, whatever its code.
        messages.value = MessageModel(3)
        when (requestCode) {
            18 -> {
                // Any other response type under code 18 is dropped without setting rows.
                if (response !is Response.PackageListResponse.PacketItem) return
                val list = DataProviderUtils.instance.makeSubscriptionDuration(response)
                // An empty list posts a message resource and leaves any earlier rows in place.
                if (list.size > 0) {
                    rows.value = list as MutableList<AppListRowModel?>?
                } else {
                    messages.postValue(MessageModel(2, messageRes = 2132017652))
                }
            }
            19 -> {
                when (response) {
                    is OrderModel -> selectedPaymentMethod?.let { method ->
                        pendingDuration?.let {
                            it.buttonState = ButtonStates.ENABLED.INSTANCE
                            emitUiAction(UiAction.Subscription.UpdateItem(it))
                        }
                        emitUiAction(
                            UiAction.Subscription.NavigateToPayment(response, method)
                        )
                        if (ConfigFlags.isLoggedIn()) {
                            val analytics = AnalyticsTracker.INSTANCE
                            analytics.trackPackagePurchase(
                                response.packageTitle,
                                response.durationType,
                                "Duration Selected"
                            )
                            analytics.trackPackagePurchaseFirebase(
                                com.google.firebase.analytics.FirebaseAnalytics.getInstance(MyApplication.appContext),
                                response.packageTitle,
                                response.durationType,
                                "Duration Selected"
                            )
                        }
                    }
                    else -> Unit
                }
            }
            else -> super.onResponseGot(response, requestCode, responseCode)
        }
    }

    override fun onError(errorModel: ErrorModel) {
        super.onError(errorModel)
        // A failed order request returns the pending row's button to enabled. pendingDuration
        // itself is kept.
        if (errorModel.requestCode == 19){
            pendingDuration?.apply {
                buttonState = ButtonStates.ENABLED.INSTANCE
                emitUiAction(UiAction.Subscription.UpdateItem(this))
            }
        }
    }

    override suspend fun unusedOperation(response: Any?, responseCode: Int) {
        TODO("Not yet implemented")
    }

    override fun loadPackages() {
        // No request is made while baseUrl is null.
        baseUrl?.let {
            enqueueRequest(
                ApiServiceProvider.getService().getPackets(it), 18
            )
        }
    }
}
