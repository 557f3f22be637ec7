/*
 * Models the feed screen as exactly one of three states: loading, loaded slideshow items with tabs
 * and search URL, or an error message.
 */
package com.drariza.anten.ui.feed

import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.data.response.feed.FeedTab

sealed class FeedState {
    object Loading : FeedState()

    data class Success(
        val slideshowItems: List<FeedItem>,
        val tabs: List<FeedTab>,
        val searchUrl: String,
    ) : FeedState()

    data class Error(val message: String) : FeedState()
}
