/*
 * Drives a feed screen through three state flows: the feed content, a pull-to-refresh loading
 * flag, and an optional featured card. Construction starts both the feed fetch and the featured
 * load, and retry and refresh rerun both with the featured load forced. Each new fetch cancels the
 * previous job. Featured results are also checked against a request counter, and a flag stops
 * non-forced featured loads once one has finished.
 */
package com.drariza.anten.ui.feed

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import card.CardModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.feed.FeedResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.image.AppPreferences
import app.domain.usecase.FetchUseCase
import app.domain.usecase.GetFeedByCodeUseCase

class FeedViewModel(
    private val getFeedUseCase: GetFeedByCodeUseCase,
    private val getFeaturedContentUseCase: FetchUseCase,
) : BaseViewModel2() {

    private val _feedState = MutableStateFlow<FeedState>(FeedState.Loading)
    val feedStateFlow: StateFlow<FeedState> = _feedState.asStateFlow()

    private val _loadingState = MutableStateFlow<Boolean>(false)
    val loadingFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    private val _featuredState = MutableStateFlow<CardModel?>(null)
    val featuredStateFlow: StateFlow<CardModel?> = _featuredState.asStateFlow()

    private var _fetchJob: Job? = null
    private var _featuredJob: Job? = null
    private var requestId = 0
    /**
     * Set after the first featured result, success or failure, so later non-forced
     * loadFeaturedContent calls return at once.
     */
    private var updatesSectionLoaded = false

    init {
        fetchFeed(shouldShowLoading = false)
        loadFeaturedContent()
    }

    private fun fetchFeed(
        shouldShowLoading: Boolean,
    ) {
        // Cancelling the running collection stops an older stream from overwriting state after a
        // newer fetch has started.
        _fetchJob?.cancel()
        val configuration = AppPreferences.instance.getAppInitConfiguration()

        val feedUrl = configuration?.appSetting?.varzesh3FeedUrl
            ?: "https://mobile-api.varzesh3.com/v1.0/feed/"
        // A user refresh keeps the current content and signals progress through loadingFlow, while
        // the initial load and retry show Loading or Error through feedStateFlow itself.
        if (shouldShowLoading) {
            _loadingState.value = true
        }
        _fetchJob = viewModelScope.launch {
            getFeedUseCase(feedUrl).collect { result ->
                result.fold(
                    onSuccess = { response ->
                        _loadingState.value = false
                        val items = response.slideshow?.items.orEmpty()
                        val tabs = response.tabs.orEmpty()
                        val searchUrl = buildSearchUrl(response, feedUrl)
                        _feedState.value = FeedState.Success(items, tabs, searchUrl)
                    },
                    onFailure = { state ->
                        if (shouldShowLoading) {
                            // A failed refresh keeps the content already shown and only reports
                            // the message as a toast.
                            _loadingState.value = false
                            sendAction(UiAction.ShowToastMessage(state.message))
                        } else {
                            // A null failure message becomes an empty string, because Error
                            // requires a non-null message.
                            _feedState.value = FeedState.Error(state.message ?: "")
                        }
                    },
                    onFinal = { loading ->
                        if (!shouldShowLoading && loading) {
                            // Only the non-refresh path shows Loading, so a refresh leaves the
                            // existing Success visible while the loading flag is set.
                            _feedState.value = FeedState.Loading
                        }
                    }
                )
            }
        }
    }


    private fun reloadFeed() {
        fetchFeed(shouldShowLoading = false)
    }

    private fun buildSearchUrl(
        response: FeedResponse,
        feedUrl: String,
    ): String {
        val searchLink = response.links
            ?.firstOrNull { it.rel.equals("search", ignoreCase = true) }
            ?.href
            ?.takeIf { it.isNotBlank() }
        // A non-blank link whose rel matches "search" in any case wins. Otherwise the search URL
        // comes from the trimmed feed URL: "api/feed/" becomes "api/feed/search" and "api/feed"
        // becomes "api/feed/search".
        if (searchLink != null) return searchLink
        val normalized = feedUrl.trim()
        return if (normalized.endsWith("/")) {
            normalized + "search"
        } else {
            normalized + "/search"
        }
    }

    fun loadFeaturedContent(
        forceRefresh: Boolean = false,
    ) {
        // A forced load skips this check, so retry and refresh always refetch.
        if (!forceRefresh && updatesSectionLoaded) return

        _featuredJob?.cancel()
        // Results of superseded requests are ignored by comparing against this id
        val currentId = ++requestId

        _featuredJob = viewModelScope.launch {
            val configCode = "android_feed_main"
            collectResult(
                getFeaturedContentUseCase(configCode),
                onSuccess = { contents ->
                    if (currentId != requestId) return@collectResult
                    updatesSectionLoaded = true
                    val first = contents.firstOrNull { !it.entries.isNullOrEmpty() }
                    _featuredState.value = first?.let {
                        CardModel(it.title, it.image, it.entries.orEmpty())
                    }
                },
                onFailure = { state ->
                    if (currentId != requestId) return@collectResult
                    updatesSectionLoaded = true
                },
                showLoading = false,
            )
        }
    }

    fun retry() {
        reloadFeed()
        loadFeaturedContent(forceRefresh = true)
    }

    fun refresh() {
        // Only refresh sets the loading flag, so this ignores refreshes while one is still in
        // flight.
        if (_loadingState.value) return
        fetchFeed(shouldShowLoading = true)
        loadFeaturedContent(forceRefresh = true)
    }

    companion object
}
