/*
 * Loads the signed-in user's notifications from the server page by page. After each page it posts
 * the first loaded notification's id as the user's last notification when that item is unread.
 * getNotification, pullToRefresh and the load task share offset and mDataList. offset is the count
 * loaded so far and is used as the next page's start. It becomes -1 when a load ends with the list
 * empty, which blocks further loads until pullToRefresh resets it to 0 and clears the list. Both
 * tasks cancel themselves before requesting when the device is offline, and they report errors
 * through the view.
 */
package com.drariza.anten.fragment.main.presenters;

import android.content.Context;
import android.os.AsyncTask;

import com.drariza.anten.Config;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.NotificationEntity;
import com.drariza.anten.fragment.main.views.NotificationView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Notification Presenter class
 */

public class NotificationPresenter {

    private NotificationView mNotificationView;
    private Context mContext;
    /**
     * Start index for the next page request; -1 means the last load left the list empty and
     * getNotification sends nothing.
     */
    private int offset = 0;
    /**
     * Every notification loaded since the last refresh, in the order pages arrived; its size
     * becomes the next offset.
     */
    private ArrayList<NotificationEntity> mDataList = new ArrayList<>();
    private LocalConfig localConfig;

    public NotificationPresenter(NotificationView mFeaturedView, Context context) {
        this.mNotificationView = mFeaturedView;
        this.mContext = context;
        this.localConfig = new LocalConfig();
    }

    public void getNotification() {
        // A negative offset means there is nothing more to page through, so no task is started.
        if (offset >= 0) {
            new GetNotificationTask().execute();
        }
    }

    public void updateNotification() {
        // Posts an empty notification id rather than one taken from the loaded list.
        new UpdateNotificationReadTask("").execute();
    }

    public void pullToRefresh() {
        offset = 0;
        // The list must be cleared here, because offset is recomputed from its size when the load
        // finishes.
        mDataList.clear();
        getNotification();
    }

    private class UpdateNotificationReadTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        /**
         * Id posted as the user's last notification; updateNotification passes an empty string.
         */
        private String notificationID;

        UpdateNotificationReadTask(String notificationID) {
            this.notificationID = notificationID;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(mContext)) {
                // cancel(true) before execution means doInBackground and onPostExecute are
                // skipped, so the progress indicator is never shown for this run.
                cancel(true);
                mNotificationView.showSnackBar(mContext.getString(R.string.msg_no_internet_connection), Config.MethodName.UpdateNotification);
            } else {
                mNotificationView.showProgress(true);
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult response = null;
            try {
                // The user id stored in LocalConfig becomes the path segment of the URL.
                String deviceID = localConfig.getUserID();

                HashMap<String, String> feedbackParam = new HashMap<>();
                feedbackParam.put("notificationId", notificationID);

                String encodedFeedback = WebAPIUtil.getEncodedJsonParameter(feedbackParam, false);
                // Every quote is first turned into |, so a quoted nested object written as :|{ ...
                // }|, can lose the marks around its braces. The remaining | characters are then
                // turned back into quotes.
                encodedFeedback = encodedFeedback.replace('"', '|').replace(":|{", ":{").replace("}|,", "},").replace('|', '"');
                ByteArrayEntity bufferEntity = new ByteArrayEntity(encodedFeedback.getBytes("UTF-8"));
                String url = String.format("/users/%s/lastNotification", deviceID);

                response = WebAPIUtil.requestPost(url, bufferEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // A status of 0 gets the try-again snackbar tagged with this method's name, so the
                // view can offer a retry.
                if (restResult.getStatusCode() == 0) {
                    mNotificationView.showSnackBar(mContext.getString(R.string.msg_try_again), Config.MethodName.UpdateNotification);
                } else if (restResult.getStatusCode() == 401) {
                    mNotificationView.signOut();
                } else {
                    // Any other status shows a toast only when the body contains the text message;
                    // any other body is ignored.
                    if (restResult.getResultContent().contains("message")) {
                        JSONObject jsonObject = new JSONObject(restResult.getResultContent());
                        String displayMessage = jsonObject.getString("message");
                        mNotificationView.showToast(displayMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even when the result is null or parsing throws, so the progress indicator
                // is hidden.
                mNotificationView.showProgress(false);
            }
        }
    }

    private class GetNotificationTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(mContext)) {
                cancel(true);
                mNotificationView.showSnackBar(mContext.getString(R.string.msg_no_internet_connection), Config.MethodName.GetNotification);
            } else {
                mNotificationView.showProgress(true);
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult response = null;
            try {
                // Page size is fixed at 20 and is sent as the count parameter.
                String pageSize = "20";
                String deviceID = localConfig.getUserID();

                // For example, after two full pages offset is 40 and the request is
                // /users/<id>/notification?count=20&offset=40.
                String url = String.format("/users/%s/notification?count=%s&offset=%s", deviceID, pageSize, offset);

                response = WebAPIUtil.requestGet(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;

        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                if (restResult.getStatusCode() == 0) {
                    mNotificationView.showSnackBar(mContext.getString(R.string.msg_try_again), Config.MethodName.GetNotification);
                } else if (restResult.getStatusCode() == 401) {
                    mNotificationView.signOut();
                } else {
                    // A body that is a JSON object is parsed as an error object; a JSON array is
                    // parsed as the list.
                    if (restResult.getResultContent().trim().startsWith("{")) {
                        JSONObject jsonObject = new JSONObject(restResult.getResultContent());
                        String displayMessage = jsonObject.getString("message");
                        mNotificationView.showToast(displayMessage);
                    } else {
                        JSONArray jsonArray = new JSONArray(restResult.getResultContent());
                        // Gson uses the TypeToken's generic type to map the array into
                        // NotificationEntity objects.
                        ArrayList<NotificationEntity> cacheData = Global.gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<NotificationEntity>>() {
                        }.getType());
                        if (cacheData.size() > 0) {
                            mDataList.addAll(cacheData);
                        }
                        // The view receives only this page, even when it is empty, while mDataList
                        // keeps the whole list.
                        mNotificationView.onLoadNotification(cacheData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The offset is the number of notifications loaded so far: after pages of 20 and
                // 20 it goes 0, 20, 40.
                if (mDataList.size() > 0) {
                    offset = mDataList.size();
                } else {
                    // An empty list here, as after a failed or empty first page, sets -1 and stops
                    // further paging.
                    offset = -1;
                }

                if (mDataList.size() > 0) {
                    // Only the first loaded item is checked; when its isRead text contains false,
                    // its id is posted as the last notification.
                    NotificationEntity notificationEntity = mDataList.get(0);
                    if (notificationEntity.getIsRead().contains("false")) {
                        new UpdateNotificationReadTask(notificationEntity.getId()).execute();
                    }
                }
                // Hides the progress indicator after the offset update and the optional read
                // update have been handled.
                mNotificationView.showProgress(false);
            }
        }
    }
}
