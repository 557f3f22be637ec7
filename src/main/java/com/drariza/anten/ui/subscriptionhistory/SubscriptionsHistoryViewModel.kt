/*
 * Loads subscription history rows for the "apiUrl" argument in the saved state and exposes them as
 * LiveData. It also turns row clicks and row actions into UI actions sent through sendAction.
 * Loading starts when the view model is constructed and repeats on reload. A success replaces the
 * rows, and a failure posts a message instead. Each user action only reacts to its matching row
 * type; any other pairing is dropped silently.
 */
package com.drariza.anten.ui.subscriptionhistory

import app.list.adapter.BaseRowAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.model.usecase.GetSubscriptionsHistoryUseCase
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class SubscriptionsHistoryViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getSubscriptionsHistoryUseCase: GetSubscriptionsHistoryUseCase
) : BaseViewModel2() {

    /**
     * Only SubscriptionPurchasable rows react to a plain click; every other row type is ignored.
     */
    val rowClickListener =
        BaseRowAdapter.ClickHandler { item: AppListRowModel? ->
            onRowClicked(item)
        }

    /**
     * The third handler argument is ignored; only the action and its row decide what happens.
     */
    val actionListener =
        BaseRowAdapter.ActionHandler { action: UserAction, item: AppListRowModel?, _ ->
            handleUserAction(action, item)
        }

    /** The history rows of the last successful load. */
    private val itemsLiveData = MutableLiveData<List<AppListRowModel>>()
    /**
     * Read-only view over itemsLiveData, so rows are only written from inside this class.
     */
    val items: LiveData<List<AppListRowModel>> get() = itemsLiveData

    /**
     * Runs at construction, before any observer exists; LiveData then hands the latest rows to the
     * fragment when it starts observing.
     */
    init {
        loadSubscriptions()
    }

    private fun onRowClicked(item: AppListRowModel?) {
        when (item) {
            is AppListRowModel.SubscriptionPurchasable -> {
                sendAction(UiAction.Subscription.NavigateToPackageDuration(item.apiUrl))
            }
            else -> {}
        }
    }

    private fun loadSubscriptions() {
        // Without this argument nothing is loaded and no message is shown, so items keeps whatever
        // value it already had.
        val apiUrl = savedStateHandle.get<String?>("apiUrl")
        if (apiUrl != null) {
            // viewModelScope runs on the main thread, which lets the success path use setValue.
            // Each call starts a new coroutine, so overlapping reloads are not cancelled, and the
            // last one to finish sets the rows.
            viewModelScope.launch {
                // Loaded rows go to the list, failures are shown as a message
                handleResult(
                    getSubscriptionsHistoryUseCase(apiUrl),
                    { items -> itemsLiveData.setValue(items) },
                    { exception ->
                        messageLiveData.postValue(
                            MessageModel(2, message = exception.message, actionTextRes = 2132017229)
                        )
                    }
                )
            }
        }
    }

    private fun handleUserAction(userAction: UserAction, item: AppListRowModel?) {
        // For example, ExtendSubscription on a SubscriptionsBought row navigates to the duration
        // screen with that row's apiUrl. The same action on any other row type does nothing.
        if (userAction == UserAction.ExtendSubscription.INSTANCE) {
            when (item) {
                is AppListRowModel.SubscriptionsBought -> {
                    sendAction(UiAction.Subscription.NavigateToPackageDuration(item.apiUrl))
                }
                else -> {}
            }
        } else if (userAction == UserAction.BuySubscription.INSTANCE) {
            when (item) {
                is AppListRowModel.SubscriptionPurchasable -> {
                    sendAction(UiAction.Subscription.NavigateToPackageDuration(item.apiUrl))
                }
                else -> {}
            }
        } else if (userAction == UserAction.ActionSubmitGiftCode.INSTANCE) {
            when (item) {
                is AppListRowModel.DefaultView -> {
                    sendAction(
                        UiAction.Subscription.GiftCodeSelected()
                    )
                }
                else -> {}

            }
        } else if (userAction == UserAction.BuySubscriptionPage.INSTANCE) {
            // Unlike the other branches, the target URL comes from MediaUrlHelper's package list
            // endpoint rather than from the row.
            when (item) {
                is AppListRowModel.DefaultView -> {
                    sendAction(
                        UiAction.Subscription.BuySubscriptionPage(
                            MediaUrlHelper.ApiEndpoints.getPackageListUrl()
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Repeats the same load, so a missing "apiUrl" makes reload a no-op too.
     */
    override fun reload() {
        loadSubscriptions()
    }
}
