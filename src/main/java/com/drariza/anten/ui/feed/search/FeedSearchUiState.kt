package com.drariza.anten.ui.feed.search

import com.drariza.anten.data.response.feed.FeedItem

/**
 * State of the feed search screen. The defaults amount to an idle first screen: an empty query,
 * an empty list and every flag false except isInitial.
 */
data class FeedSearchUiState(
    val query: String = "",
    val items: List<FeedItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val error: String? = null,
    val isInitial: Boolean = true,
)
