package com.drariza.anten.ui.feed.news

import com.drariza.anten.data.response.feed.FeedNewsRelated

/**
 * UI state for the news detail screen. copy shares the rows list, it does not copy it.
 */
data class FeedNewsUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val rows: List<FeedNewsDetailItem> = emptyList(),
    val articleUrl: String? = null,
    val suggested: FeedNewsRelated? = null,
) {
    /**
     * Returns the state of the first Footer row whose state is not null, skipping other row kinds
     * and Footers without a state. Returns null when rows is empty or no such Footer exists.
     */
    fun findFirstArticle(): FeedNewsLoadState? {
        for (row in rows) {
            val state = (row as? FeedNewsDetailItem.Footer)?.state
            if (state != null) return state
        }
        return null
    }
}
