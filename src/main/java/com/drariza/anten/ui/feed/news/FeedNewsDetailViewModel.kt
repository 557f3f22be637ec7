/*
 * Runs a news detail screen: it loads one article from a URL and turns it into a flat row list of
 * header, body items, a footer and related news. It then pages in news events, which are inserted
 * just before the footer. All screen data leaves through one StateFlow, and each change publishes
 * a copied state with a rebuilt row list. fetchDetail clears the row keys and next-page link,
 * resets the player helper and cancels both running jobs, so each URL starts fresh. Event paging
 * starts at the detail response's "events" link and follows "next" links while the server reports
 * more.
 */
package com.drariza.anten.ui.feed.news

import viewmodel.BaseViewModel2
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.domain.usecase.FeedNewsDetailRequest
import app.domain.usecase.FeedNewsEventsRequest
import app.domain.usecase.GetFeedByIdUseCase
import app.domain.usecase.GetFeedItemUseCase
import app.feed2.FeedUtils
import app.player.PlayerController
import com.drariza.anten.data.response.feed.FeedNewsBodyItem
import com.drariza.anten.data.response.feed.FeedNewsDetailResponse
import com.drariza.anten.data.response.feed.FeedNewsEventItem
import com.drariza.anten.data.response.feed.FeedLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The first use case serves the article and the second serves event pages. Both return flows of
 * responses that are unpacked through success, error and loading callbacks.
 */
class FeedNewsDetailViewModel(
    appContext: Context,
    private val getFeedNewsDetailUseCase: GetFeedItemUseCase,
    private val getFeedNewsEventsUseCase: GetFeedByIdUseCase,
) : BaseViewModel2() {

    private val mutableState = MutableStateFlow(FeedNewsUiState())
    val uiStateFlow: StateFlow<FeedNewsUiState> = mutableState.asStateFlow()
    /**
     * Released in onCleared and reset on every detail fetch.
     */
    val resourceHelper = PlayerController(appContext)

    /**
     * Once a URL is set, loadDetail ignores further calls, while retry and onUrlChanged still
     * refetch.
     */
    private var detailUrl: String? = null
    /**
     * When null, fetchNextEvents falls back to the "events" link in links.
     */
    private var nextLink: String? = null
    private var links: List<FeedLink>? = null
    /**
     * Holds every row key issued since the last detail fetch, so keys stay unique across the
     * article and all event pages.
     */
    private val seenKeys = mutableSetOf<String>()
    private var detailJob: Job? = null
    private var eventsJob: Job? = null

    fun loadDetail(url: String) {
        if (detailUrl != null) return
        detailUrl = url
        fetchDetail()
    }

    fun retry() {
        fetchDetail()
    }

    fun onUrlChanged(url: String) {
        if (url.isBlank() || url == detailUrl) return
        detailUrl = url
        fetchDetail()
    }

    fun loadMoreEvents() {
        // Skips the request while findFirstArticle reports Loading, so repeated triggers do not
        // start overlapping page requests.
        if (uiStateFlow.value.findFirstArticle() is FeedNewsLoadState.Loading) return
        fetchNextEvents()
    }

    /**
     * The helper is released before the base class clears.
     */
    override fun onCleared() {
        resourceHelper.release()
        super.onCleared()
    }

    // Appends a numeric suffix until the key is unused, giving up after 1000 attempts.
    private fun makeUniqueKey(base: String): String {
        var key = base
        var i = 1
        while (!seenKeys.add(key)) {
            key = "$base-${i++}"
            // Trace: with base "b" and b, b-1 … b-999 all taken, key becomes b-1000 and i becomes
            // 1001. The loop then exits and returns b-1000 without adding it to seenKeys.
            if (i > 1000) break
        }
        return key
    }

    private fun mapBodyItems(
        bodyCollection: List<FeedNewsBodyItem>?,
        eventId: Long?
    ): List<FeedNewsDetailItem.Body> {
        return bodyCollection.orEmpty().map { item ->
            val baseKey = when {
                item.isVideo -> "video_${item.videoId}"
                eventId != null -> "${item.type}_${item.id}_$eventId"
                else -> "${item.type}_${item.id}"
            }
            FeedNewsDetailItem.Body(item, makeUniqueKey(baseKey))
        }
    }

    private fun mapEventItems(event: FeedNewsEventItem): List<FeedNewsDetailItem> {
        return buildList<FeedNewsDetailItem> {
            // A null or blank date adds no date row, and the event then contributes only body
            // rows.
            event.persianCreateOn?.ifBlank { null }?.let { date ->
                add(FeedNewsDetailItem.EventDate(event.newsEventId, date))
            }
            addAll(mapBodyItems(event.bodyCollection, event.newsEventId))
        }
    }

    private fun handleDetailResponse(detail: FeedNewsDetailResponse) {
        links = detail.links
        // Related entries without a detailUrl are dropped, and the title row appears only if at
        // least one entry remains.
        val relatedItems = detail.relatedNews.orEmpty().filter { it.detailUrl != null }
        val detailRows = buildList<FeedNewsDetailItem> {
            add(FeedNewsDetailItem.Header(detail))
            addAll(mapBodyItems(detail.bodyCollection, null))
            add(
                FeedNewsDetailItem.Footer(
                    when {
                        // The footer starts as Loading when events exist, matching the
                        // fetchNextEvents call below.
                        detail.hasEvents == true -> FeedNewsLoadState.Loading.INSTANCE
                        else -> FeedNewsLoadState.None.INSTANCE
                    }
                )
            )
            if (relatedItems.isNotEmpty()) {
                add(FeedNewsDetailItem.RelatedTitle.INSTANCE)
                addAll(relatedItems.map { FeedNewsDetailItem.Related(it) })
            }
        }

        val suggestedItem = detail.suggestedNews?.takeIf { it.detailUrl != null }
        // Replaces the rows wholesale, so rows from a previous article or event page do not
        // survive.
        mutableState.update {
            it.copy(
                isLoading = false,
                errorMessage = null,
                rows = detailRows,
                suggested = suggestedItem,
            )
        }

        when {
            // Events are fetched only after the footer has been published, because the event paths
            // locate it in the current rows.
            detail.hasEvents == true -> fetchNextEvents()
        }
    }

    private fun insertBeforeFooter(
        newItems: List<FeedNewsDetailItem>,
        footerState: FeedNewsLoadState,
    ) {
        mutableState.update { state ->
            val current = mutableListOf<FeedNewsDetailItem>().apply {
                addAll(state.rows)
            }
            // Example: with [Header, Body, Footer, RelatedTitle, Related], the footer index is 2.
            // The n new items go in at 2, the old footer shifts to 2+n and is replaced there, and
            // related rows stay after it.
            val footerIndex = current.indexOfLast { it is FeedNewsDetailItem.Footer }
            // Without a footer, the items are appended and a new footer is added at the end.
            val insertAt = if (footerIndex >= 0) footerIndex else current.size
            current.addAll(insertAt, newItems)
            if (footerIndex >= 0) {
                current[insertAt + newItems.size] = FeedNewsDetailItem.Footer(footerState)
            } else {
                current.add(FeedNewsDetailItem.Footer(footerState))
            }
            state.copy(rows = current)
        }
    }

    private fun setFooterState(state: FeedNewsLoadState) {
        mutableState.update { uiState ->
            val current = mutableListOf<FeedNewsDetailItem>().apply {
                addAll(uiState.rows)
            }
            // Replaces the last footer, or appends one if none exists.
            val footerIndex = current.indexOfLast { it is FeedNewsDetailItem.Footer }
            if (footerIndex >= 0) {
                current[footerIndex] = FeedNewsDetailItem.Footer(state)
            } else {
                current.add(FeedNewsDetailItem.Footer(state))
            }
            uiState.copy(rows = current)
        }
    }

    private fun fetchDetail() {
        val url = detailUrl ?: return
        // Article and event keys restart from their base forms for the new URL.
        seenKeys.clear()
        nextLink = null
        resourceHelper.reset()
        mutableState.update { FeedNewsUiState(isLoading = true, articleUrl = url) }

        // Stops collecting responses for the earlier URL or event page before the new request
        // starts.
        detailJob?.cancel()
        eventsJob?.cancel()
        detailJob = viewModelScope.launch {
            // A loading callback with true resets the state to a default FeedNewsUiState, which
            // drops the articleUrl set above.
            getFeedNewsDetailUseCase(FeedNewsDetailRequest(url))
                .collect { response ->
                    response.handle(
                        onSuccess = { handleDetailResponse(it) },
                        onError = { error ->
                            mutableState.update {
                                // Rows are kept on error, and a null message becomes an empty
                                // string.
                                it.copy(
                                    isLoading = false,
                                    errorMessage = error.message.orEmpty(),
                                )
                            }
                        },
                        isLoadingCallback = {
                            if (it) mutableState.update { FeedNewsUiState(isLoading = true) }
                        },
                    )
                }
        }
    }

    private fun fetchNextEvents() {
        // Tries nextLink, then the "events" link. If neither exists, it returns without touching
        // the footer.
        val url = nextLink ?: FeedUtils.findHrefByRel(links, "events") ?: return
        setFooterState(FeedNewsLoadState.Loading.INSTANCE)

        // Stored so that fetchDetail can cancel it.
        eventsJob = viewModelScope.launch {
            getFeedNewsEventsUseCase(FeedNewsEventsRequest(url))
                .collect { response ->
                    response.handle(
                        onSuccess = { responsePage ->
                            val hasMore = responsePage.hasMore == true
                            nextLink = when {
                                // The "next" link is read only when hasMore is true. Otherwise
                                // nextLink is cleared.
                                hasMore -> FeedUtils.findHrefByRel(
                                    responsePage.links,
                                    "next"
                                )

                                else -> null
                            }
                            val newRows = mutableListOf<FeedNewsDetailItem>()
                            responsePage.items.orEmpty().forEach { item ->
                                newRows.addAll(mapEventItems(item))
                            }
                            insertBeforeFooter(
                                newItems = newRows,
                                footerState = FeedNewsLoadState.Loaded(hasMore),
                            )
                        },
                        onError = {
                            setFooterState(FeedNewsLoadState.Error(it.message.orEmpty()))
                        },
                        onLoading = null,
                    )
                }
        }
    }
}
