package com.drariza.anten.ui.feed

import com.drariza.anten.data.response.feed.FeedItem

/**
 * State of one feed tab's list; error may be null to mean that there is no error.
 */
data class FeedTabUiState(
    val items: List<FeedItem>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val error: String?,
)
