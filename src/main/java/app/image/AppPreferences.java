package app.image;

import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.PasswordConfig;

public final class AppPreferences extends PreferencesBase {

    public static final AppPreferences instance = new AppPreferences();

    private AppPreferences() {} // private to prevent instantiation

    private boolean isEconomicalChangedByUser()  {
        return getBoolean("economical_state_changed_by_user", false);
    }

    private boolean isEconomicalEnabled()  {
        return getBoolean("economical_state_enabled", false);
    }

    // Setters



    public void setEconomicalEnabled( boolean enabled) {
        putBoolean("economical_state_enabled", enabled);
        putBoolean("economical_state_changed_by_user", true);
    }

    public void setLaco(int value) {
        putInt("something_ke_laco", value);
    }

    public void setPrrela(boolean value) {
        putBoolean("something_ke_prrela", value);
    }

    /**
     * An unset key yields an empty string, which Gson turns into null rather than an object.
     */
    public AppInitConfiguration getAppInitConfiguration()  {
        return JsonMapper.instance.getGson().fromJson(
                getString("applicationConfig", ""),
                AppInitConfiguration.class
        );
    }

    public long getDafila() {
        return getLong("something_ke_dafila", 0L);
    }

    public int getLaco() {
        return getInt("something_ke_laco", 0);
    }

    /**
     * Same as the app configuration: with no stored JSON this returns null.
     */
    public PasswordConfig getPasswordConfig()  {
        return JsonMapper.instance.getGson().fromJson(
                getString("password_config", ""),
                PasswordConfig.class
        );
    }

    public boolean getDonoshag()  {
        return getBoolean("something_ke_donoshag", false);
    }

    /**
     * Returns the stored choice only after the user has set it; otherwise the caller's default
     * wins, e.g. after clearEconomicalChangedFlag.
     */
    public boolean resolveEconomicalState(boolean defaultValue) {
        if (isEconomicalChangedByUser()) {
            return isEconomicalEnabled();
        } else {
            return defaultValue;
        }
    }

    public boolean getPrrela()  {
        return getBoolean("something_ke_prrela", false);
    }

    /**
     * Leaves the stored enabled value in place; only the user-changed marker resets.
     */
    public void clearEconomicalChangedFlag() {
        putBoolean("economical_state_changed_by_user", false);
    }

    public void setAppInitConfiguration(  AppInitConfiguration applicationInfoModel) {
        // Stored as a Gson JSON string under "applicationConfig" and read back by
        // getAppInitConfiguration.
        String json = JsonMapper.instance.getGson().toJson(applicationInfoModel);
        putString("applicationConfig", json);
    }

    public void setPasswordConfig(  PasswordConfig passwordConfig) {
        String json = JsonMapper.instance.getGson().toJson(passwordConfig);
        putString("password_config", json);
    }

    public void setDafila(long value) {
        putLong("something_ke_dafila", value);
    }

    public void setDonoshag(boolean value) {
        putBoolean("something_ke_donoshag", value);
    }
}
