/*
 * Fetches the TV channel list when the view model is created and again on each reload, then
 * publishes either rows or a message for the screen. getChannels runs in viewModelScope, passes
 * the channels URL to the use case, and handleApiCall chooses the success or error callback.
 * Non-empty results go to rowsLiveData; an empty result or an error goes to messageLiveData.
 */
package com.drariza.anten.ui.tv

import app.list.adapter.BaseRowAdapter
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.model.usecase.GetChannelsUseCase
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class ChannelListViewModel(private val getChannelsUseCase: GetChannelsUseCase) : BaseViewModel() {

    // A channel opens its program's detail (the screen navigates on the action)
    val clickHandler = BaseRowAdapter.ClickHandler { adapterModel ->
        when (adapterModel) {
            is AppListRowModel.TvChannelModel -> {
                // A channel with a null apiUrl sends nothing, and other row model types match no
                // branch.
                adapterModel.apiUrl?.let { sendAction(UiAction.ProgramNormal.NavigateToProgramDetail(it, null)) }
            }
        }
    }

    init {
        // The constructor property is already assigned when init runs, so the fetch starts at
        // creation.
        getChannels()
    }

    private fun getChannels() {
        viewModelScope.launch {
            val apiCall = getChannelsUseCase.invoke(MediaUrlHelper.ApiEndpoints.getChannelsUrl())
            handleApiCall(
                apiCall = apiCall,
                onSuccess = { result ->
                    if (result.size > 0) {
                        // setValue delivers at once and must run on the main thread, unlike the
                        // queued postValue calls below.
                        rowsLiveData.setValue(result)
                    } else {
                        // Nothing to show: report an empty list
                        messageLiveData.postValue(
                            MessageModel(
                                state = 2,
                                descriptionTextRes = 2132017652,
                            )
                        )
                    }
                },
                onError = { exception ->
                    messageLiveData.postValue(
                        MessageModel(
                            state = 2,
                            descriptionText = exception.message,
                            buttonTextRes = 2132017229,
                        )
                    )
                })
        }
    }

    override fun reload() {
        // Each call launches a separate coroutine, so the request that finishes last sets the
        // shown state.
        getChannels()
    }
}
