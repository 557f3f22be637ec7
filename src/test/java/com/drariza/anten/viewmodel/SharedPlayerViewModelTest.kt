/*
 * Runs SharedPlayerViewModel against a local MockWebServer, which answers in the order responses
 * were enqueued: first the program detail, whose stream points hqUrlAccess and lqUrlAccess at the
 * server's /access path, then that access call's JSON carrying the playable url.
 */
package com.drariza.anten.viewmodel

import com.drariza.anten.ui.ScreenHost
import app.image.ConfigFlags
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared player loads a program's detail, then its stream's access URL, and hands both to the player. */
@RunWith(RobolectricTestRunner::class)
class SharedPlayerViewModelTest {

    /**
     * Started while the instance is built; JUnit builds one instance per test, so each test gets
     * its own server.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSignedInUsersProgramPlaysItsStreamNotAnIframe() {
        ConfigFlags.setAccessToken("user-token")
        val access = server.url("/access").toString()
        server.enqueue(MockResponse().setBody(
            """{"id":1,"isLive":true,"qualityConfig":{"ecoEnabled":false},"streams":[{"default":true,"hqUrlAccess":"$access","lqUrlAccess":"$access"}]}"""
        ))
        server.enqueue(MockResponse().setBody("""{"url":"https://cdn.example/live.m3u8","_links":[]}"""))
        val viewModel = SharedPlayerViewModel()

        viewModel.fetchApi(server.url("/program/1").toString())
        // Waits for the pair to be published instead of reading it straight after fetchApi.
        ScreenHost.await { viewModel.iframeUrlLive.value != null }

        val (urlAccess, iframeSourceUrl) = viewModel.iframeUrlLive.value!!
        assertEquals("https://cdn.example/live.m3u8", urlAccess.url)
        assertEquals("", iframeSourceUrl)
    }
}
