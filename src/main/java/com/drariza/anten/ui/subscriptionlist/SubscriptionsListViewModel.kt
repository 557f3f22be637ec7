/*
 * Loads a subscription list for a given URL and publishes it to the screen, or posts a message
 * when the list is empty or the call fails. Row clicks and row actions from the list adapter are
 * routed to two private handlers. The handlers emit UI actions: a normal subscription row
 * navigates to package duration with its apiUrl, and a support row selects the support phone.
 */
package com.drariza.anten.ui.subscriptionlist

import app.list.adapter.BaseRowAdapter
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.model.usecase.GetSubscriptionListUseCase
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2

class SubscriptionsListViewModel(
    private val getSubscriptionListUseCase: GetSubscriptionListUseCase
) : BaseViewModel2() {

    val rowClickListener: BaseRowAdapter.ClickHandler = BaseRowAdapter.ClickHandler { rowItem ->
        handleRowClick(rowItem)
    }

    /** The subscription rows of the last non-empty result. */
    val subscriptionsLiveData = MutableLiveData<List<AppListRowModel>>()

    val actionListener: BaseRowAdapter.ActionHandler =
        BaseRowAdapter.ActionHandler { userAction, rowItem, view ->
            handleUserAction(userAction, rowItem, view)
        }

    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared. An
     * empty result leaves subscriptionsLiveData holding its previous rows and posts the no_result
     * message instead. A failure posts the error's message text.
     */
    fun getSubscriptions(url: String) {
        viewModelScope.launch {
            getSubscriptionListUseCase(url).handleApiCall(
                onSuccess = { successModel ->
                    if (successModel.size > 0)
                        subscriptionsLiveData.value = successModel
                    else
                        messageLiveData.postValue(MessageModel(2, messageTextStringID = R.string.no_result))
                },
                onError = { error ->
                    messageLiveData.postValue(MessageModel(2, messageTextString = error.message))
                }
            )
        }
    }

    /**
     * Only SubscriptionNormal rows, which navigate with their apiUrl, and SupportModel rows emit
     * actions. A null row or any other row type does nothing.
     */
    private fun handleRowClick(rowItem: AppListRowModel?) {
        if (rowItem is AppListRowModel.SubscriptionPurchasable.SubscriptionNormal)
            emitUiAction(UiAction.Subscription.NavigateToPackageDuration(rowItem.apiUrl))
        else if (rowItem is AppListRowModel.SupportModel)
            emitUiAction(
                UiAction.Subscription.SupportPhoneSelected()
            )
    }

    /**
     * Unlike a row click, this navigates only when the action is BuySubscription and the row is
     * SubscriptionNormal. It leads to the same destination as clicking that row.
     */
    private fun handleUserAction(userAction: UserAction, rowItem: AppListRowModel?, view: View?) {
        if (userAction == UserAction.BuySubscription.INSTANCE && rowItem is AppListRowModel.SubscriptionPurchasable.SubscriptionNormal)
            emitUiAction(UiAction.Subscription.NavigateToPackageDuration(rowItem.apiUrl))
    }

}
