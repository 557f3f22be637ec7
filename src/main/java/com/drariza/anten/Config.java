/*
 * Holds app-wide constants: keys for Bundle extras and stored preferences, timing and size limits,
 * and REST path templates relative to a versioned API root, which callers fill with String.format.
 * Global uses the notification-token and application-info paths with the stored user ID, and TAG
 * for its log lines. Nothing here is computed at runtime except LIMIT_AVATAR_SIZE, which is the
 * only non-final field and so can be reassigned.
 */
package com.drariza.anten;

public class Config {

    /**
     * Keys for values passed between screens; BUNDLE_PHONE_NUMBER is the same string as
     * PREFERENCE_PARAM_PHONE_NUMBER, which only matters if both are ever written into one map.
     */
    public static final String BUNDLE_IS_TV = "is_tv";
    public static final String BUNDLE_PHONE_NUMBER = "phoneNumber";

    public static final String BUNDLE_JSON_SUMMARY_PROGRAM = "summaryProgram";
    public static final String BUNDLE_CHANNEL_LOGO_URL = "channel_logo_url";
    public static final String BUNDLE_CHANNEL_TITLE = "channel_title";
    public static final String BUNDLE_PROGRAM_ID = "programID";
    public static final String BUNDLE_IS_EDIT = "isEdit";
    public static final String BUNDLE_HAS_DEMO = "hasDemo";
    public static final String BUNDLE_IS_DIALOG = "isDialog";
    public static final String BUNDLE_PROGRAM_URL = "program_url";
    public static final String BUNDLE_PROGRAM_POSITION = "program_position";
    public static final String BUNDLE_QUERY = "query";
    public static final String BUNDLE_PROGRAM_TYPE = "programType";
    public static final String BUNDLE_TITLE = "title";

    public static final long DEFAULT_SLIDER_TIME = 3000;

    /**
     * A scale factor, so 0.75 means three quarters of full size.
     */
    public static final float MIN_SCALE = 0.75f;

    public static final String PREFERENCE_PRIVATE_KEY = "anten";

    /**
     * Preference keys; each value read under one of these must be written under the same string,
     * so renaming a key orphans data already saved under the old one.
     */
    public static final String PREFERENCE_PARAM_USER_ID = "userID";
    public static final String PREFERENCE_PARAM_PHONE_NUMBER = "phoneNumber";
    public static final String PREFERENCE_PARAM_FULL_NAME = "fullname";
    public static final String PREFERENCE_PARAM_SERVER_TIME = "serverTime";
    public static final String PREFERENCE_PARAM_AVATAR_PATH="avatarPath";
    public static final String PREFERENCE_PARAM_STATUS = "status";
    public static final String PREFERENCE_PARAM_NEED_RANK = "need_rank";
    public static final String PREFERENCE_PARAM_ACCESS_TOKEN = "accessToken";
    public static final String PREFERENCE_PARAM_UUID = "uuid";
    public static final String PREFERENCE_PARAM_APPLICATION_CONFIG="applicationConfig";
    public static final String PREFERENCE_PARAM_CHECK_VERSION="checkVersion";
    public static final String PREFERENCE_PARAM_PROGRAM_STATUS ="programStatus";
    public static final String PREFERENCE_PARAM_STREAM_URL = "stream_url";
    public static final String PREFERENCE_PARAM_BASE_URL = "base_url";
    public static final String PREFERENCE_PARAM_NIGHTLY_MODE = "nightly_mode";

    public static final int MAIN_BANNER_DURATION = 60;
    /**
     * 1024 * 1024 * 5 = 5,242,880, which is 5 MiB if the limit is compared against a size in
     * bytes.
     */
    public static int LIMIT_AVATAR_SIZE = (1024 * 1024 * 5);

    public static final String SMS_CENTER = "50009999";

    /**
     * 1000 * 20 = 20,000, which is 20 seconds if read as milliseconds.
     */
    public static final int CONNECTION_TIMEOUT = 1000 * 20;

    /**
     * Kept as a String so it drops straight into a query template; the conductor path below
     * hard-codes count=20, so changing this value does not change that request.
     */
    public static final String DEFAULT_ITEM_COUNT = "20";

    public static final String ANALYTICS_VIDEO_STREAMING = "video_streaming";
    public static final String ANALYTICS_VIDEO_PLAY = "video_play";
    public static final String ANALYTICS_VIDEO_STOP = "video_stop";
    /**
     * Both roots end in the same version segment, so every relative path below works against
     * either one.
     */
    public static final String API_URL_DEFAULT_V3 = "https://api.service.example/v3.0";
    public static final String API_URL_NIGHTLY_DEFAULT = "http://203.0.113.10:5321/v3.0";
    /**
     * Each %s is filled in argument order, so callers must match the placeholder order; for
     * example, API_URL_ALL_PROGRAMS takes offset, count, getFeatured and type in that sequence.
     * REGISTRATION and GET_USER are the same path and differ only in the HTTP method a caller
     * uses.
     */
    public static final String API_URL_REGISTRATION = "/users";
    public static final String API_URL_GET_USER = "/users";
    public static final String API_URL_EDIT_USER = "/users/%s";

    public static final String API_URL_ISSUE_COLLECTION = "/programs/%s/issues/items";
    public static final String API_URL_CLOSE_SESSIONS = "/users/%s/sessions?all=%s";
    public static final String API_URL_CREATE_SESSION = "/users/%s/sessions";
    public static final String API_URL_USER_PACKAGE = "/users/%s/packages?programId=%s";
    public static final String API_URL_BUY_PACKAGE = "/users/%s/packages";
    /**
     * Header names used for the auth token and the server's time stamp.
     */
    public static final String API_HEADER_TOKEN_NAME = "Authorization";
    public static final String API_HEADER_SERVER_TIME = "ServerTime";
    public static final String API_URL_CHANNEL_CATEGORY = "/channelCategories";
    public static final String API_URL_CHANNEL_STREAM_BY_CHANNEL_ID = "/channels/%s/url";
    /**
     * Three placeholders: channel ID, offset and date; for example, ("12", "0", "d") gives
     * "/channels/12/conductor?offset=0&count=20&date=d".
     */
    public static final String API_URL_CHANNEL_CONDUCTOR_BY_CHANNEL_ID = "/channels/%s/conductor?offset=%s&count=20&date=%s";
    public static final String API_URL_CONDUCTOR_CONDUCTOR_UPDATES = "/conductorUpdates";
    public static final String API_URL_CHANNEL_CONDUCTOR_EPISODE_BY_CHANNEL_ID_CONDUCTOR_ID = "/channels/%s/conductor/%s/Episode";
    public static final String API_URL_CHANNEL_CONDUCTOR_REPORT_PLAYBACK_BY_CHANNEL_ID_CONDUCTOR_ID = "/channels/%s/conductor/%s/reportPlayback";
    public static final String API_URL_CHANNEL_REPORT_PLAYBACK = "/channels/%s/reportPlayback";
    public static final String API_URL_FEEDBACKS = "/feedbacks";
    public static final String API_URL_UNREAD_NOTIFICATION = "/users/%s/unreadedNotification";
    public static final String API_URL_PROGRAM_DETAIL = "/programs/%s";
    public static final String API_URL_ALL_NOTIFICATION = "/users/%s/notification?count=%s&offset=%s";
    public static final String API_URL_ALL_PROGRAMS = "/programs/?offset=%s&count=%s&getFeatured=%s&type=%s";
    public static final String API_URL_NOTIFICATION_TOKEN = "/users/%s/notificationToken";
    public static final String API_URL_PROGRAM_STATUSES = "/programs/statuses";
    public static final String API_URL_CHECK_AVAILABILITY = "/programs/%s/reportplayback";
    public static final String API_URL_STREAM_PATH = "/programs/%s/urlaccess";
    public static final String API_URL_STREAM_PATH_KILL_SESSION = "/programs/%s/urlaccess?killSessionId=%s";
    public static final String API_URL_REPORT_APPLICATION_INFO = "/users/%s/apps";
    public static final String API_URL_SEARCH = "/programs?query=%s&offset=%s&count=%s";
    public static final String API_URL_CONFIG_APPLICATION = "/apps/config";
    public static final String API_URL_APP_INFORMATION = "/apps/anten?os=1";
    public static final String API_URL_CREATE_ISSUE = "/programs/%s/issues";
    public static final String API_URL_UPDATE_READ_MESSAGE = "/users/%s/lastNotification";

    /**
     * Request Code
     */

    public static final int REQUEST_CODE_PICK_IMAGE = 5005;
    /**
     * Must differ from REQUEST_CODE_PICK_IMAGE so a result handler can tell a camera capture from
     * a gallery pick.
     */
    public static final int REQUEST_CODE_TAKE_IMAGE = 7007;


    //GCM
    static final String TAG = "GCM Android Example";

    /**
     * Labels for which kind of API call a request or its callback belongs to, with None as the
     * neutral value.
     */
    public enum MethodName {
        None,
        GetNotification,
        GetUserPackage,
        EditUser,
        UpdateNotification,

    }

    /**
     * 1000 * 60 = 60,000, one minute if read as milliseconds.
     */
    public static final long MIN_TIME_SHIFT = 1000 * 60;


}
