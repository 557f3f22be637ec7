package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the notification use cases ask of FirebaseRepositoryImpl: FCM topics and the push token.
 */
public interface SubscriptionApi {
    Flow getFCMTopics(String spec);

    Flow updateNotificationToken(String planId, String profileCode, String spec);
}
