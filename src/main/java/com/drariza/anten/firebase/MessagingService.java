/*
 * Turns incoming push data messages into system notifications and sends refreshed push tokens to
 * the server. onMessageReceived passes a non-empty data map to showNotification, which converts it
 * into an AppNotificationModel and drops expired messages. It then picks a tap target: a web link
 * opened with ACTION_VIEW, or SplashActivity with an optional program id. Category switches in
 * NotificationSettings can suppress either kind, and a banner image is fetched synchronously when
 * present. generateNotificationId supplies time-based ids for the pending intent and for the
 * notification.
 */
package com.drariza.anten.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.drariza.anten.R;
import com.drariza.anten.data.AppNotificationModel;
import com.drariza.anten.data.send.UpdateFcmTokenModel;
import com.drariza.anten.ui.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import utils.DateUtil;
import utils.DeviceUtil;
import utils.LogUtil;
import utils.NotificationSettings;
import utils.TokenPrefs;
import utils.UserManager;

import app.App;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import api.ApiRepository;

/*
 The {@link com.google.firebase.messaging.FirebaseMessagingService} extension for FCM
 functionalities.
 */
public class MessagingService extends FirebaseMessagingService {

    private final String logTag = "MessagingService";

    /*
    Downloading the banner image bitmap.
     */
    private Bitmap downloadBitmap(String url) {

        // Any failure returns null, so the caller keeps the text style; BitmapFactory also returns
        // null for bytes that are not an image. The call blocks until the whole image is read.
        try {
            URL link = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) link.openConnection();

            conn.setDoInput(true);
            conn.connect();

            InputStream is = conn.getInputStream();
            return BitmapFactory.decodeStream(is);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
    Creating the custom notification for receiving data payload from server.
     */
    private void showNotification(Map<String, String> data) {

        try {

            // Serializing the map and parsing it again lets Gson fill the model's fields by key
            // name; a parse failure reaches the outer catch.
            String json = App.getGson().toJson(data);
            AppNotificationModel model = App.getGson().fromJson(json, AppNotificationModel.class);

            // Messages without an expiration date are always shown; expired ones are dropped
            // silently.
            if (model.getExpirationDate() != null) {

                long dbDate = model.getExpirationDate().getTime();
                long today = DateUtil.now();

                if (DateUtil.isAfter(today, dbDate)) {
                    return;
                }
            }

            String channelId = "General";
            String channelName = getString(R.string.fcm_general_channel);

            LogUtil.debug(logTag, "Message data payload: " + data);
            Intent intent;

            // A link wins over a program id: when both are present, the notification opens the
            // link and the id is ignored.
            if (!TextUtils.isEmpty(model.getLink())) {
                if (!NotificationSettings.isGeneralEnabled()) {
                    return;
                }

                if (!model.getLink().startsWith("http://") && !model.getLink().startsWith("https://")) {
                    model.setLink("http://" + model.getLink());
                }

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink()));

            } else {

                intent = new Intent(getApplicationContext(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (model.getProgramId() != null) {

                    if (!NotificationSettings.isMatchesEnabled()) {
                        return;
                    }

                    channelId = "Matches";
                    channelName = getString(R.string.fcm_matches_channel);

                    // SplashActivity.readIntentExtras reads this key back to route to the program.
                    intent.putExtra("something_ar_prid", model.getProgramId().longValue());

                } else {

                    if (!NotificationSettings.isGeneralEnabled()) {
                        return;
                    }
                }
            }

            PendingIntent pendingIntent;
            // A time-based request code keeps the pending intents of notifications from different
            // seconds separate, each with its own extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateNotificationId(), intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), generateNotificationId(), intent, PendingIntent.FLAG_ONE_SHOT);
            }

            // Title and message come from the model, and the light blinks in the accent colour,
            // 1000 ms on and 300 ms off, with the default notification sound.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId)
                    .f(true)
                    .setStyle(new NotificationCompat.BigTextStyle().h(model.getMessage()))
                    .j(model.getMessage())
                    .k(model.getTitle())
                    .A(System.currentTimeMillis())
                    .h(ContextCompat.getColor(getBaseContext(), R.color.accent))
                    .setLights(ContextCompat.getColor(getBaseContext(), R.color.accent), 1000, 300)
                    .i(pendingIntent)
                    .u(R.drawable.ic_stat_notify_default)
                    .x(model.getTitle())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

            // The picture style replaces the text style only if the banner downloads.
            if (!TextUtils.isEmpty(model.getBanner())) {
                Bitmap icon = downloadBitmap(model.getBanner());

                if (icon != null) {
                    notification.setStyle(new NotificationCompat.BigPictureStyle()
                            .i(icon));
                }
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }

            // From API 26 the channel must exist before posting; creating an id that already
            // exists keeps the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
                notification.g(channelId);
            }

            // Notifications posted within the same second share an id, so the later one replaces
            // the earlier one.
            notificationManager.notify(generateNotificationId(), notification.b());

        } catch (Exception ex) {
            LogUtil.error(logTag, "Error in receiving notification : " + ex.getMessage());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map are ignored.
        if (remoteMessage.getData().size() > 0) {
            showNotification(remoteMessage.getData());
        }
    }

    @Override
    public void s(String s) {
        super.s(s);

        // The sent flag is cleared first; the token goes to the server with the device id only
        // while a user is logged in.
        TokenPrefs.setTokenSent(false);

        if (UserManager.getInstance().isLoggedIn()) {
            ApiRepository.getInstance().updateFcmToken(UserManager.getInstance().getUser().getId(), new UpdateFcmTokenModel(DeviceUtil.getDeviceId(), s));
        }
    }

    /*
    Generating a notification id from the current time.
     */
    private int generateNotificationId() {

        // Day 07 at 14:05:09 formats as 07140509 and parses to 7140509. The largest value,
        // 31235959, fits in an int, and ids repeat each month.
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss", Locale.US);
        return Integer.parseInt(sdf.format(new Date()));
    }
}
