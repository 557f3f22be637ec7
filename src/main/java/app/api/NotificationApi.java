package app.api;

import kotlinx.coroutines.flow.Flow;

/**
 * What the setting use cases ask of SettingRepositoryImpl: the settings rows.
 */
public interface NotificationApi {
    Flow getSettingRows();

    Flow getSettingNotificationRows(boolean enabled);
}
