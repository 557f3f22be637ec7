/*
 * One injection method that the fragment component calls to supply SettingFragment's injected
 * members.
 */
package settings;

import com.drariza.anten.ui.setting.SettingFragment;

/**
 * Injection hook of the fragment component for SettingFragment, listed in app/FeatureComponent.
 */
public interface SettingsEntryPoint {
    void inject(SettingFragment settingFragment);
}
