/*
 * Turns typed search text into paged feed search results exposed through uiState. Raw text goes
 * into queryFlow, where it is trimmed, debounced and deduplicated before runFirstPage cancels
 * outstanding loads, records lastQuery, clears nextUrl and replaces the whole state. loadNextPage
 * then appends later pages using the nextUrl kept from the latest response. Both loaders capture
 * the query they started for and drop any result once lastQuery has moved on. Items are
 * deduplicated by their id and type pair.
 */
package com.drariza.anten.ui.feed.search

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.FeedSearchUseCase
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.data.response.feed.FeedTabContentResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class FeedSearchViewModel(
    private val getFeedSearchUseCase: FeedSearchUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction; a missing key leaves it blank, and then buildSearchUrl returns
     * null for every non-empty query.
     */
    private val baseUrl: String =
        (savedStateHandle.get<String>("searchBaseUrl") ?: "")
            .trim()

    private val _uiState = MutableStateFlow(FeedSearchUiState())
    val uiState: StateFlow<FeedSearchUiState> = _uiState.asStateFlow()

    private val queryFlow = MutableStateFlow("")
    private var firstPageJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * Normalized query of the most recent runFirstPage; result callbacks compare against it to
     * discard results for an older query.
     */
    private var lastQuery: String = ""

    /**
     * Next page URL from the latest accepted response; it is reset to null on each new query,
     * which makes loadNextPage do nothing until a first page arrives.
     */
    private var nextUrl: String? = null

    init {
        viewModelScope.launch {
            queryFlow
                .map { it.trim() }
                // An empty query is applied at once, anything else after a pause in typing.
                .debounce {
                    // Typing "cat" and pausing emits after 1000 ms, while clearing the field emits
                    // at once.
                    if (it.isEmpty()) 0L else SEARCH_DEBOUNCE_MS
                }
                .distinctUntilChanged()
                .collect { normalized -> runFirstPage(normalized) }
        }
    }

    /**
     * A null hasMore counts as false, and a true hasMore with a blank nextUrl still ends paging.
     */
    private fun hasNextPage(response: FeedTabContentResponse): Boolean =
        response.hasMore == true && !response.nextUrl.isNullOrBlank()

    /**
     * The same id with different types stays distinct, and items with null ids collide only when
     * their types match.
     */
    private fun itemKey(item: FeedItem): Pair<Long?, String?> = item.id to item.type

    private fun removeDuplicates(items: List<FeedItem>): List<FeedItem> {
        val seen = HashSet<Pair<Long?, String?>>(items.size)
        val out = ArrayList<FeedItem>()
        for (item in items) {
            // add returns false for a key already seen, so the first occurrence wins and order is
            // kept.
            if (seen.add(itemKey(item))) {
                out.add(item)
            }
        }
        return out
    }

    private fun mergeUnique(
        current: List<FeedItem>,
        incoming: List<FeedItem>,
    ): List<FeedItem> {
        // Incoming items are also deduplicated among themselves, not only against current.
        if (incoming.isEmpty()) return current
        val seen = HashSet<Pair<Long?, String?>>(current.size + incoming.size)
        current.forEach { seen.add(itemKey(it)) }
        val out = ArrayList<FeedItem>()
        for (item in incoming) {
            if (seen.add(itemKey(item))) {
                out.add(item)
            }
        }
        // When nothing new arrives, the existing list instance is returned unchanged.
        return if (out.isEmpty()) current else current + out
    }

    fun loadNextPage() {
        val state = _uiState.value
        // Blocks paging while the first page loads, while a page is already loading, or after the
        // last page.
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        if (loadMoreJob?.isActive == true) return
        val url = nextUrl ?: return
        // Captured so the callbacks can tell whether a new query started while this page was in
        // flight.
        val queryAtStart = lastQuery
        loadMoreJob =
            viewModelScope.launch {
                _uiState.update { it.copy(isLoadingMore = true, error = null) }
                getFeedSearchUseCase(url).collect { result ->
                    result.handle(
                        onSuccess = { response ->
                            // Results for a query that has since changed are dropped.
                            if (lastQuery != queryAtStart) return@handle
                            nextUrl = response.nextUrl
                            val incoming = response.items.orEmpty()
                            val hasMore = hasNextPage(response)
                            _uiState.update { state ->
                                state.copy(
                                    items = mergeUnique(state.items, incoming),
                                    isLoadingMore = false,
                                    hasMore = hasMore,
                                    error = null,
                                )
                            }
                        },
                        onError = { throwable ->
                            if (lastQuery != queryAtStart) return@handle
                            _uiState.update {
                                // A throwable without a message still sets a non-null error, which
                                // leaves any items already shown in place.
                                it.copy(
                                    isLoadingMore = false,
                                    error = throwable.message.orEmpty(),
                                )
                            }
                        },
                        onLoading = {},
                    )
                }
            }
    }

    private fun runFirstPage(normalizedQuery: String) {
        // Cancelling stops in-flight loads, and the lastQuery check in each callback still drops
        // anything that arrives after cancellation.
        loadMoreJob?.cancel()
        loadMoreJob = null
        firstPageJob?.cancel()

        // Set before launching so the new job's callbacks accept their own results.
        lastQuery = normalizedQuery
        nextUrl = null
        // An empty query resets to the initial state without any request.
        if (normalizedQuery.isEmpty()) {
            _uiState.value =
                FeedSearchUiState(
                    query = "",
                    isInitial = true,
                )
            return
        }
        val url = buildSearchUrl(normalizedQuery)
        // A URL that cannot be built yields an error state with no items and an empty message.
        if (url == null) {
            _uiState.value =
                FeedSearchUiState(
                    query = normalizedQuery,
                    error = "",
                    isInitial = false,
                )
            return
        }
        // The state is replaced outright, discarding items from the previous query.
        _uiState.value =
            FeedSearchUiState(
                query = normalizedQuery,
                isLoading = true,
                isInitial = false,
            )
        firstPageJob =
            viewModelScope.launch {
                getFeedSearchUseCase(url).collect { result ->
                    result.handle(
                        onSuccess = { response ->
                            if (lastQuery != normalizedQuery) return@handle
                            nextUrl = response.nextUrl
                            val items = removeDuplicates(response.items.orEmpty())
                            val hasMore = hasNextPage(response)
                            _uiState.value =
                                FeedSearchUiState(
                                    query = normalizedQuery,
                                    items = items,
                                    isLoading = false,
                                    hasMore = hasMore,
                                    error = null,
                                    isInitial = false,
                                )
                        },
                        onError = { throwable ->
                            if (lastQuery != normalizedQuery) return@handle
                            _uiState.value =
                                FeedSearchUiState(
                                    query = normalizedQuery,
                                    isLoading = false,
                                    error = throwable.message.orEmpty(),
                                    isInitial = false,
                                )
                        },
                        onLoading = {},
                    )
                }
            }
    }

    private fun buildSearchUrl(normalizedQuery: String): String? {
        if (baseUrl.isBlank()) return null
        return try {
            Uri
                .parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("q", normalizedQuery)
                .build()
                .toString()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Both this and setQueryText only feed raw text into the debounced pipeline.
     */
    fun updateQuery(q: String) {
        queryFlow.value = q
    }

    fun setQueryText(q: String) {
        queryFlow.value = q
    }

    /**
     * With no items, the first page is reloaded for lastQuery directly, bypassing debounce;
     * otherwise the next page is attempted under loadNextPage's guards. An empty lastQuery makes
     * this do nothing.
     */
    fun retrySearch() {
        val current = _uiState.value
        if (current.items.isEmpty()) {
            if (lastQuery.isNotEmpty()) {
                runFirstPage(lastQuery)
            }
        } else {
            loadNextPage()
        }
    }

    companion object {
        private const val SEARCH_DEBOUNCE_MS = 1000L
    }
}
