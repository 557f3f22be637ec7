/*
 * Exercises the sign-in screens against a MockWebServer acting as the auth backend. authServer
 * ends any ScreenHost session and stores an init configuration whose auth base URL is the server's
 * /auth/ path, plus a password rule. It maps exact request paths to canned answers and sends
 * everything else a 404. Each test opens one screen directly through the graph, fills its first
 * text field and drives the main looper. It then checks the requests the server took, the stored
 * tokens and where navigation ended. Requests are taken in arrival order, so the register test
 * depends on register being called before the code is sent.
 */
package com.drariza.anten.ui.login

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.image.AppPreferences
import app.image.ConfigFlags
import app.image.JsonMapper
import com.drariza.anten.R
import com.drariza.anten.data.local.NavigateOtpModel
import com.drariza.anten.data.local.NavigatePasswordModel
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.data.response.PasswordConfig
import com.drariza.anten.ui.ScreenHost
import com.drariza.anten.ui.login.verification.VerificationFragment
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Signing in as a user does it, against a local auth server that the init configuration names. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private val server = MockWebServer()

    /**
     * Only the server is shut here; ScreenHost is finished at the start of the next authServer
     * call.
     */
    @After
    fun tearDown() = server.shutdown()

    /** Stores the configuration the server would send and answers each auth path with [answers]. */
    private fun authServer(vararg answers: Pair<String, MockResponse>) {
        // Ends any host left by an earlier test before the new configuration is stored.
        ScreenHost.finish()
        val gson = JsonMapper.INSTANCE.gson
        AppPreferences.instance.setAppInitConfiguration(gson.fromJson(
            "{\"appSetting\":{\"authBaseUrl\":\"${server.url("/auth/")}\"}}", AppInitConfiguration::class.java))
        // Any password of six or more characters passes, so secret12 (eight characters) gets past
        // the screen's check and reaches the server.
        AppPreferences.instance.setPasswordConfig(gson.fromJson("{\"passwordRegex\":\".{6,}\"}", PasswordConfig::class.java))
        server.dispatcher = object : Dispatcher() {
            // The first pair whose path equals the request's path answers, so a later duplicate
            // path never does.
            override fun dispatch(request: RecordedRequest): MockResponse =
                answers.firstOrNull { it.first == request.path }?.second ?: MockResponse().setResponseCode(404)
        }
    }

    /**
     * Depth-first, returning the first EditText found without checking visibility.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /** Types [text] into the screen's first field and presses the screen's button, waiting for the answers. */
    private fun enterAndSubmit(screen: View, text: String, button: Int) {
        // The screen's rows come from its view model: on a loaded machine they take a moment to show.
        ScreenHost.await { firstEditText(screen) != null }
        firstEditText(screen)!!.setText(text)
        // Runs the main looper after typing so that text watchers and the resulting updates land
        // before the click.
        idle()
        screen.findViewById<View>(button).performClick()
        idle()
    }

    private fun idle() {
        // Twenty rounds of running the main looper and then sleeping 50 ms, about a second in all.
        // Network calls finish on real threads and post back to the main looper, which Robolectric
        // runs only when told.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun openPassword(): Pair<com.drariza.anten.ui.BaseMainActivity, View> {
        val activity = ScreenHost.launch()
        val args = Bundle()
        args.putParcelable("navigateModel", NavigatePasswordModel("09120000000", 7, 1))
        // Returns the activity together with the password screen's view; requireView throws if the
        // screen has no view yet.
        return activity to ScreenHost.open(activity, R.id.passwordFragment, args).requireView()
    }

    @Test
    fun phoneNumberIsRegisteredAndTheCodeScreenOpensForIt() {
        authServer(
            "/auth/register" to MockResponse().setBody("{\"id\":7,\"password\":false}"),
            "/auth/otp/send" to MockResponse().setBody("{\"duration\":90,\"message\":\"sent\"}"),
        )
        val activity = ScreenHost.launch()
        val screen = ScreenHost.open(activity, R.id.loginFragment, null).requireView()

        enterAndSubmit(screen, "09121234567", R.id.otp_send_code)

        // takeRequest returns null after 5 seconds with no request, and !! then fails the test.
        // The first request must be register, the second the code send.
        assertEquals("/auth/register", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val otp = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/auth/otp/send", otp.path)
        // The body of the code-send request carries the typed number.
        assertTrue(otp.body.readUtf8().contains("09121234567"))
        ScreenHost.await { ScreenHost.shown(activity) is VerificationFragment }
    }

    @Test
    fun codeSignInStoresTheTokensAndLeavesTheSignInScreens() {
        authServer("/auth/connect/token" to MockResponse().setBody(
            "{\"refresh_token\":\"r2\",\"user\":{\"id\":7,\"accessToken\":\"a2\"}}"))
        val activity = ScreenHost.launch()
        val args = Bundle()
        args.putParcelable("navigateModel", NavigateOtpModel("09120000000", 7, 1, 60, 1, 1))
        val screen = ScreenHost.open(activity, R.id.verificationFragment, args).requireView()
        ScreenHost.await { firstEditText(screen) != null }

        // Five digits and no button press: the token request is expected to be sent once the code
        // is typed.
        firstEditText(screen)!!.setText("12345")
        idle()

        val token = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        // Passing token as the message prints the body when the check fails; the body is
        // form-encoded, so its pairs appear as key=value.
        assertTrue(token, token.contains("grant_type=OTP") && token.contains("otpCode=12345"))
        // The answer is taken, and the sign-in screens left, once the app has stored the tokens.
        ScreenHost.await { activity.navController.currentDestination!!.id != R.id.verificationFragment }
        // The stored tokens come from the answer: accessToken from inside user, and refresh_token
        // from the top level.
        assertEquals("a2", ConfigFlags.getAccessToken())
        assertEquals("r2", ConfigFlags.getRefreshToken())
    }

    @Test
    fun passwordSignInStoresTheTokensAndLeavesTheSignInScreens() {
        authServer("/auth/connect/token" to MockResponse().setBody(
            "{\"refresh_token\":\"r1\",\"user\":{\"id\":7,\"accessToken\":\"a1\"}}"))
        val (activity, screen) = openPassword()

        enterAndSubmit(screen, "secret12", R.id.btnNext)

        val token = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/auth/connect/token", token.path)
        assertTrue(token.body.readUtf8().contains("secret12"))
        ScreenHost.await { activity.navController.currentDestination!!.id != R.id.passwordFragment }
        assertEquals("a1", ConfigFlags.getAccessToken())
        assertEquals("r1", ConfigFlags.getRefreshToken())
    }

    @Test
    fun refusedPasswordStoresNothingAndStaysOnTheScreen() {
        // A 400 status with a message body is the refusal the screen must show.
        authServer("/auth/connect/token" to MockResponse().setResponseCode(400).setBody("{\"message\":\"Wrong password\"}"))
        val (activity, screen) = openPassword()

        enterAndSubmit(screen, "secret12", R.id.btnNext)

        assertEquals("/auth/connect/token", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // The refusal's message shows on the screen once its answer is taken.
        ScreenHost.await { ScreenHost.texts(screen, mutableListOf()).contains("Wrong password") }
        // isNullOrEmpty, so that nothing stored passes whether it reads back as null or as empty.
        assertTrue(ConfigFlags.getRefreshToken().isNullOrEmpty())
        // No await is needed: the message already showing means the answer was handled, so the
        // destination is final.
        assertEquals(R.id.passwordFragment, activity.navController.currentDestination!!.id)
    }
}
