package app.image;

import app.helpers.PrefsHelper;

import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;
import com.drariza.anten.data.response.Response;
import com.drariza.anten.data.response.dalmefen.DalmefenCards;

import java.util.Objects;

public final class ConfigFlags extends PreferencesBase {
    public static final ConfigFlags INSTANCE = new ConfigFlags();
    /**
     * Written by the setters, but the getters below read preferences, not these fields.
     */
    private static Response.UserInfoModel userInfo;
    private static String accessToken;
    private static String predictionToken;
    private static String refreshToken;

    private ConfigFlags() {
    }

    private String readAccessToken() {
        return PrefsHelper.getString$default(this, "accessToken", null, 2, null);
    }

    private Response.UserInfoModel readUserInfo() {
        // Parses the stored JSON on every call. No parsed copy is kept.
        return JsonMapper.INSTANCE.getGson().fromJson(getString("something_ke_usmo", ""), Response.UserInfoModel.class);
    }

    private String readPredictionToken() {
        return PrefsHelper.getString$default(this, "prediction_token", null, 2, null);
    }

    private String readRefreshToken() {
        return PrefsHelper.getString$default(this, "refresh_token", null, 2, null);
    }

    private boolean isSignInCompleted() {
        // A flag that was never written counts as completed.
        return getBoolean("completed_sign_in", true);
    }

    private void saveAccessToken(String token) {
        putString("accessToken", token);
    }

    private void saveRefreshToken(String token) {
        putString("refresh_token", token);
    }

    private void saveUserInfo(Response.UserInfoModel model) {
        String json = JsonMapper.INSTANCE.getGson().toJson(model);
        putString("something_ke_usmo", json);
    }

    private void savePredictionToken(String token) {
        putString("prediction_token", token);
    }

    public final void setAccessToken(String token) {
        accessToken = token;
        // A null or empty token is stored as an empty string, not removed. getAccessToken then
        // returns it, and isLoggedIn treats that as logged out.
        if (token == null || token.length() == 0) {
            saveAccessToken("");
        } else {
            saveAccessToken(token);
        }
    }

    public final void setSignInCompleted(boolean completed) {
        putBoolean("completed_sign_in", completed);
    }

    public final void saveDalmefenCards(DalmefenCards dalmefenCards) {
        String json = JsonMapper.INSTANCE.getGson().toJson(dalmefenCards);
        putString("dalmefen_card", json);
    }

    public final void setPredictionToken(String token) {
        predictionToken = token;
        if (token == null || token.length() == 0) {
            savePredictionToken("");
        } else {
            savePredictionToken(token);
        }
    }

    public final void setRefreshToken(String token) {
        refreshToken = token;
        if (token == null || token.length() == 0) {
            saveRefreshToken("");
        } else {
            saveRefreshToken(token);
        }
    }

    public void clearSession() {
        final TopicCache topicCache = TopicCache.INSTANCE;
        // Must run before the user info is removed, because clearUserTopics reads the user id from
        // the stored user info.
        topicCache.clearUserTopics();
        remove("something_ke_usmo");
        remove("accessToken");
        remove("refresh_token");
        remove("prediction_token");
        remove("token_url_request");
        remove("dalmefen_card");
    }

    public final void setUserInfo(Response.UserInfoModel userInfoModel) {
        userInfo = userInfoModel;
        saveUserInfo(userInfoModel);
        String accessToken = userInfoModel != null ? userInfoModel.getMAccessToken() : null;
        // Only a non-empty token in the model replaces the stored one. A model without a token, or
        // a null model, keeps the previous access token.
        if (userInfoModel != null && accessToken != null && accessToken.length() > 0) {
            INSTANCE.setAccessToken(accessToken);
        }
    }

    public final void updateUserInfo(Response.UserInfoModel userInfoModel) {
        setUserInfo(userInfoModel);
        saveUserInfo(userInfoModel);
    }

    public final boolean isForceLoginEnabled() {
        AppInitConfiguration appInitConfiguration = AppPreferences.instance.getAppInitConfiguration();
        boolean isForceLogin = false;
        if (appInitConfiguration != null) {
            AppConfigModel appConfig = appInitConfiguration.getAppSetting();
            isForceLogin = appConfig != null && appConfig.getAndroidForceLogin();
        }
        return isForceLogin;
    }

    public final boolean needsLogin() {
        // True only when force login is configured and there is no complete session.
        return isForceLoginEnabled() && !INSTANCE.isLoggedIn();
    }

    public final String getAccessToken() {
        return readAccessToken();
    }

    public final DalmefenCards getDalmefenCards(Long programId) {
        String json = getString("dalmefen_card", "");
        // Parses whatever is stored under dalmefen_card before checking the program or its age.
        DalmefenCards dalmefenCards = JsonMapper.INSTANCE.getGson().fromJson(json, DalmefenCards.class);
        
        // Cards are returned only for a non-null programId that matches the stored one and was
        // saved less than a day ago. In every other case the stored cards are overwritten and null
        // is returned.
        if (programId != null && Objects.equals(programId, dalmefenCards != null ? dalmefenCards.getProgramId() : null)) {
            long now = System.currentTimeMillis();
            Long dalmefenCard = dalmefenCards != null ? dalmefenCards.getCurrentTimeMillis() : null;
            
            // A missing stored time counts as 0, so such cards always count as expired.
            if (now - (dalmefenCard != null ? dalmefenCard : 0L) < TimeUtils.INSTANCE.getDayMillis()) {
                return dalmefenCards;
            }
        }    
        saveDalmefenCards(null);
        return null;
    }

    public final String getPredictionToken() {
        return readPredictionToken();
    }

    public final String getRefreshToken() {
        return readRefreshToken();
    }

    public final String getTokenUrlRequest() {
        return PrefsHelper.getString$default(this, "token_url_request", null, 2, null);
    }

    public final Response.UserInfoModel getUserInfo() {
        return readUserInfo();
    }

    public final boolean isLoggedIn() {
        // A session needs stored user info, a non-empty access token and the sign-in flag, all
        // read fresh from preferences.
        if (getUserInfo() != null) {
            CharSequence accessToken = getAccessToken();
            return (accessToken != null && accessToken.length() != 0) && isSignInCompleted();
        }
        return false;
    }

    public final void setTokenUrlRequest(String token) {
        putString("token_url_request", token);
    }
}
