/*
 * Drives AntenFirebaseMessagingService through Robolectric with each data shape it branches on,
 * and reads what it posts from the shadowed NotificationManager. receive builds and creates a new
 * service for every message. tapped replays a notification's saved intent into a launched
 * BaseMainActivity and reads the navigation destination it reaches. allNotifications holds
 * everything posted so far in the test, so a test that calls receive twice expects one
 * notification from the second call only because the first call posted none. The @After hook
 * closes the activities that tapped launched through ScreenHost.
 */
package com.drariza.anten.firebase

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.drariza.anten.R
import app.image.AppPreferences
import app.image.JsonMapper
import app.image.NotificationPrefs
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.ui.ScreenHost
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's FCM service started as Android starts it, receiving each kind of message it branches on. */
@RunWith(RobolectricTestRunner::class)
class AntenFirebaseMessagingServiceTest {

    @After
    fun finish() {
        ScreenHost.finish()
    }

    /**
     * onMessageReceived is called directly on a created service instead of through a delivered
     * message. The returned list holds every notification posted in this test so far, not only
     * this message's.
     */
    private fun receive(message: RemoteMessage): List<Notification> {
        Robolectric.buildService(AntenFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications
    }

    /** The tap's intent started as Android starts it: the screen the activity's graph opens, with its arguments. */
    private fun tapped(notification: Notification): Pair<Int, Bundle?> {
        // last() takes the most recently saved intent of the PendingIntent. The configuration with
        // a feed URL is stored before the launch, so it is in place when the activity starts.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.gson.fromJson(
            """{"appSetting":{"varzesh3FeedUrl":"https://feed.invalid/"}}""", AppInitConfiguration::class.java))
        val activity = ScreenHost.launch(intent)
        // Idling the main looper lets the navigation that the intent starts settle before the
        // destination and its arguments are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.navController.currentDestination!!.id to activity.navController.currentBackStackEntry!!.arguments
    }

    /**
     * Builds a data-only message. It has no notification keys, so every branch under test is
     * chosen from these pairs alone.
     */
    private fun data(vararg pairs: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*pairs)).build()

    @Test
    fun linkMessageOpensTheLinkInTheBrowserOnTheGeneralChannel() {
        val posted = receive(data("title" to "News", "message" to "Read this", "link" to "example.org/a"))
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Read this", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("General", notification.channelId)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://example.org/a", intent.dataString)
    }

    @Test
    fun programMessageOpensTheFeedWithTheProgramOnTheMatchesChannel() {
        // A programId key moves the message to the Matches channel. The tap must carry the id as a
        // long, so the string 42 arrives as 42L.
        val notification = receive(data("title" to "Kick-off", "message" to "Now live", "programId" to "42")).single()
        assertEquals("Matches", notification.channelId)
        // The feed graph opens on its start screen, the feed.
        val (screen, args) = tapped(notification)
        assertEquals(R.id.feedFragment, screen)
        assertEquals(42L, args!!.getLong("programId"))
    }

    @Test
    fun plainMessageOpensTheFeedAndAnExpiredOneIsDropped() {
        // An expirationDate in the past makes the service post nothing, while one far in the
        // future posts normally. With neither link nor programId, the tap lands on the feed.
        assertTrue(receive(data("title" to "Old", "expirationDate" to "2001-01-01T00:00:00")).isEmpty())
        val notification = receive(data("title" to "Hello", "expirationDate" to "2999-01-01T00:00:00")).single()
        assertEquals("General", notification.channelId)
        assertEquals(R.id.feedFragment, tapped(notification).first)
    }

    @Test
    fun matchAlertsOffDropsProgramMessagesOnly() {
        // setManEnabled(false) turns off only the program branch: the programId message is
        // dropped, yet a plain message still posts on General.
        NotificationPrefs.INSTANCE.setManEnabled(false)
        assertTrue(receive(data("title" to "Kick-off", "programId" to "42")).isEmpty())
        assertEquals("General", receive(data("title" to "Hello")).single().channelId)
    }

    @Test
    fun notificationOnlyMessageIsLeftToTheSystem() {
        // The message is built from a bundle holding only a gcm.n. notification key and no data,
        // and the service is expected to post nothing itself.
        val message = RemoteMessage(Bundle().apply { putString("gcm.n.title", "Shown by the system") })
        assertTrue(receive(message).isEmpty())
    }

    @Test
    fun newTokenIsSentToTheUsersNotificationTokenAddress() {
        // The MockWebServer answers the single token upload with an empty JSON object. Its URL
        // becomes privateApiBaseUrl, so the service's request goes to it.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        AppPreferences.instance.setAppInitConfiguration(JsonMapper.INSTANCE.gson.fromJson(
            """{"appSetting":{"privateApiBaseUrl":"${server.url("/api")}"}}""", AppInitConfiguration::class.java))
        Robolectric.buildService(AntenFirebaseMessagingService::class.java).create().get().onNewToken("token-1")
        // takeRequest waits up to ten seconds because the upload runs off the test thread. The
        // non-null assertion fails the test if no request arrives.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        server.shutdown()
        // The query string is cut off and the user segment between users/ and /notificationToken
        // is not checked. Only the prefix with the API version and the suffix are fixed, and the
        // body must contain the new token.
        val path = request.path!!.substringBefore('?')
        assertTrue(path, path.startsWith("/api/v4.3/users/") && path.endsWith("/notificationToken"))
        assertTrue(request.body.readUtf8().contains("token-1"))
    }
}
