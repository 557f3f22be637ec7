/*
 * Application subclass that builds process-wide state at start-up: crash reporting, Analytics, the
 * app Context, a shared Gson, TV detection and a LocalConfig. It then starts up to two background
 * network tasks. Other code reads this state through static members such as gson, isTV,
 * getAppContext and the Glide option sets. onCreate must run before either nested task, since both
 * read the static localConfig it creates. ReportApplicationInfo runs only while the stored checked
 * version is below 111 and records 111 after a 204 reply, so it stops repeating;
 * RegisterNotificationTokenTask starts only when an access token is stored.
 */
package com.drariza.anten;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.support.multidex.MultiDexApplication;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.Log;
import com.drariza.anten.util.StringConverter;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.protocol.HTTP;

public class Global extends MultiDexApplication {

    /**
     * Static so the analytics instance, tracker and context are reachable from anywhere without a
     * reference to the Application object.
     */
    private static GoogleAnalytics mAnalytics;
    private static Tracker mTracker;
    private static Context mContext;
    public static Context getAppContext() {
        return Global.mContext;
    }
    /**
     * Assigned in onCreate; a task started before that would hit a null here, and its catch block
     * would turn that into a status-0 result.
     */
    private static LocalConfig localConfig;
    public static boolean isRun = false;
    /**
     * Built once with null serialization and the custom String adapter; the null check keeps an
     * instance that was already built.
     */
    public static Gson gson;
    public static boolean isTV = false;

    /**
     * glideRegisterOptions shows default_background while loading and on error, the other two show
     * logo_big, and glideCircleOptions adds circleCrop for round images; all three cache on disk
     * with DiskCacheStrategy.ALL.
     */
    public static RequestOptions glideRegisterOptions = new RequestOptions()
            .fitCenter()
            .placeholder(R.mipmap.default_background)
            .error(R.mipmap.default_background)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public  static RequestOptions glideOptions = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.logo_big)
            .error(R.drawable.logo_big)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public static RequestOptions glideCircleOptions = new RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.logo_big)
            .error(R.drawable.logo_big)
            .circleCrop()
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        // The second call also registers Answers alongside Crashlytics.
        Fabric.with(this, new Answers(), new Crashlytics());

        Global.mAnalytics = GoogleAnalytics.getInstance(this);
        // The application context outlives any activity, so it is the one stored for
        // getAppContext.
        Global.mContext = getApplicationContext();
        localConfig = new LocalConfig();

        if (gson == null) {
            GsonBuilder gb = new GsonBuilder();
            gb.serializeNulls();
            gb.registerTypeAdapter(String.class, new StringConverter());
            gson = gb.create();
        }

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        assert uiModeManager != null;
        // isTV is set on every start from the system UI mode, so it reflects the device and not
        // any stored choice.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Log.d("Check device type", "Running on a TV Device");
            isTV = true;
        } else {
            Log.d("Check device type", "Running on a non-TV Device");
            isTV = false;
        }

        // isEmpty is called directly on these getters, so they must return non-null strings; empty
        // values leave the Crashlytics user fields unset.
        if (!localConfig.getFullName().isEmpty()){
            Crashlytics.setUserName(localConfig.getFullName());
        }

        if (!localConfig.getPhoneNumber().isEmpty()){
            Crashlytics.setUserIdentifier(localConfig.getPhoneNumber());
        }

        // An empty stored value counts as 0, so the report runs; a stored "111" skips it. Stored
        // text that is not a number makes Integer.valueOf throw inside onCreate.
        int lastCheckVersion = 0;
        if (!localConfig.getLastCheckVersion().isEmpty()){
            lastCheckVersion = Integer.valueOf(localConfig.getLastCheckVersion());
        }
        // report the app version to the server once per new version
        if (lastCheckVersion < 111){
            new ReportApplicationInfo().execute();
        }

        // Token registration only runs for a logged-in user, judged by a non-empty stored access
        // token.
        if (!localConfig.getAccessToken().isEmpty()){
            new RegisterNotificationTokenTask().execute();
        }

    }

    /**
     * synchronized so concurrent first calls create a single Tracker. The ID comes from the stored
     * app config when it is non-null and non-empty, and otherwise from the bundled XML. After the
     * first call the cached tracker is returned, so a later config change takes effect only in a
     * new process.
     */
    synchronized public Tracker getDefaultTracker() {

        if (Global.mTracker == null) {
            LocalConfig localConfig = new LocalConfig();
            Log.e("Robin", "getGoogleAnalyticsId : " + localConfig.getConfig().getGoogleAnalyticsId());
            if (localConfig.getConfig().getGoogleAnalyticsId() != null && !"".equalsIgnoreCase(localConfig.getConfig().getGoogleAnalyticsId())) {
                Log.e("Robin", "getGoogleAnalyticsId : " + localConfig.getConfig().getGoogleAnalyticsId());
                Global.mTracker = Global.mAnalytics.newTracker(localConfig.getConfig().getGoogleAnalyticsId());
            } else {
                Log.e("Robin", "getGoogleAnalyticsId : global_tracker");
                Global.mTracker = Global.mAnalytics.newTracker(R.xml.global_tracker);
            }
            Global.mTracker.setAppName("Anten");
            Global.mTracker.setAppId("com.drariza.anten");
            Global.mTracker.setAppVersion("2.7.1");

        }

        return Global.mTracker;
    }


    /**
     * Public and static so other code can start it as well; it still depends on the static
     * localConfig set in onCreate.
     */
    public static class RegisterNotificationTokenTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        public RegisterNotificationTokenTask() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The timer starts on the UI thread before the background work, and onPostExecute logs
            // the elapsed time.
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... strings) {
            WebAPIUtil.RestResult restResult;
            try {
                String apiUrl = String.format(Config.API_URL_NOTIFICATION_TOKEN, localConfig.getUserID());
                String token = FirebaseInstanceId.getInstance().getToken();
                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("udid", localConfig.getUUID());
                parameter.put("token", token);
                // The body carries the stored device UUID, the Firebase token, platform "1" and
                // app version 111.
                parameter.put("platform", "1");
                parameter.put("appVersion", String.valueOf(111));

                Log.d(Config.TAG, token);

                String jsonMessage = WebAPIUtil.getEncodedJsonParameter(parameter, false);
                ByteArrayEntity jsonByte = new ByteArrayEntity(jsonMessage.getBytes(HTTP.UTF_8));
                // Any exception, including a null localConfig, is turned into a RestResult with
                // status 0 and the exception message, so onPostExecute always receives a non-null
                // result.
                restResult = WebAPIUtil.requestPut(apiUrl, jsonByte);

            } catch (Exception ex) {
                ex.printStackTrace();
                restResult = new WebAPIUtil.RestResult(0, ex.getMessage());
            }
            return restResult;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            // Only a 204 reply is logged; other statuses are not retried.
            if (restResult.getStatusCode() == 204) {
                Log.d(Config.TAG, "204");
            }
            executionTime.showTimeInLog("RegisterNotificationTokenTask");
        }

    }


    /**
     * Non-static inner class, started only from onCreate when the stored version check is below
     * 111.
     */
    private class ReportApplicationInfo extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;

        public ReportApplicationInfo() {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            executionTime = new ExecutionTime();
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult restResult;
            try {
                String apiUrl = String.format(Config.API_URL_REPORT_APPLICATION_INFO, localConfig.getUserID());

                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("appVersion", String.valueOf(111));
                parameter.put("platform", "1");
                parameter.put("udid", localConfig.getUUID());
                String jsonMessage = WebAPIUtil.getEncodedJsonParameter(parameter, false);
                ByteArrayEntity jsonByte = new ByteArrayEntity(jsonMessage.getBytes(HTTP.UTF_8));
                // Uses POST, unlike the token task, which uses PUT.
                restResult = WebAPIUtil.requestPost(apiUrl, jsonByte);

            } catch (Exception ex) {
                ex.printStackTrace();
                restResult = new WebAPIUtil.RestResult(0, ex.getMessage());
            }
            return restResult;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            // Only a 204 reply stores 111. Any other status, or a status of 0 from an exception,
            // leaves the old value, so the report is sent again on the next start.
            if (restResult.getStatusCode() == 204) {
                localConfig.setLastCheckVersion(String.valueOf(111));
            }
            executionTime.showTimeInLog("ReportApplicationInfo");
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the 0 flag adds no extra
     * hide conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
