/*
 * Points the app's stored auth base URL at a MockWebServer whose dispatcher plays both the auth
 * server and the API, then calls getUserInfo and reads the server's recorded requests in arrival
 * order. The token endpoint gives the scripted answer, a request bearing the token new gets a user
 * with id 7, and everything else gets 401, so a 200 shows that the call was retried after a
 * refresh.
 */
package network.api

import app.image.AppPreferences
import app.image.ConfigFlags
import app.image.JsonMapper
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's client answers a 401 by refreshing the stored token pair at the configured auth server. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshAuthenticatorTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** Signs in with [refresh] against a local auth server whose token endpoint answers [tokenAnswer]. */
    private fun signIn(refresh: String?, tokenAnswer: MockResponse) {
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.gson.fromJson(
            "{\"appSetting\":{\"authBaseUrl\":\"${server.url("/auth/")}\"}}", AppInitConfiguration::class.java))
        ConfigFlags.setAccessToken("old")
        ConfigFlags.setRefreshToken(refresh)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Only a request carrying the refreshed token passes, so the first attempt, made
                // with old, always falls to 401.
                request.path == "/auth/connect/token" -> tokenAnswer
                request.getHeader("authorization") == "Bearer new" -> MockResponse().setBody("{\"id\":7}")
                else -> MockResponse().setResponseCode(401)
            }
        }
    }

    private fun userInfo() = runBlocking {
        ApiServiceProvider.getService().getUserInfo(ApiEndpoints.buildAuthUrl("connect/userinfo")).await()
    }

    @Test
    fun expiredTokenIsRefreshedStoredAndTheRequestRetried() {
        signIn("r1", MockResponse().setBody("{\"access_token\":\"new\",\"refresh_token\":\"r2\",\"expires_in\":60,\"scope\":\"\",\"token_type\":\"Bearer\"}"))

        val response = userInfo()

        assertEquals(200, response.code())
        assertEquals(7L, response.body()!!.userId)
        // The first recorded request is the original call made with old; it is dropped.
        server.takeRequest()
        val refresh = server.takeRequest().body.readUtf8()
        assertTrue(refresh, refresh.contains("grant_type=refresh_token") && refresh.contains("refresh_token=r1"))
        assertEquals("Bearer new", server.takeRequest().getHeader("authorization"))
        assertEquals("new", ConfigFlags.getAccessToken())
        assertEquals("r2", ConfigFlags.getRefreshToken())
    }

    @Test
    fun withoutARefreshTokenOrWithARefusedRefreshThe401IsDeliveredUnretried() {
        signIn(null, MockResponse().setResponseCode(500))
        assertEquals(401, userInfo().code())
        // One request only: with no refresh token no refresh is tried, and the 401 is not retried.
        assertEquals(1, server.requestCount)

        signIn("r1", MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"))
        assertEquals(401, userInfo().code())
        // The count runs on from the first half: the second 401 plus the refused refresh make 3,
        // with no retry.
        assertEquals(3, server.requestCount)
        assertEquals("r1", ConfigFlags.getRefreshToken())
    }
}
