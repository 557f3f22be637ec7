package app.api;

import network.ApiCall;

/**
 * Notification list and the on/off setting.
 */
public interface NotificationApi {
    ApiCall getNotifications();

    ApiCall setNotificationsEnabled(boolean enabled);
}
