/*
 * Loads a payment history list from the URL held in the saved state under "apiUrl" and hands it to
 * a row adapter. Row actions are turned into UI actions. Loading starts in init and runs again on
 * reload. A successful result replaces listLiveData, and an error becomes a message whose action
 * text is the retry string.
 */
package com.drariza.anten.ui.paymenthistory

import app.list.adapter.BaseRowAdapter
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.model.usecase.GetPaymentHistoryUseCase
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class PaymentHistoryViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getPaymentHistoryUseCase: GetPaymentHistoryUseCase,
) : BaseViewModel2() {
    /**
     * Row taps are accepted but ignored, because handleRowClick does nothing.
     */
    val rowClickListener = BaseRowAdapter.ClickHandler { rowModel -> handleRowClick(rowModel) }

    val actionListener =
        BaseRowAdapter.ActionHandler { action, model, view ->
            handleUserAction(action, model, view)
        }

    init {
        loadPaymentHistory()
    }

    private fun loadPaymentHistory() {
        // Without an "apiUrl" entry nothing is requested and no message is shown, so both init and
        // reload do nothing.
        savedStateHandle.get<String>("apiUrl")?.let { apiUrl ->
            viewModelScope.launch {
                val result = getPaymentHistoryUseCase(apiUrl)

                // setValue suits the success branch because viewModelScope runs this coroutine on
                // the main thread, where LiveData expects setValue.
                handleApiCall(
                    apiCall = result,
                    onSuccess = { buildAppListModelSuccess ->
                        listLiveData.setValue(buildAppListModelSuccess)
                    },
                    onError = { errorModel ->
                        messageLiveData.postValue(
                            MessageModel(
                                messageType = 2,
                                message = errorModel.message,
                                actionText = R.string.try_again
                            )
                        )
                    },
                )
            }
        }
    }

    private fun handleRowClick(rowModel: AppListRowModel?) { /* No-Op */ }

    private fun handleUserAction(
        action: UserAction,
        model: AppListRowModel?,
        view: View?,
    ) {
        when (action) {
            UserAction.ActionSubmitGiftCode.INSTANCE -> {
                // Both actions act only when the row is a DefaultView; other row types, and any
                // action not listed here, are dropped.
                if (model is AppListRowModel.DefaultView) {
                    val uiAction = UiAction.PaymentHistory.GiftCodeSelected()
                    sendAction(uiAction)
                }
            }

            UserAction.BuySubscription.INSTANCE -> {
                if (model is AppListRowModel.DefaultView) {
                    // The purchase action carries the package list URL from MediaUrlHelper to
                    // whoever handles it.
                    val uiAction =
                        UiAction.PaymentHistory.BuySubscriptionSelected(
                            MediaUrlHelper.ApiEndpoints.getPackageListUrl(),
                        )
                    sendAction(uiAction)
                }
            }

            else -> { /* No-Op */
            }
        }
    }

    /**
     * Repeats the same load with the URL still held in savedStateHandle.
     */
    override fun reload() {
        loadPaymentHistory()
    }
}
