/*
 * Each method is a suspend Retrofit GET with a nullable @Url as its only parameter, so what is
 * fetched depends on the URL alone and the response type only decides how the body is parsed.
 */
package api

import com.drariza.anten.data.response.feed.FeedNewsDetailResponse
import com.drariza.anten.data.response.feed.FeedNewsEventsResponse
import com.drariza.anten.data.response.feed.FeedResponse
import com.drariza.anten.data.response.feed.FeedTabContentResponse
import com.drariza.anten.data.response.feed.FeedVideoDetailResponse
import net.brarizo.Surface
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The sports feed. Every address comes from the server: the init configuration gives the feed's
 * own, and each response's links give the tab, search, detail, events and next-page addresses.
 */
interface FeedApi {
    @Surface("feed")
    @GET
    suspend fun getFeed(@Url url: String?): FeedResponse

    @Surface("feed")
    @GET
    suspend fun getTabContents(@Url url: String?): FeedTabContentResponse

    /**
     * Same response type as getTabContents; the two differ only in the URL the caller passes.
     */
    @Surface("feed")
    @GET
    suspend fun searchFeed(@Url url: String?): FeedTabContentResponse

    @Surface("feed")
    @GET
    suspend fun getNewsDetail(@Url url: String?): FeedNewsDetailResponse

    @Surface("feed")
    @GET
    suspend fun getNewsEvents(@Url url: String?): FeedNewsEventsResponse

    @Surface("feed")
    @GET
    suspend fun getVideoDetail(@Url url: String?): FeedVideoDetailResponse
}
