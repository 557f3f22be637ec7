/*
 * Builds the web addresses and upload parts that the app's network calls use. Fixed endpoints are
 * assembled once when ApiEndpoints loads and are returned through onServer, which can swap their
 * scheme and host for a system property on each call. Device, package, user and favorites
 * endpoints instead start from getApiBaseUrl, which prefers a configured private base read from
 * AppPreferences and falls back to the fixed base. The build*Url helpers join a relative path onto
 * other configured bases, and the outer singleton adds program page links and image multipart
 * parts.
 */
package com.drariza.anten.utils;

import com.drariza.anten.data.response.AppConfigModel;
import com.drariza.anten.data.response.AppInitConfiguration;


import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.image.AppPreferences;

public final class MediaUrlHelper {
    public static final MediaUrlHelper INSTANCE = new MediaUrlHelper();

    public static final class ApiEndpoints {
        /**
         * Every other fixed endpoint below spells this prefix out literally rather than reading
         * this field. Changing baseUrl alone therefore leaves those endpoints unchanged.
         */
        public static final String baseUrl = ("https://www.tvstream.example/mapi/v1/" + "v4.3/");
        private static final String channelsUrl;
        public static final ApiEndpoints INSTANCE = new ApiEndpoints();
        private static final String issuesItemsPath;
        private static final String livescoreApiUrl = "https://web-api.sportsnews.example/v2.0/livescore/";
        public static final String packageListUrl;
        private static final String programDetailsFormat;
        private static final String programFormat;
        public static final String programListUrl;
        private static final String programsType3Url;
        private static final String scoreApiUrl = "https://web-api.scoreapi.example/api/";
        private static final String sportsNewsApiUrl = "https://web-api.sportsnews.example/";
        private static final String sportsNewsSiteUrl = "https://www.sportsnews.example";

        static {
            // Runs once at class load. Each fixed endpoint is the full prefix plus a path, and the
            // two format strings keep a %s for a later String.format call.
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = new StringBuilder();
            StringBuilder sb3 = new StringBuilder();
            sb.append("https://www.tvstream.example/mapi/v1/v4.3/");
            sb.append("programList");
            programListUrl = sb.toString();
            sb2.append("https://www.tvstream.example/mapi/v1/v4.3/");
            sb2.append("programs/details/%s");
            programDetailsFormat = sb2.toString();
            sb3.append("https://www.tvstream.example/mapi/v1/v4.3/");
            sb3.append("programs/%s");
            programFormat = sb3.toString();
            programsType3Url = new StringBuilder().append("https://www.tvstream.example/mapi/v1/v4.3/").append("programs?type=3").toString();
            channelsUrl = new StringBuilder().append("https://www.tvstream.example/mapi/v1/v4.3/").append("channels").toString();
            issuesItemsPath = new StringBuilder().append("https://www.tvstream.example/mapi/v1/v4.3/").append("/issues/items").toString();
            packageListUrl = new StringBuilder().append("https://www.tvstream.example/mapi/v1/v4.3/").append("package/list").toString();
        }

        private ApiEndpoints() {
        }

        /**
         * The returned string keeps its %s, which buildOrderInfoUrl fills. The base is reread from
         * preferences on every call, so a changed configuration applies immediately.
         */
        private static String orderInfoUrl() {
            return getApiBaseUrl() + "order/info/%s";
        }

        private static String paymentGiftCodeUrl() {
            return getApiBaseUrl() + "payment/giftcode/%s";
        }

        /**
         * Joins a path onto the configured auth base, adding "/" only when the base does not
         * already end in one. For example, base "a/b/" with "c" gives "a/b/c", and base "a/b" with
         * "c" also gives "a/b/c".
         */
        public static String buildAuthUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            AppPreferences preferences = AppPreferences.instance;
            AppInitConfiguration appInitConfiguration = preferences.getAppInitConfiguration();
            AppConfigModel appSetting;
            String authBaseUrl;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null) {
                authBaseUrl = appSetting.getAuthBaseUrl();
            } else {
                authBaseUrl = null;
            }
            // The separator is decided from a fresh read of the same setting, and it stays "/"
            // when the configuration, the app setting or the base is missing.
            AppInitConfiguration separatorConfig = preferences.getAppInitConfiguration();
            String separator = "/";
            if (separatorConfig != null) {
                AppConfigModel separatorSetting = separatorConfig.getAppSetting();
                if (separatorSetting != null) {
                    String currentAuthBaseUrl = separatorSetting.getAuthBaseUrl();
                    if (currentAuthBaseUrl != null && StringsKt.endsWith(currentAuthBaseUrl, "/", false)) {
                        separator = "";
                    }
                }
            }
            return authBaseUrl + separator + url;
        }

        /**
         * Same joining rule as buildAuthUrl, using the configured Dalmefen CDN base.
         */
        public static String buildDalmefenCdnUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            AppPreferences preferences = AppPreferences.instance;
            AppInitConfiguration appInitConfiguration = preferences.getAppInitConfiguration();
            AppConfigModel appSetting;
            String dalmefenCdnUrl;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null) {
                dalmefenCdnUrl = appSetting.getDalmefenCdnUrl();
            } else {
                dalmefenCdnUrl = null;
            }
            AppInitConfiguration separatorConfig = preferences.getAppInitConfiguration();
            String separator = "/";
            if (separatorConfig != null) {
                AppConfigModel separatorSetting = separatorConfig.getAppSetting();
                if (separatorSetting != null) {
                    String currentDalmefenCdnUrl = separatorSetting.getDalmefenCdnUrl();
                    if (currentDalmefenCdnUrl != null && StringsKt.endsWith(currentDalmefenCdnUrl, "/", false)) {
                        separator = "";
                    }
                }
            }
            return dalmefenCdnUrl + separator + url;
        }

        /**
         * Same joining rule as buildAuthUrl, using the configured Dalmefen base.
         */
        public static String buildDalmefenUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            AppPreferences preferences = AppPreferences.instance;
            AppInitConfiguration appInitConfiguration = preferences.getAppInitConfiguration();
            AppConfigModel appSetting;
            String dalmefenUrl;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null) {
                dalmefenUrl = appSetting.getDalmefenUrl();
            } else {
                dalmefenUrl = null;
            }
            AppInitConfiguration separatorConfig = preferences.getAppInitConfiguration();
            String separator = "/";
            if (separatorConfig != null) {
                AppConfigModel separatorSetting = separatorConfig.getAppSetting();
                if (separatorSetting != null) {
                    String currentDalmefenUrl = separatorSetting.getDalmefenUrl();
                    if (currentDalmefenUrl != null && StringsKt.endsWith(currentDalmefenUrl, "/", false)) {
                        separator = "";
                    }
                }
            }
            return dalmefenUrl + separator + url;
        }

        /**
         * Same joining rule as buildAuthUrl, applied to the configured film base.
         */
        public static String buildFilmUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            AppPreferences preferences = AppPreferences.instance;
            AppInitConfiguration appInitConfiguration = preferences.getAppInitConfiguration();
            AppConfigModel appSetting;
            String filmUrl;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null) {
                filmUrl = appSetting.getFilmUrl();
            } else {
                filmUrl = null;
            }
            AppInitConfiguration separatorConfig = preferences.getAppInitConfiguration();
            String separator = "/";
            if (separatorConfig != null) {
                AppConfigModel separatorSetting = separatorConfig.getAppSetting();
                if (separatorSetting != null) {
                    String currentFilmUrl = separatorSetting.getFilmUrl();
                    if (currentFilmUrl != null && StringsKt.endsWith(currentFilmUrl, "/", false)) {
                        separator = "";
                    }
                }
            }
            return filmUrl + separator + url;
        }

        public static String buildGiftCodeUrl(String giftCode) {
            Intrinsics.checkNotNullParameter(giftCode, "giftCode");
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The code is substituted as text; for example, "ABC" gives the API base followed by
            // "payment/giftcode/ABC".
            String format = String.format(paymentGiftCodeUrl(), Arrays.copyOf(new Object[]{giftCode}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        public static String buildOrderInfoUrl(long orderId) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // The long is formatted in decimal, so order 7 ends the URL with "order/info/7".
            String format = String.format(orderInfoUrl(), Arrays.copyOf(new Object[]{Long.valueOf(orderId)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        public static String buildProgramDetailsUrl(long programId) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // onServer is applied to the pattern before formatting, so the id lands after any
            // substituted host. For example, id 42 ends the URL with "programs/details/42".
            String format = String.format(onServer(programDetailsFormat), Arrays.copyOf(new Object[]{Long.valueOf(programId)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        public static String buildProgramIssuesUrl(long programId) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format = String.format(onServer(programFormat), Arrays.copyOf(new Object[]{Long.valueOf(programId)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            // The suffix is added after formatting, so id 5 yields a URL ending in
            // "programs/5/issues".
            return format + "/issues";
        }

        /**
         * Same joining rule as buildAuthUrl, applied to the configured search base, with "/" added
         * only when that base lacks one.
         */
        public static String buildSearchUrl(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            AppPreferences preferences = AppPreferences.instance;
            AppInitConfiguration appInitConfiguration = preferences.getAppInitConfiguration();
            AppConfigModel appSetting;
            String searchUrl;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null) {
                searchUrl = appSetting.getSearchUrl();
            } else {
                searchUrl = null;
            }
            AppInitConfiguration separatorConfig = preferences.getAppInitConfiguration();
            String separator = "/";
            if (separatorConfig != null) {
                AppConfigModel separatorSetting = separatorConfig.getAppSetting();
                if (separatorSetting != null) {
                    String currentSearchUrl = separatorSetting.getSearchUrl();
                    if (currentSearchUrl != null && StringsKt.endsWith(currentSearchUrl, "/", false)) {
                        separator = "";
                    }
                }
            }
            return searchUrl + separator + url;
        }

        /**
         * The device endpoints all hang off getApiBaseUrl, so they follow the configured private
         * base when one is set.
         */
        public static String deviceConnectConfirmUrl() {
            return getApiBaseUrl() + "devices/connectCurrectConfirmCode";
        }

        public static String deviceConnectSendUrl() {
            return getApiBaseUrl() + "devices/connectCurrectSendCode";
        }

        public static String deviceCutAllConfirmUrl() {
            return getApiBaseUrl() + "devices/cutAllConfirmCode";
        }

        public static String deviceCutAllSendUrl() {
            return getApiBaseUrl() + "devices/cutAllSendCode";
        }

        public static String deviceListUrl() {
            return getApiBaseUrl() + "devices/list";
        }

        public static String feedbacksUrl() {
            return getApiBaseUrl() + "feedbacks";
        }

        /**
         * Base for account-level endpoints, always ending in "/". Every caller in this class
         * appends a path without a leading slash.
         */
        public static String getApiBaseUrl() {
            AppInitConfiguration appInitConfiguration = AppPreferences.instance.getAppInitConfiguration();
            AppConfigModel appSetting;
            String privateApiBaseUrl;
            String str;
            if (appInitConfiguration != null && (appSetting = appInitConfiguration.getAppSetting()) != null
                    && (privateApiBaseUrl = appSetting.getPrivateApiBaseUrl()) != null) {
                // Surrounding whitespace is removed first, so a value made only of spaces counts
                // as blank below.
                str = StringsKt.trim((CharSequence) privateApiBaseUrl).toString();
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            // A missing or blank setting falls back to the fixed base. That fallback is the only
            // path here that passes through onServer.
            if (str.length() == 0) {
                return getBaseUrl();
            }
            // Worked case: " base/api/ " was trimmed to "base/api/", and removing every trailing
            // "/" gives "base/api". The check below appends "/v4.3", and the return adds "/",
            // giving "base/api/v4.3/".
            String trimmedUrl = StringsKt.trimEnd(str, new char[]{'/'});
            // The version check ignores case, so a base already ending in "/V4.3" is kept as is
            // rather than gaining a second version segment.
            if (!StringsKt.endsWith(trimmedUrl, "/v4.3", true)) {
                trimmedUrl = trimmedUrl + "/v4.3";
            }
            return trimmedUrl + '/';
        }

        /**
         * The setting "anten.server" (a system property holding a local address such as
         * "http://127.0.0.1:8080/"): when given, it takes the place of a fixed URL's scheme and
         * host, read on each call; when absent, the fixed URL stands.
         */
        public static String onServer(String url) {
            String server = System.getProperty("anten.server");
            return server == null ? url : url.replaceFirst("^\\w+://[^/]+/?", server.endsWith("/") ? server : server + "/");
        }

        /**
         * The fixed base with any server override applied; it is also what getApiBaseUrl returns
         * when no private base is configured.
         */
        public static String getBaseUrl() {
            return onServer(baseUrl);
        }

        public static String getChannelsUrl() {
            return onServer(channelsUrl);
        }

        public static String getPackageListUrl() {
            return onServer(packageListUrl);
        }

        public static String getProgramListUrl() {
            return onServer(programListUrl);
        }

        public static String getScoreApiUrl() {
            return onServer(scoreApiUrl);
        }

        public static String packageCurrentUrl() {
            return getApiBaseUrl() + "package/mycurrent";
        }

        public static String packageHistoryUrl() {
            return getApiBaseUrl() + "package/myhistory";
        }

        public static String userFavoriteTeamsUrl() {
            return getApiBaseUrl() + "user-favorites/teams/all";
        }

        public static String userFavoritesUrl() {
            return getApiBaseUrl() + "user-favorites";
        }

        public static String userInfoUrl() {
            return getApiBaseUrl() + "users/info";
        }

        /** The getter names the splash and archive screens call. */
        public static String getUserInfoUrl() {
            return userInfoUrl();
        }

        /**
         * Alias of userFavoritesUrl, so both names resolve to one path.
         */
        public static String getFavoriteUrl() {
            return userFavoritesUrl();
        }

        public static String userNotificationTokenUrl() {
            // The returned string still holds %s, which callers must substitute before use.
            return getApiBaseUrl() + "users/%s/notificationToken";
        }

        public static String usersUrl() {
            // Ends in "/" so a path segment can be appended directly.
            return getApiBaseUrl() + "users/";
        }
    }

    private MediaUrlHelper() {
    }

    /**
     * For archive links, programId is ignored and one fixed archive page is returned. Otherwise
     * the id is appended in decimal, so 12 gives a link ending in "program/12".
     */
    public final String buildProgramUrl(long programId, boolean isArchive) {
        if (isArchive) {
            return "https://www.tvstream.example/archive/";
        }
        return "https://www.tvstream.example/program/" + programId;
    }

    public final MultipartBody.Part createImagePart(File file) {
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.Companion.createFormData("imageFile", file.getName(), RequestBody.Companion.create(MediaType.Companion.parse("image/*"), file));
    }
}
