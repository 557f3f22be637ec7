/*
 * Declares the one member-injection method through which the generated fragment component fills a
 * SettingFragment's injected fields.
 */
package setting;

import com.drariza.anten.ui.setting.SettingFragment;

/**
 * Implemented by the generated fragment component; Hilt_SettingFragment casts generatedComponent() to this type.
 */
public interface SettingFragmentComponent {
    void injectSettingFragment(SettingFragment settingFragment);
}
