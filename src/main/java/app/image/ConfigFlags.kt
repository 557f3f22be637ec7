/*
 * Holds the sign-in session and related flags on top of PreferencesBase: tokens, the user info as
 * JSON, the sign-in flag and cached game cards. Every getter reads the store again, so a value
 * written by a setter is seen at once by isLoggedIn and needsLogin. Token setters write an empty
 * string for null or empty input, whereas clearSession removes the keys, so afterwards the getters
 * return null. The configuration-based checks read AppPreferences.
 */
package app.image


import com.drariza.anten.data.response.AppConfigModel
import com.drariza.anten.data.response.AppInitConfiguration
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.dalmefen.DalmefenCards

import java.util.Objects

object ConfigFlags : PreferencesBase() {

    /** The same object, under the name some callers use. */
    @JvmField
    val instance: ConfigFlags = this

    /**
     * Written by the setters, but the getters below read preferences, not these fields.
     */
    private var userInfo: Response.UserInfoModel? = null
    private var accessToken: String? = null
    private var predictionToken: String? = null
    private var refreshToken: String? = null

    private fun readAccessToken(): String? {
        // Null only while the key is absent, for example never written or removed by clearSession;
        // after setAccessToken(null) the value is the empty string instead.
        return getString("accessToken", null)
    }

    private fun readUserInfo(): Response.UserInfoModel? {
        // Parses the stored JSON on every call. No parsed copy is kept.
        return JsonMapper.INSTANCE.gson.fromJson(getString("something_ke_usmo", ""), Response.UserInfoModel::class.java)
    }

    private fun readPredictionToken(): String? {
        return getString("prediction_token", null)
    }

    private fun readRefreshToken(): String? {
        return getString("refresh_token", null)
    }

    private fun isSignInCompleted(): Boolean {
        // A flag that was never written counts as completed.
        return getBoolean("completed_sign_in", true)
    }

    private fun saveAccessToken(token: String) {
        putString("accessToken", token)
    }

    private fun saveRefreshToken(token: String) {
        putString("refresh_token", token)
    }

    private fun saveUserInfo(model: Response.UserInfoModel?) {
        val json = JsonMapper.INSTANCE.gson.toJson(model)
        putString("something_ke_usmo", json)
    }

    private fun savePredictionToken(token: String) {
        putString("prediction_token", token)
    }

    fun setAccessToken(token: String?) {
        accessToken = token
        // A null or empty token is stored as an empty string, not removed. getAccessToken then
        // returns it, and isLoggedIn treats that as logged out.
        if (token == null || token.length == 0) {
            saveAccessToken("")
        } else {
            saveAccessToken(token)
        }
    }

    /**
     * isLoggedIn also needs this flag, so writing false ends the session for isLoggedIn and
     * needsLogin while the tokens and user info stay stored.
     */
    fun setSignInCompleted(completed: Boolean) {
        putBoolean("completed_sign_in", completed)
    }

    fun saveDalmefenCards(dalmefenCards: DalmefenCards?) {
        val json = JsonMapper.INSTANCE.gson.toJson(dalmefenCards)
        // A null argument is stored as the JSON text null, which getDalmefenCards parses back to
        // null.
        putString("dalmefen_card", json)
    }

    fun setPredictionToken(token: String?) {
        predictionToken = token
        // Same rule as setAccessToken, and the same as setRefreshToken below: null or empty input
        // is stored as the empty string.
        if (token == null || token.length == 0) {
            savePredictionToken("")
        } else {
            savePredictionToken(token)
        }
    }

    fun setRefreshToken(token: String?) {
        refreshToken = token
        if (token == null || token.length == 0) {
            saveRefreshToken("")
        } else {
            saveRefreshToken(token)
        }
    }

    fun clearSession() {
        val topicCache = TopicCache.INSTANCE
        // Must run before the user info is removed, because clearUserTopics reads the user id from
        // the stored user info.
        topicCache.clearUserTopics()
        // The completed_sign_in flag is not removed, yet isLoggedIn turns false because the user
        // info and token are gone.
        remove("something_ke_usmo")
        remove("accessToken")
        remove("refresh_token")
        remove("prediction_token")
        // The token URL request and the game cards go with the session too, so both of their
        // getters return null after this.
        remove("token_url_request")
        remove("dalmefen_card")
    }

    fun setUserInfo(userInfoModel: Response.UserInfoModel?) {
        userInfo = userInfoModel
        // The model is stored first; a null model is written as the JSON text null, which
        // getUserInfo reads back as null, so isLoggedIn becomes false.
        saveUserInfo(userInfoModel)
        val accessToken = userInfoModel?.mAccessToken
        // Only a non-empty token in the model replaces the stored one. A model without a token, or
        // a null model, keeps the previous access token.
        if (userInfoModel != null && accessToken != null && accessToken.length > 0) {
            setAccessToken(accessToken)
        }
    }

    fun updateUserInfo(userInfoModel: Response.UserInfoModel?) {
        // Gives the same result as setUserInfo: the model is stored and the access token follows
        // the same rule.
        setUserInfo(userInfoModel)
        saveUserInfo(userInfoModel)
    }

    fun isForceLoginEnabled(): Boolean {
        val appInitConfiguration: AppInitConfiguration? = AppPreferences.getAppInitConfiguration()
        // Stays false unless the configuration and its appSetting both exist and androidForceLogin
        // is true.
        var isForceLogin = false
        if (appInitConfiguration != null) {
            val appConfig: AppConfigModel? = appInitConfiguration.appSetting
            isForceLogin = appConfig != null && appConfig.androidForceLogin
        }
        return isForceLogin
    }

    fun needsLogin(): Boolean {
        // True only when force login is configured and there is no complete session.
        return isForceLoginEnabled() && !isLoggedIn()
    }

    fun getAccessToken(): String? {
        return readAccessToken()
    }

    fun getDalmefenCards(programId: Long?): DalmefenCards? {
        // An absent key yields the empty string, which Gson turns into null; the programId check
        // then fails, so the cards are cleared and null is returned.
        val json = getString("dalmefen_card", "")
        // Parses whatever is stored under dalmefen_card before checking the program or its age.
        val dalmefenCards: DalmefenCards? = JsonMapper.INSTANCE.gson.fromJson(json, DalmefenCards::class.java)

        // Cards are returned only for a non-null programId that matches the stored one and was
        // saved less than a day ago. In every other case the stored cards are overwritten and null
        // is returned.
        if (programId != null && Objects.equals(programId, dalmefenCards?.programId)) {
            val now = System.currentTimeMillis()
            val dalmefenCard: Long? = dalmefenCards?.currentTimeMillis

            // A missing stored time counts as 0, so such cards always count as expired.
            if (now - (dalmefenCard ?: 0L) < TimeUtils.getDayMillis()) {
                return dalmefenCards
            }
        }
        // Clearing happens on every miss, so asking for another program also drops the stored
        // program's cards.
        saveDalmefenCards(null)
        return null
    }

    fun getPredictionToken(): String? {
        return readPredictionToken()
    }

    fun getRefreshToken(): String? {
        return readRefreshToken()
    }

    fun getTokenUrlRequest(): String? {
        // Null while unset or after clearSession.
        return getString("token_url_request", null)
    }

    fun getUserInfo(): Response.UserInfoModel? {
        return readUserInfo()
    }

    /**
     * Property form of isLoggedIn, evaluated again on every read.
     */
    val isUserLoggedIn: Boolean get() = isLoggedIn()

    /** Whether the stored password configuration makes a password mandatory. */
    fun isPasswordRequired(): Boolean = AppPreferences.getPasswordConfig()?.passwordMandatory == true

    fun isLoggedIn(): Boolean {
        // A session needs stored user info, a non-empty access token and the sign-in flag, all
        // read fresh from preferences.
        if (getUserInfo() != null) {
            // Example: stored user info and the token abc, with completed_sign_in never written,
            // gives true because the flag defaults to true; the same with an empty token gives
            // false.
            val accessToken: CharSequence? = getAccessToken()
            return (accessToken != null && accessToken.length != 0) && isSignInCompleted()
        }
        return false
    }

    fun setTokenUrlRequest(token: String?) {
        // Unlike the token setters, the value goes to the store as given, with no mapping of null
        // or empty to the empty string.
        putString("token_url_request", token)
    }

    /** A device with a smallest width of 600 dp or more. */
    fun isTablet(): Boolean = com.drariza.anten.AppFlags.isTablet()

    /** Push is on while the user lets the app post notifications. */
    fun isPushEnabled(): Boolean =
        androidx.core.app.NotificationManagerCompat.from(com.drariza.anten.MyApplication.appContext).areNotificationsEnabled()

    /** The password kept for the signed-in user; null while none is kept (nothing in the app keeps one yet). */
    fun storedPassword(): String? = getString("stored_password", null)

    /** The daberna game runs where the init configuration gives it an address. */
    fun isDalmefenEnabled(): Boolean = !AppPreferences.getAppInitConfiguration()?.appSetting?.dalmefenUrl.isNullOrEmpty()

    /** Reporting a program's issues needs a signed-in user. */
    fun isReportEnabled(): Boolean = isLoggedIn()
}
