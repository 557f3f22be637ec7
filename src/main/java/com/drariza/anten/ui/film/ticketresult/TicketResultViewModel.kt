/*
 * Loads one cinema-online order by id and exposes the outcome as two LiveData streams, info on
 * success and an error message on failure. Each fetch runs in viewModelScope, so it is cancelled
 * when the view model is cleared, and handleApiCall receives the use case result with the
 * callbacks.
 */
package com.drariza.anten.ui.film.ticketresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.data.response.film.ticket.CinemaOnlineInfo
import livedata.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import usecase.GetCinemaOnlineOrderInfoUseCase

class TicketResultViewModel @Inject constructor(
    private val getCinemaOnlineOrderInfoUseCase: GetCinemaOnlineOrderInfoUseCase
) : BaseViewModel2() {
    private val mutableOrderInfo = MutableLiveData<Any?>()
    private val orderInfo: LiveData<Any?> = mutableOrderInfo

    private val errorFlow = EventLiveData<String>(null)
    private val infoFlow = EventLiveData<CinemaOnlineInfo>(null)

    val error: LiveData<String> = errorFlow

    val info: LiveData<CinemaOnlineInfo> = infoFlow

    /**
     * Each call launches a new coroutine, and repeated calls are not merged.
     */
    fun fetchCinemaOnlineOrderInfo(orderId: Long): Job =
        viewModelScope.launch {
            handleApiCall(
                getCinemaOnlineOrderInfoUseCase.execute(orderId),
                onSuccess = { infoFlow.setValue(it) },
                onError = { errorFlow.postValue(it.message) },
                {}
            )
        }
}
