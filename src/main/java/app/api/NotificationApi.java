package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * Notification list and the on/off setting.
 */
public interface NotificationApi {
    Flow getSettingRows();

    Flow getSettingNotificationRows(boolean enabled);
}
