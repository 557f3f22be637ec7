/*
 * Keeps app-wide settings in the PreferencesBase store: plain values under fixed keys, and the
 * init and password configurations as Gson JSON strings that the getters parse again on every
 * call. Economical mode uses two keys: the stored on/off value, and a marker that the user chose
 * it. The marker decides whether resolveEconomicalState returns the stored value or the caller's
 * default.
 */
package app.image

import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.data.response.PasswordConfig

object AppPreferences : PreferencesBase() {

    /** The same object, under the name the Java callers use. */
    @JvmField
    val instance: AppPreferences = this

    private fun isEconomicalChangedByUser(): Boolean {
        return getBoolean("economical_state_changed_by_user", false)
    }

    private fun isEconomicalEnabled(): Boolean {
        return getBoolean("economical_state_enabled", false)
    }

    // Setters



    fun setEconomicalEnabled(enabled: Boolean) {
        putBoolean("economical_state_enabled", enabled)
        // Every explicit choice also sets the marker. Example: setEconomicalEnabled(false), then
        // resolveEconomicalState(true) gives false until clearEconomicalChangedFlag runs, after
        // which it gives true again.
        putBoolean("economical_state_changed_by_user", true)
    }

    fun setLaco(value: Int) {
        putInt("something_ke_laco", value)
    }

    fun setPrrela(value: Boolean) {
        putBoolean("something_ke_prrela", value)
    }

    /**
     * An unset key yields an empty string, which Gson turns into null rather than an object.
     */
    fun getAppInitConfiguration(): AppInitConfiguration? {
        return JsonMapper.INSTANCE.gson.fromJson(
                getString("applicationConfig", ""),
                AppInitConfiguration::class.java
        )
    }

    /**
     * Like the other plain getters, a key that was never written yields the given default, here 0.
     */
    fun getDafila(): Long {
        return getLong("something_ke_dafila", 0L)
    }

    fun getLaco(): Int {
        return getInt("something_ke_laco", 0)
    }

    /**
     * Same as the app configuration: with no stored JSON this returns null.
     */
    fun getPasswordConfig(): PasswordConfig? {
        return JsonMapper.INSTANCE.gson.fromJson(
                getString("password_config", ""),
                PasswordConfig::class.java
        )
    }

    fun getDonoshag(): Boolean {
        return getBoolean("something_ke_donoshag", false)
    }

    /**
     * Returns the stored choice only after the user has set it; otherwise the caller's default
     * wins, e.g. after clearEconomicalChangedFlag.
     */
    fun resolveEconomicalState(defaultValue: Boolean): Boolean {
        if (isEconomicalChangedByUser()) {
            return isEconomicalEnabled()
        } else {
            return defaultValue
        }
    }

    fun getPrrela(): Boolean {
        return getBoolean("something_ke_prrela", false)
    }

    /**
     * Leaves the stored enabled value in place; only the user-changed marker resets.
     */
    fun clearEconomicalChangedFlag() {
        putBoolean("economical_state_changed_by_user", false)
    }

    fun setAppInitConfiguration(applicationInfoModel: AppInitConfiguration?) {
        // Stored as a Gson JSON string under "applicationConfig" and read back by
        // getAppInitConfiguration.
        val json = JsonMapper.INSTANCE.gson.toJson(applicationInfoModel)
        putString("applicationConfig", json)
    }

    fun setPasswordConfig(passwordConfig: PasswordConfig?) {
        // Gson writes a null config as the JSON text null, which getPasswordConfig parses back to
        // null.
        val json = JsonMapper.INSTANCE.gson.toJson(passwordConfig)
        putString("password_config", json)
    }

    fun setDafila(value: Long) {
        putLong("something_ke_dafila", value)
    }

    fun setDonoshag(value: Boolean) {
        putBoolean("something_ke_donoshag", value)
    }
}
