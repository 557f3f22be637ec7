package com.drariza.anten.ui.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.promotion.HeaderPromotion
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.api.ApiServiceProvider

class HeaderPromotionLoader(
    private val scope: CoroutineScope,
    private val path: String,
) {
    private var refreshJob: Job? = null

    private val mutableData = MutableLiveData<HeaderPromotion?>()
    val data: LiveData<HeaderPromotion?> = mutableData

    /**
     * Each call cancels the previous load, so an older response cannot overwrite a newer one.
     */
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            // Failures publish null, clearing any promotion shown before.
            mutableData.value = fetchHeaderPromotion {
                // Put on the API base as read now, as the other calls' URLs are (the client's own base is read once).
                ApiServiceProvider.getService().getPromotions(MediaUrlHelper.ApiEndpoints.getBaseUrl() + path)
            }
        }
    }
}
