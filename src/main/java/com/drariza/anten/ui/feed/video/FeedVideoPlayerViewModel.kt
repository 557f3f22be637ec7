/*
 * Loads one feed video's details for a URL and exposes the outcome as a state flow that starts as
 * Loading. The public load methods store the URL in currentUrl and then call fetchDetail.
 * fetchDetail cancels any running request and collects the use case's result stream, turning each
 * result into Success, Error or Loading. retry repeats the request for the stored URL, so it does
 * nothing until a load method has set one.
 */
package com.drariza.anten.ui.feed.video

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import usecase.FeedVideoDetailRequest
import app.domain.usecase.GetFeedUseCase

class FeedVideoPlayerViewModel(
    private val getFeedVideoDetailUseCase: GetFeedUseCase
) : BaseViewModel2() {

    // ── State ──────────────────────────────────────────────────────────────

    private val mutableDetailState: MutableStateFlow<FeedVideoState> = MutableStateFlow(FeedVideoState.Loading.INSTANCE)
    val detailState: StateFlow<FeedVideoState> = mutableDetailState.asStateFlow()

    var currentUrl: String? = null
        private set

    /**
     * Kept so that each new fetch can cancel the previous collection before it starts its own,
     * which stops results for an older URL from overwriting the state.
     */
    private var fetchJob: Job? = null

    // ── Network ────────────────────────────────────────────────────────────

    private fun fetchDetail() {
        val url = currentUrl ?: return
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            getFeedVideoDetailUseCase.execute(FeedVideoDetailRequest(url = url)).collect { result ->
                result.handle(
                    onSuccess = { data ->
                        if (!data.manifestUrl.isNullOrBlank()) {
                            mutableDetailState.value = FeedVideoState.Success(data)
                        } else {
                            // A success without a usable manifestUrl is reported as an Error with
                            // a fixed message, so every Success set here carries a non-blank
                            // manifestUrl.
                            mutableDetailState.value = FeedVideoState.Error("\u0644\u06cc\u0646\u06a9 \u067e\u062e\u0634 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a")
                        }
                    },
                    onError = { error ->
                        mutableDetailState.value = FeedVideoState.Error(error.message.orEmpty())
                    },
                    isLoadingCallback = { isLoading ->
                        if (isLoading && mutableDetailState.value !is FeedVideoState.Success) {
                            // A loading signal shows Loading only when no Success is on screen, so
                            // a refetch keeps the current video visible instead of blanking it.
                            mutableDetailState.value = FeedVideoState.Loading.INSTANCE
                        }
                    }
                )
            }
        }
    }

    // ── Public API ─────────────────────────────────────────────────────────

    fun loadUrlIfNew(url: String) {
        // Blank URLs and the URL already stored are ignored, even when the last fetch for it
        // failed; loadUrl or retry is needed to fetch it again.
        if (url.isNotBlank() && url != currentUrl) {
            currentUrl = url
            fetchDetail()
        }
    }

    fun loadUrl(url: String) {
        // Unlike loadUrlIfNew, this fetches the same URL again unless it has already loaded
        // successfully, and it does not reject a blank URL.
        if (url == currentUrl && mutableDetailState.value is FeedVideoState.Success) return
        currentUrl = url
        fetchDetail()
    }


    /**
     * Fetches currentUrl again; fetchDetail returns at once while currentUrl is null.
     */
    fun retry() = fetchDetail()
}
