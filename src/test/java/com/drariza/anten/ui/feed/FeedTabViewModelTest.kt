/*
 * Tests FeedTabViewModel's paging against an in-memory CategoryApi. Its getTabContents returns one
 * preset Resource per url and records every url asked for. Each view model starts with its first
 * items and next link already known, so a test only calls loadNextPage and reads uiState. Every
 * other api call throws, so a view model that reaches past tab contents fails the test.
 */
package com.drariza.anten.ui.feed

import android.app.Application
import app.api.CategoryApi
import com.drariza.anten.data.response.feed.FeedItem
import com.drariza.anten.data.response.feed.FeedTabContentResponse
import com.drariza.anten.model.result.ResultException
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.Resource
import usecase.GetTabContentsUseCase

/** A feed tab's paging: next pages add only new items, and a failed page can be asked for again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedTabViewModelTest {

    private val gson = Gson()
    /**
     * Keyed by the full next-page url. getValue throws for a url that was not set, so an
     * unexpected request fails the test.
     */
    private val pages = mutableMapOf<String, Resource<FeedTabContentResponse>>()
    /**
     * Every url asked for, in order and with repeats kept, so a retry shows up as a second entry.
     */
    private val requested = mutableListOf<String>()

    private val api = object : CategoryApi {
        override fun getTabContents(categoryId: String): Flow<*> {
            requested += categoryId
            return flowOf(pages.getValue(categoryId))
        }
        override fun getNewsDetail(spec: String): Flow<*> = throw UnsupportedOperationException()
        override fun getVideoDetail(categoryId: String): Flow<*> = throw UnsupportedOperationException()
        override fun getFeed(categoryId: String): Flow<*> = throw UnsupportedOperationException()
        override fun getNewsEvents(categoryId: String): Flow<*> = throw UnsupportedOperationException()
        override fun searchFeed(categoryId: String): Flow<*> = throw UnsupportedOperationException()
    }

    /**
     * Only id and type are set, and the tests tell items apart by the pair of them.
     */
    private fun item(type: String, id: Long) = gson.fromJson("""{"id":$id,"type":"$type"}""", FeedItem::class.java)

    /**
     * hasMore follows whether a next link is given, and _links holds either that one next link or
     * nothing. For example, page(null, a) gives hasMore false and no links.
     */
    private fun page(next: String?, vararg items: String) = gson.fromJson(
        """{"hasMore":${next != null},"items":[${items.joinToString()}],"_links":[${next?.let { """{"rel":"next","href":"$it"}""" } ?: ""}]}""",
        FeedTabContentResponse::class.java,
    )

    private fun viewModel(initial: List<FeedItem>, next: String?) =
        FeedTabViewModel("tab/1", initial, next, next != null, GetTabContentsUseCase(api))

    @Test
    fun nextPageAddsOnlyItemsNotShownYet() {
        // This page repeats news 2 and adds news 3 and video 2. Video 2 shares news 2's id but not
        // its type.
        pages["tab/1?p=2"] = Resource.Success(page("tab/1?p=3", """{"id":2,"type":"news"}""", """{"id":3,"type":"news"}""", """{"id":2,"type":"video"}"""))
        val model = viewModel(listOf(item("news", 1), item("news", 2)), "tab/1?p=2")

        model.loadNextPage()

        val state = model.uiState.value
        // news_2 appears once, so the repeated item was dropped, while video_2 stays because its
        // type differs. hasMore is true because the page links on to p=3.
        assertEquals(listOf("news_1", "news_2", "news_3", "video_2"), state.items.map { "${it.type}_${it.id}" })
        assertEquals(true, state.hasMore)
        assertFalse(state.isLoadingMore)
    }

    @Test
    fun failedNextPageKeepsItemsAndCanBeRetried() {
        // The page fails with the message "offline". uiState must show that error and keep the one
        // item already shown.
        pages["tab/1?p=2"] = Resource.Error(ResultException.ErrorModel("offline", null, null, null, null, null))
        val model = viewModel(listOf(item("news", 1)), "tab/1?p=2")

        model.loadNextPage()
        assertEquals("offline", model.uiState.value.error)
        assertEquals(1, model.uiState.value.items.size)

        // The second answer for the same url has no next link, so afterwards hasMore is false.
        pages["tab/1?p=2"] = Resource.Success(page(null, """{"id":5,"type":"news"}"""))
        model.loadNextPage()

        // Both calls asked for the same url, so a failure does not move the next link on.
        assertEquals(listOf("tab/1?p=2", "tab/1?p=2"), requested)
        assertEquals(2, model.uiState.value.items.size)
        assertNull(model.uiState.value.error)
        assertFalse(model.uiState.value.hasMore)
    }
}
