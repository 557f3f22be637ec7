/*
 * Declares the one call through which a NotificationSettingFragment receives its injected members
 * from the generated component.
 */
package notificationsettingdi;

import com.drariza.anten.ui.notificationsettting.NotificationSettingFragment;

/**
 * Implemented by the generated fragment component; Hilt_NotificationSettingFragment casts generatedComponent() to this type.
 */
public interface NotificationSettingFragmentInjector {
    void inject(NotificationSettingFragment notificationSettingFragment);
}
