package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Subscription plans and purchase.
 */
public interface SubscriptionApi {
    Flow getFCMTopics(String spec);

    /**
     * The purchase is made for one profile code.
     */
    Flow updateNotificationToken(String planId, String profileCode, String spec);
}
