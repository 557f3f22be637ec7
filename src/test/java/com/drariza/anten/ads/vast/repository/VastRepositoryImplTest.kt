/*
 * Runs VastRepositoryImpl against a MockWebServer: a Retrofit RemoteApi pointed at the server
 * feeds VastRemoteDataSource, and a real VastParser reads the body. getAndParseVast emits Loading
 * first. It then emits Success wrapping either a parsed document or a parse Failure, or Error when
 * the fetch itself fails.
 */
package com.drariza.anten.ads.vast.repository

import ads.vast.VastResult2
import android.app.Application
import com.drariza.anten.ads.vast.datasource.VastRemoteDataSource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.vast.RemoteApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import state.Resource
import vast.VastParser

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var repository: VastRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).build().create(RemoteApi::class.java)
        repository = VastRepositoryImpl(VastRemoteDataSource(api), VastParser())
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Collects every emission of one call; each call consumes the next enqueued response.
     */
    private fun load() = runBlocking { repository.getAndParseVast(server.url("/vast").toString()).toList() }

    @Test
    fun fetchedDocumentIsParsed() {
        val xml = """<VAST version="3.0"><Ad id="a1"><InLine><AdTitle>t</AdTitle></InLine></Ad></VAST>"""
        server.enqueue(MockResponse().setBody(xml))

        val states = load()

        assertEquals(Resource.Loading, states.first())
        val result = (states.last() as Resource.Success).data as VastResult2.Success
        assertEquals("a1", result.vastDocument.ads.single().id)
    }

    @Test
    fun failedFetchIsAnErrorAndBrokenXmlAParseFailure() {
        // A 500 status counts as a failed fetch.
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(load().last() is Resource.Error)

        // The HTTP call succeeds here, so the result is a Success whose data is the parse Failure,
        // not an Error.
        server.enqueue(MockResponse().setBody("<VAST><Ad"))
        assertTrue((load().last() as Resource.Success).data is VastResult2.Failure)
    }
}
