/*
 * A MockWebServer, started before each test, serves the live score screen's data. It answers /tabs
 * with one selected tab linking to /today on the same server, /today with the leagues, and /live
 * with a WebSocket that answers the client's handshake. Every test opens the screen with openTab,
 * which waits for the first match's host name, and then finds views by their shown text. Tests
 * that push match changes first wait on the handshake latch, because socket is only set after the
 * handshake reply is sent. stop closes the screens, then the socket, then the server.
 */
package com.drariza.anten.ui.livescore

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.image.AppPreferences
import app.image.JsonMapper
import com.drariza.anten.R
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.ScreenHost
import com.google.android.material.card.MaterialCardView
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live score tab fed by a local server that the init configuration points at: the tabs and the leagues come
 * over HTTP, the match changes over the SignalR socket.
 */
@RunWith(RobolectricTestRunner::class)
class LiveScoreLeaguesTest {

    private val server = MockWebServer()
    /**
     * Counted down once, when the server has answered the client's handshake.
     */
    private val handshake = CountDownLatch(1)
    /**
     * Written on the server's WebSocket thread and read on the test thread, so it is volatile.
     */
    @Volatile private var socket: WebSocket? = null

    /**
     * Premier has a live match 7 (Red against Blue, 1 to 0) and a match 8 that is not live (Green
     * against White) with no goals. Empty cup has no matches, and the tests expect it not to be
     * shown.
     */
    private val leagues = """[{"id":5,"title":"Premier","sport":1,"dates":[{"date":"Today","matches":[
        {"id":7,"time":"18:00","status":2,"statusTitle":"Live","isLive":true,"liveTime":"10",
         "host":{"id":1,"name":"Red"},"guest":{"id":2,"name":"Blue"},"goals":{"host":1,"guest":0}},
        {"id":8,"time":"21:00","status":1,"isLive":false,"host":{"id":3,"name":"Green"},"guest":{"id":4,"name":"White"}}]}]},
        {"id":6,"title":"Empty cup","sport":1,"dates":[{"date":"Today","matches":[]}]}]"""

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // request.path includes any query string, so only these exact paths match, and
            // anything else gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/tabs" -> MockResponse().setBody(
                    """{"tabs":[{"title":"Day","selected":true,"_links":[{"href":"${server.url("/today")}"}]}]}""")
                "/today" -> MockResponse().setBody(leagues)
                "/live" -> MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    // The client writes its frames as binary.
                    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                        // Only the handshake frame, which carries "protocol", is answered; later
                        // frames are ignored.
                        if (!bytes.utf8().contains("\"protocol\"")) return
                        // An empty JSON object ended by the 0x1E record separator is the SignalR
                        // handshake reply. The socket is stored and the latch released only after
                        // that reply is sent.
                        webSocket.send("{}\u001e")
                        socket = webSocket
                        handshake.countDown()
                    }
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Built after start so that both URLs carry the server's real port.
        val config = """{"appSetting":{"varzesh3LiveScoreUrl":"${server.url("/tabs")}",
            "varzesh3SocketUrl":"${server.url("/live")}"}}"""
        AppPreferences.instance.setAppInitConfiguration(
            JsonMapper.INSTANCE.gson.fromJson(config, AppInitConfiguration::class.java))
    }

    @After
    fun stop() {
        ScreenHost.finish()
        // 1000 is the WebSocket normal-closure code; socket is null in tests that never completed
        // a handshake.
        socket?.close(1000, null)
        server.shutdown()
    }

    private fun openTab(): View {
        val activity: BaseMainActivity = ScreenHost.launch()
        ScreenHost.open(activity, R.id.liveScoreFragment, null)
        val root = activity.window.decorView
        // "Red" being shown means the first league's match rows have been drawn.
        ScreenHost.await { text(root, "Red") != null }
        return root
    }

    private fun text(root: View, text: String): TextView? {
        // Only a shown TextView whose text matches exactly counts, so the rows of a collapsed
        // league or a filtered match count as absent.
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) text(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    @Test
    fun tabShowsTheLeaguesWithMatchesAndItsHeaderClosesTheLeague() {
        val root = openTab()
        assertTrue(text(root, "Blue") != null && text(root, "Green") != null)
        // "1" is the host's goal count for match 7.
        assertTrue(text(root, "1") != null)
        assertTrue(text(root, "Empty cup") == null)
        var card: View = text(root, "Premier")!!
        // Climbs from the league title to the league's MaterialCardView, whose container click
        // collapses or expands the league.
        while (card !is MaterialCardView) card = card.parent as View
        card.findViewById<View>(R.id.container).performClick()
        ScreenHost.await { text(root, "Red") == null }
        // Collapsing hides the match rows but keeps the league header.
        assertTrue(text(root, "Premier") != null)
    }

    @Test
    fun liveOnlySwitchOnTheTodayTabKeepsOnlyLiveMatches() {
        val root = openTab()
        // On the today tab the live-only toggle removes match 8, which is not live, and keeps
        // match 7.
        root.findViewById<View>(R.id.toggle).performClick()
        ScreenHost.await { text(root, "Green") == null }
        assertTrue(text(root, "Red") != null)
    }

    @Test
    fun aRingHiddenWhenItsMatchStopsStaysStillWhenTheLeagueOpensAgain() {
        val base = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            // Only /today is changed: match 7, the only match with "isLive":true, gets a
            // liveStream link, so its row shows the ring. Other paths go through the original
            // dispatcher.
            override fun dispatch(request: RecordedRequest): MockResponse = if (request.path != "/today") base.dispatch(request)
                else MockResponse().setBody(leagues.replace("\"isLive\":true,", "\"isLive\":true,\"liveStream\":{\"link\":\"http://localhost/s\"},"))
        }
        val root = openTab()
        assertTrue(handshake.await(15, TimeUnit.SECONDS))
        // The view with id divider5, which this test watches as the ring.
        val ring = root.findViewById<View>(R.id.divider5)
        ScreenHost.await { ring.scaleX > 0f }
        // A SignalR invocation (type 1) that marks match 7 as no longer live should shrink the
        // ring to a scale of 0.
        socket!!.send("""{"type":1,"target":"football-match-changed","arguments":[{"id":7,"isLive":false}]}""" + "\u001e")
        ScreenHost.await { ring.scaleX == 0f }
        // The league closed and opened again: its rows leave the window and come back.
        var card: View = text(root, "Premier")!!
        while (card !is MaterialCardView) card = card.parent as View
        card.findViewById<View>(R.id.container).performClick()
        ScreenHost.await { text(root, "Red") == null }
        card.findViewById<View>(R.id.container).performClick()
        // The row is re-bound after the league is expanded again; the wait also needs the ring
        // attached to the window.
        ScreenHost.await { text(root, "Red") != null && ring.isAttachedToWindow }
        // Advancing the clock by 500 ms gives a restarted animation time to grow the ring, so a
        // scale still at 0 shows that it stayed still.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0f, ring.scaleX)
    }

    @Test
    fun socketMatchChangeAndTimeUpdateShowInTheRow() {
        val root = openTab()
        assertTrue(handshake.await(15, TimeUnit.SECONDS))
        // The host's goals go from 1 to 2, so a "2" appears in the row.
        socket!!.send("""{"type":1,"target":"football-match-changed","arguments":[""" +
            """{"id":7,"status":2,"isLive":true,"goals":{"host":2,"guest":0}}]}""" + "\u001e")
        ScreenHost.await { text(root, "2") != null }
        assertTrue(text(root, "Red") != null)
        // The live clock comes as a raw time update.
        socket!!.send("""{"type":1,"target":"time-update","arguments":[{"matches":[{"id":7,"time":"55"}]}]}""" + "\u001e")
        // The raw time "55" is shown with an apostrophe appended.
        ScreenHost.await { text(root, "55'") != null }
    }
}
