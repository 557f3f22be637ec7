/*
 * Holds the paged item list for one feed tab and exposes it as a StateFlow, along with one-shot
 * error messages and a load-more signal as channel-backed flows. The first page comes from
 * selfUrl: at construction when no initial items are given, on refresh, or on retry. Later pages
 * follow nextUrl through loadNextPage and append only items whose type-and-id key is not already
 * shown. Starting a first-page fetch cancels both fetchJob and nextPageJob, so a stale next page
 * cannot append to a list that has just been replaced.
 */
package com.drariza.anten.ui.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.data.response.feed.FeedTabContentResponse
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.NetworkResource
import usecase.FeedTabRequest
import usecase.GetTabContentsUseCase

class FeedTabViewModel(
    private val selfUrl: String,
    initialItems: List<FeedItem>,
    initialNextUrl: String?,
    initialHasMore: Boolean,
    private val getTabContentsUseCase: GetTabContentsUseCase
) : ViewModel() {

    /**
     * These fields are overwritten by every successful response, and hasMore is copied into the UI
     * state on each update.
     */
    private var nextUrl: String? = initialNextUrl
    private var hasMore: Boolean = initialHasMore

    private val _uiState = MutableStateFlow(
        FeedTabUiState(
            items = initialItems,
            isLoading = initialItems.isEmpty(),
            isLoadingMore = false,
            isRefreshing = false,
            hasMore = hasMore,
            error = null
        )
    )
    val uiState: StateFlow<FeedTabUiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, messages sent while nobody collects are held until the buffer
     * fills, and then trySend fails.
     */
    private val _errors = Channel<String>(Channel.BUFFERED)
    val errors = _errors.receiveAsFlow()

    /**
     * With a conflated channel, several signals sent before collection arrive as a single Unit.
     */
    private val _loadMore = Channel<Unit>(Channel.CONFLATED)
    val loadMore = _loadMore.receiveAsFlow()

    private var fetchJob: Job? = null
    private var nextPageJob: Job? = null
    /**
     * Set while a next-page request for that URL is pending. It is cleared on success, on error,
     * or when a first-page fetch starts, so the same URL can be requested again after a failure.
     */
    private var lastRequestedUrl: String? = null

    init {
        // With a blank selfUrl and no items, no fetch is started and isLoading keeps its initial
        // value of true.
        if (initialItems.isEmpty() && selfUrl.isNotBlank()) {
            fetchFirstPage(isRefresh = false)
        }
    }

    /**
     * Keeps the first occurrence of each key, because HashSet.add returns false for repeats. For
     * example, keys post_1, post_2, post_1 keep only the first two items.
     */
    private fun distinctItems(items: List<FeedItem>): List<FeedItem> {
        val seen = HashSet<String>()
        return items.filter { item ->
            val key = itemKey(item) ?: return@filter true
            seen.add(key)
        }
    }

    // Items without an id have no key and are never treated as duplicates.
    private fun itemKey(item: FeedItem): String? {
        val id = item.id?.toLong() ?: return null
        // For example, type post with id 7 gives the key post_7.
        return "${item.type}_$id"
    }

    private fun fetchFirstPage(isRefresh: Boolean) {
        if (selfUrl.isBlank()) {
            // A refresh that cannot run still clears isRefreshing, so the refresh indicator stops.
            if (isRefresh) _uiState.update { it.copy(isRefreshing = false) }
            return
        }
        // Cancel any in-flight next-page request before refreshing or retrying.
        nextPageJob?.cancel()
        nextPageJob = null
        lastRequestedUrl = null
        // Only one first-page collector may write items, so any earlier one is cancelled.
        fetchJob?.cancel()
        _uiState.update {
            it.copy(
                isLoading = !isRefresh && it.items.isEmpty(),
                isLoadingMore = false,
                isRefreshing = isRefresh,
                error = null
            )
        }
        fetchJob = viewModelScope.launch {
            getTabContentsUseCase.invoke(FeedTabRequest(selfUrl))
                .collect { resource: NetworkResource<FeedTabContentResponse, ResultException> ->
                    resource.handle(
                        success = { tabResponse ->
                            nextUrl = tabResponse.nextUrl
                            hasMore = tabResponse.hasMore ?: false
                            _uiState.update { state ->
                                state.copy(
                                    items = distinctItems(tabResponse.items.orEmpty()),
                                    isLoading = false,
                                    isRefreshing = false,
                                    hasMore = hasMore,
                                    error = null
                                )
                            }
                            if (isRefresh) {
                                // After a successful refresh, collectors of loadMore get a signal.
                                _loadMore.trySend(Unit)
                            }
                        },
                        error = { resultException ->
                            if (isRefresh) {
                                _uiState.update { it.copy(isRefreshing = false) }
                                _errors.trySend(resultException.message.orEmpty())
                            } else {
                                _uiState.update { state ->
                                    state.copy(
                                        isLoading = false,
                                        error = resultException.message.orEmpty()
                                    )
                                }
                            }
                        },
                        loading = { isLoading ->
                            if (!isRefresh && isLoading) {
                                _uiState.update { state -> state.copy(isLoading = true) }
                            }
                        }
                    )
                }
        }
    }

    private fun loadFirstPage() {
        fetchFirstPage(isRefresh = false)
    }

    fun loadNextPage() {
        val current = _uiState.value
        // The request is skipped while any load is running or when the last response said there
        // are no more pages.
        if (current.isLoadingMore || current.isLoading || current.isRefreshing || !current.hasMore) return
        if (nextPageJob?.isActive == true) return
        val url = nextUrl ?: return
        // This stops a second request for the same page from starting before the first one's
        // result has been handled.
        if (url == lastRequestedUrl) return
        lastRequestedUrl = url
        nextPageJob = viewModelScope.launch {
            // isLoadingMore is set inside the coroutine, so the job is already recorded as active
            // when the UI sees the flag.
            _uiState.update { it.copy(isLoadingMore = true, error = null) }
            getTabContentsUseCase.invoke(FeedTabRequest(url))
                .collect { resource: NetworkResource<FeedTabContentResponse, ResultException> ->
                    resource.handle(
                        success = { tabResponse ->
                            nextUrl = tabResponse.nextUrl
                            hasMore = tabResponse.hasMore ?: false
                            lastRequestedUrl = null
                            _uiState.update { state ->
                                val seenKeys = state.items.mapNotNull { itemKey(it) }.toHashSet()
                                val newItems = distinctItems(tabResponse.items.orEmpty())
                                    .filter { item ->
                                        val key = itemKey(item)
                                        // Items without a key are always appended.
                                        key == null || key !in seenKeys
                                    }
                                state.copy(
                                    items = state.items + newItems,
                                    isLoadingMore = false,
                                    hasMore = hasMore,
                                    error = null
                                )
                            }
                        },
                        error = { resultException ->
                            lastRequestedUrl = null
                            _uiState.update { state ->
                                state.copy(
                                    isLoadingMore = false,
                                    error = resultException.message.orEmpty()
                                )
                            }
                        },
                        loading = { }
                    )
                }
        }
    }

    fun onRefresh() {
        // A refresh is ignored while any first-page fetch is active or the initial loader is
        // shown.
        if (_uiState.value.isRefreshing || fetchJob?.isActive == true || _uiState.value.isLoading) return
        fetchFirstPage(isRefresh = true)
    }

    fun onRetry() {
        // An empty list retries the first page. Otherwise the retry goes through loadNextPage, so
        // its guards still apply.
        if (_uiState.value.items.isEmpty()) {
            loadFirstPage()
        } else {
            loadNextPage()
        }
    }
}
