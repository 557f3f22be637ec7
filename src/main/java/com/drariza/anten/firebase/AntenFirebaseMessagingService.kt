/*
 * Turns incoming FCM data messages into system notifications and registers new FCM tokens with the
 * backend. onMessageReceived passes each non-empty data map to showNotification, which maps it
 * onto AppNotificationModel, drops expired messages, and picks a channel and tap target. The tap
 * target is a browser link, a deep link to the feed carrying a programId, or the plain feed. It
 * then optionally attaches a downloaded banner and posts the notification. onNewToken stores the
 * token and, when push is enabled, registers it on the service's IO scope, which onDestroy
 * cancels.
 */
package com.drariza.anten.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.data.AppNotificationModel
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.ui.BaseMainActivity
import com.drariza.anten.utils.MediaUrlHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.domain.usecase.UpdateNotificationTokenUseCase
import app.domain.usecase.UpdateNotificationTokenUseCaseParams
import app.image.ConfigFlags
import app.image.DeviceIdStore
import util.FcmPreferences
import app.image.TimeUtils

@AndroidEntryPoint
class AntenFirebaseMessagingService : Hilt_AntenFirebaseMessagingService() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var updateNotificationTokenUseCase: UpdateNotificationTokenUseCase

    /**
     * SupervisorJob keeps one failed token registration from cancelling the scope for later
     * launches; IO suits the network call.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Formats day, hour, minute and second as eight digits, e.g. the 25th at 14:03:07 gives
     * "25140307" and so 25140307, well within Int range. Two calls in the same second return the
     * same value.
     */
    private fun createId(): Int {
        val now: String = SimpleDateFormat("ddHHmmss", Locale.US).format(Date())
        return now.toInt()
    }

    /**
     * Blocking HTTP fetch on the calling thread; any exception is printed and yields null, and
     * decodeStream also returns null for data it cannot decode.
     */
    private fun downloadBitmap(url: String): Bitmap? {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.setDoInput(true)
            conn.connect()
            BitmapFactory.decodeStream(conn.getInputStream())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun showNotification(data: Map<String, String>) {
        try {
            // check for old messages and drop them
            val jsonObject = gson.toJson(data)
            val notificationModel =
                gson.fromJson(jsonObject, AppNotificationModel::class.java)

            // A message without expirationDate never expires; one whose expiration lies before now
            // is dropped without a notification.
            if (notificationModel.expirationDate != null) {
                if (TimeUtils.instance.isAfter(
                        TimeUtils.instance.nowMillis(),
                        notificationModel.expirationDate!!.time
                    )
                ) {
                    // just drop messages which are older than now
                    return
                }
            }

            Log.d(
                AntenFirebaseMessagingService::class.java.simpleName,
                "Message data payload: $data"
            )

            // Defaults to the "General" channel; only the programId branch switches to "Matches".
            var CHANNEL_ID_ALERT = "General"
            var CHANNEL_NAME = getString(R.string.notification_channel_name_general)
            lateinit var pendingIntent: PendingIntent

            // A non-empty link takes priority over programId. Each branch returns early, posting
            // nothing, when its alerts preference is disabled.
            if (!TextUtils.isEmpty(notificationModel.link)) {
                // check if alerts are disabled, just ignore notification
                if (!FcmPreferences.isAlertsEnabled()) {
                    return
                }

                // open the link with default provider (browser)
                notificationModel.also { model ->
                    if (!model.link!!.startsWith("http://") && !model.link!!.startsWith("https://")) {
                        model.link = "http://${model.link}"
                    }
                }

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationModel.link))
                // createId also serves as the request code here, so links arriving in different
                // seconds get distinct PendingIntents.
                pendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    createId(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else { // Open the app
                val _intent = Intent(applicationContext, BaseMainActivity::class.java)
                _intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                notificationModel.programId?.let {
                    // check if match alerts are disabled, just ignore notification
                    if (!FcmPreferences.isMatchAlertsEnabled()) {
                        return
                    }

                    CHANNEL_ID_ALERT = "Matches"
                    CHANNEL_NAME = getString(R.string.notification_channel_name_matches)

                    // Builds a PendingIntent that opens main_navigation at feedFragment with
                    // programId as a navigation argument.
                    pendingIntent = NavDeepLinkBuilder(MyApplication.appContext())
                        .setGraph(R.navigation.main_navigation)
                        .setDestination(R.id.feedFragment)
                        .setArguments(
                            Bundle().also { data ->
                                data.putLong(
                                    "programId",
                                    notificationModel.programId!!
                                )
                            }
                        )
                        .createPendingIntent()

                    _intent.putExtra(
                        "programId",
                        notificationModel.programId!!
                    )
                } ?: run {
                    // check if alerts are disabled, just ignore notification
                    if (!FcmPreferences.isAlertsEnabled()) {
                        return
                    }

                    pendingIntent = NavDeepLinkBuilder(MyApplication.appContext())
                        .setGraph(R.navigation.main_navigation)
                        .setDestination(R.id.feedFragment)
                        .createPendingIntent()
                }
            }

            // BigTextStyle lets long messages expand; it is replaced below when a banner image is
            // available.
            val nBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, CHANNEL_ID_ALERT)
                    .setAutoCancel(true)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(notificationModel.message))
                    .setContentText(notificationModel.message)
                    .setContentTitle(notificationModel.title)
                    .setWhen(System.currentTimeMillis())
                    .setColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
                    .setLights(ContextCompat.getColor(baseContext, R.color.colorPrimary), 1000, 300)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notifications)
                    .setTicker(notificationModel.title)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            // banner
            if (!TextUtils.isEmpty(notificationModel.banner)) {
                // Downloads synchronously before posting; if the download fails, the text style is
                // kept.
                val bm = downloadBitmap(notificationModel.banner!!)
                if (bm != null) {
                    nBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bm))
                }
            }

            val manager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O. Creating an already existing channel keeps the
            // user's settings for it, so this can run on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val CHANNEL_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(
                    CHANNEL_ID_ALERT,
                    CHANNEL_NAME,
                    CHANNEL_IMPORTANCE
                )
                manager.createNotificationChannel(mChannel)
                nBuilder.setChannelId(CHANNEL_ID_ALERT)
            }
            // Uses a fresh createId rather than the request code above; two posts in the same
            // second share an id, so the later one updates the earlier notification.
            manager.notify(createId(), nBuilder.build())
        } catch (e: Exception) {
            // Any failure, including a payload Gson cannot map, is logged and swallowed, so no
            // notification appears.
            Log.e(
                AntenFirebaseMessagingService::class.java.simpleName,
                "Error in receiving notification : " + e.message
            )
        }
    }

    override fun onDestroy() {
        // Cancelled before super so in-flight token registrations stop together with the service.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Receives message data from FCM
     *
     * @param message FCM [RemoteMessage]
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Maps with no data are ignored; notification-only payloads are not shown by this method.
        if (message.data.isEmpty()) {
            return
        }
        showNotification(message.data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Stored before the push check, so the latest token is kept locally even when it is not
        // sent to the server.
        FcmPreferences.setToken(token)
        if (ConfigFlags.isPushEnabled()) {
            scope.launch {
                val params = UpdateNotificationTokenUseCaseParams(
                    String.format(
                        MediaUrlHelper.ApiEndpoints.userNotificationTokenUrl(),
                        ConfigFlags.getUserInfo()?.userId
                    ),
                    DeviceIdStore.instance.deviceUuid,
                    token
                )
                // The registered flag records whether the server accepted the current token: true
                // on success, false on error.
                updateNotificationTokenUseCase(params).collectFlowResult(
                    onSuccess = {
                        FcmPreferences.setTokenRegistered(true)
                    },
                    onError = {
                        FcmPreferences.setTokenRegistered(false)
                    }
                )
            }
        }
    }
}
