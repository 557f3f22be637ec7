/*
 * Runs a ticket screen's two network flows: creating a ticket order and fetching a payment URL for
 * a ticket. Each public call launches a coroutine in viewModelScope, invokes a use case, and
 * routes the resulting ApiCall through handleApiCall into private mutable state. The screen
 * observes read-only LiveData views of that state. One-shot values use SingleLiveEvent, while
 * loading and paymentUrlReady keep their latest value. Both flows share loadingState and
 * paymentUrlErrorState, so an error from either call arrives on paymentUrlError.
 */
package com.drariza.anten.ui.film.ticket

import com.drariza.anten.SingleLiveEvent
import viewmodel.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.CreateTicketOrderUseCase
import app.domain.usecase.GetTicketPaymentUrlUseCase
import app.domain.usecase.GetTicketPaymentUrlUseCaseParams
import com.drariza.anten.data.response.film.ticket.TicketCreateOrderRes
import com.drariza.anten.data.send.TicketCreateOrderReq
import com.drariza.anten.data.send.TicketPaymentUrlReq
import kotlinx.coroutines.launch
import com.drariza.anten.model.result.ResultException
import network.ApiCall

class CinemaTicketViewModel(
    private val ticketCreateOrderUseCase: CreateTicketOrderUseCase,
    private val getTicketPaymentUrlUseCase: GetTicketPaymentUrlUseCase,
) :
    BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Starts false and, in the shown handlers, becomes true only in getTicketPaymentUrl's
     * doFinally, which runs after both a success and an error.
     */
    private val paymentUrlReadyState = MutableLiveData(false)
    val paymentUrlReady: LiveData<Boolean> = paymentUrlReadyState

    /**
     * Both getTicketPaymentUrl and createTicketOrder post the ResultException message here when
     * their call fails.
     */
    private val paymentUrlErrorState = SingleLiveEvent<String?>(null)

    private val paymentUrlState = SingleLiveEvent<String?>(null)
    private val orderSucceededState = SingleLiveEvent(false)
    val orderSucceeded: LiveData<Boolean> = orderSucceededState
    private val orderFailedState = SingleLiveEvent(false)
    val orderFailed: LiveData<Boolean> = orderFailedState

    /**
     * Pairs the created order with whether a discount code was sent: createTicketOrder(5, code)
     * yields (response, true), while loadTicketInfo(5) yields (response, false).
     */
    private val orderResultState = SingleLiveEvent<Pair<TicketCreateOrderRes, Boolean>?>(null)

    val paymentUrl: LiveData<String?> get() = paymentUrlState
    val paymentUrlError: LiveData<String?> get() = paymentUrlErrorState
    val orderResult: LiveData<Pair<TicketCreateOrderRes, Boolean>?> get() = orderResultState

    /**
     * payUrl is passed as the first use-case parameter, alongside a request that carries only
     * ticketId. On success the response's url is delivered once through paymentUrl.
     */
    fun getTicketPaymentUrl(ticketId: Long, payUrl: String) =
        viewModelScope.launch {
            getTicketPaymentUrlUseCase.invoke(
                GetTicketPaymentUrlUseCaseParams(
                    payUrl,
                    TicketPaymentUrlReq(ticketId)
                )
            )
                .handleApiCall(
                    success = { response ->
                        paymentUrlState.value = response.url
                        loadingState.postValue(true)
                        paymentUrlReadyState.value = false
                    },
                    error = { error ->
                        paymentUrlErrorState.postValue(error.message)
                        loadingState.postValue(true)
                        paymentUrlReadyState.value = false
                    },
                    doFinally = {
                        loadingState.value = false
                        paymentUrlReadyState.value = true
                    }
                )
        }

    /**
     * ticketId is sent as movieId and payUrl as discountCode. Only isFlagged == true lets the call
     * drive orderSucceeded and orderFailed. Null or false leaves both untouched.
     */
    fun createTicketOrder(ticketId: Long, payUrl: String? = null, isFlagged: Boolean? = false) =
        viewModelScope.launch {
            ticketCreateOrderUseCase.invoke(
                TicketCreateOrderReq(
                    movieId = ticketId,
                    discountCode = payUrl
                )
            ).handleApiCall(
                success = {
                    orderResultState.value = it to (payUrl != null)
                    loadingState.postValue(true)
                    if (isFlagged == true) {
                        orderSucceededState.postValue(false)
                        orderFailedState.postValue(false)
                    }
                },
                error = {
                    paymentUrlErrorState.postValue(it.message)
                    if (isFlagged == true) {
                        orderSucceededState.postValue(false)
                        orderFailedState.postValue(false)
                    }
                },
                doFinally = {
                    if (isFlagged == true) {
                        // With isFlagged, the final pair depends only on payUrl, not on which
                        // handler ran. For example, createTicketOrder(7, null, true) ends with
                        // orderSucceeded false and orderFailed true, whether the call succeeded or
                        // not.
                        orderSucceededState.value = payUrl != null
                        orderFailedState.value = payUrl == null
                    }
                }
            )
        }

    /** Loads the ticket's price details when the screen opens: an order with no discount code. */
    fun loadTicketInfo(ticketId: Long) = createTicketOrder(ticketId)

    /** Collects a call of this screen: [success] or [error], then [doFinally] however it ended. */
    private suspend fun <T> ApiCall<T>.handleApiCall(
        success: suspend (T) -> Unit,
        error: suspend (ResultException) -> Unit,
        doFinally: () -> Unit,
    ) = handleResult(this, success, error, doFinally)
}
