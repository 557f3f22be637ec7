/*
 * Checks how safeCall turns a Retrofit call into a NetworkResult and how flowResult wraps that
 * result, against a MockWebServer that answers each test's single request. setUp starts the server
 * and builds a PredictionApi on its root with Gson, and tearDown shuts it down. rank runs one
 * getPredictUserRank call while blocking, and error unwraps the ErrorModel from a failed result.
 * Each test enqueues exactly one response before calling, because the server serves responses in
 * order.
 */
package com.drariza.anten.model.call

import app.network.api.PredictionApi
import com.drariza.anten.model.result.ResultException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import result.NetworkResult
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.Resource
import java.text.SimpleDateFormat
import java.util.Locale

class SafeCallTest {

    private val server = MockWebServer()
    private lateinit var api: PredictionApi

    @Before
    fun setUp() {
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PredictionApi::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * A getter, so the URL is read from the running server on each use rather than when the test
     * instance is built.
     */
    private val url get() = server.url("/predict/rank").toString()

    private fun rank() = runBlocking { safeCall { api.getPredictUserRank(url) } }

    /**
     * Throws a ClassCastException rather than failing an assertion if the call succeeded or was
     * mapped to another ResultException kind.
     */
    private fun error(): ResultException.ErrorModel =
        (rank() as NetworkResult.Error).exception as ResultException.ErrorModel

    @Test
    fun successfulCallGivesItsValue() {
        server.enqueue(MockResponse().setBody("""{"totalRank":"3","totalScore":"40","weeklyRank":"1","weeklyScore":"9"}"""))

        val value = (rank() as NetworkResult.Success).value

        assertEquals("3", value.totalRank)
        assertEquals("9", value.weeklyScore)
    }

    @Test
    fun errorBodyOfAFailedCallIsMapped() {
        // A 400 with error_description, code and title. The expected ErrorModel takes its message
        // from error_description, and code 1207 passes through unchanged.
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"error_description":"Too late to predict","code":1207,"title":"Prediction"}""")
        )

        val error = error()

        assertEquals("Too late to predict", error.message)
        assertEquals(1207, error.code)
        assertEquals("Prediction", error.title)
    }

    @Test
    fun programErrorKeepsItsStatusAndStartTime() {
        server.enqueue(
            MockResponse().setResponseCode(403)
                .setBody("""{"message":"Not started","status":"upcoming","startAt":"2026-01-02T10:30:00"}""")
        )

        // A body with status and startAt maps to ProgramErrorModel instead. startAt must equal the
        // same minute parsed with the US-locale pattern, and both sides use the default time zone,
        // so the zero seconds in the body matter for the equality.
        val error = (rank() as NetworkResult.Error).exception as ResultException.ProgramErrorModel

        assertEquals("upcoming", error.status)
        assertEquals("Not started", error.message)
        assertEquals(
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("2026-01-02 10:30"),
            error.startAt,
        )
    }

    @Test
    fun failedCallWithoutBodyKeepsTheHttpStatus() {
        // With an empty body the status code is kept, and the message is expected to be Client
        // Error, the reason phrase MockWebServer writes for a 4xx code.
        server.enqueue(MockResponse().setResponseCode(401).setBody(""))

        val error = error()

        assertEquals(401, error.code)
        assertEquals("Client Error", error.message)
    }

    @Test
    fun brokenConnectionIsAnErrorWithoutCode() {
        // Dropping the connection before any response leaves no HTTP status, so the ErrorModel's
        // code is null.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertNull(error().code)
    }

    @Test
    fun flowResultStartsWithLoadingAndHandsOnTheError() = runBlocking {
        // A 401 must make the last state's handle call both onError with the body's message and
        // onAuthenticationFailedCallback. The flow emits exactly Loading and then that result.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"message":"expired"}"""))
        var authFailed = false
        var shown: ResultException? = null

        val states = flowResult { safeCall { api.getPredictUserRank(url) } }.toList()
        states.last().handle(onError = { shown = it }, onAuthenticationFailedCallback = { authFailed = true })

        assertEquals(Resource.Loading, states.first())
        assertEquals(2, states.size)
        assertEquals("expired", shown?.message)
        assertTrue(authFailed)
    }
}
