/*
 * Drives the profile screen. Each public request starts an AsyncTask that calls the web API in the
 * background and then handles the status code in onPostExecute on the UI thread. Depending on that
 * status, it updates LocalConfig, pushes data to ProfileView, or shows a snack bar or toast.
 * LocalConfig is the shared state: it supplies the user ID and access token for requests and
 * receives the refreshed user fields after a fetch or an edit. A 401 status, or a response the
 * user fetch cannot parse, clears the stored session and relaunches the app's launch activity. The
 * tasks that build their own results use status 0 to carry an exception message.
 */
package com.drariza.anten.fragment.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.drariza.anten.Config;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.entity.PackageEntity;
import com.drariza.anten.fragment.main.views.ProfileView;
import com.drariza.anten.util.AndroidMultiPartEntity;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ProfilePresenter {
    private final ProfileView mProfileView;
    private final Context mContext;
    /**
     * One instance per presenter, read on the background threads for the user ID and token and
     * written on the UI thread after responses.
     */
    private LocalConfig localConfig;

    public ProfilePresenter(Context context, ProfileView profileView) {
        mContext = context;
        mProfileView = profileView;
        localConfig = new LocalConfig();
    }

    /**
     * The result only refreshes LocalConfig; no ProfileView method is called from this task.
     */
    public void getUserDetail() {
        new GetUserTask().execute();
    }

    public void getUserPackage() {
        new UserPackageTask().execute();
    }

    /**
     * Clears the session locally without sending any request to the server.
     */
    public void closeSession() {
        signOut();
    }

    /**
     * Skips the network when nothing changed: with no image and a name that is empty or equal to
     * the stored one, it just leaves edit mode and shows the stored name again. For example, ("",
     * "Sara") with stored name "Sara" sends nothing, while ("img.jpg", "") uploads. Both arguments
     * must be non-null for isEmpty.
     */
    public void updateUserDetail(String imagePath, String fullName) {
        if (imagePath.isEmpty() && ((fullName.isEmpty()) || (fullName.equals(localConfig.getFullName())))) {
            mProfileView.showEditProfile(false);
            mProfileView.updateProfile(localConfig.getFullName());
        } else {
            new EditUserTask().execute(imagePath, fullName);
        }
    }

    /**
     * Clears the stored session, then starts the app's launch activity; FLAG_ACTIVITY_CLEAR_TOP
     * removes any activities above it when it is already in the task.
     */
    private void signOut() {
        localConfig.signOut();
        Intent mainIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(mainIntent);
    }

    /**
     * Fetches the current user's packages and hands the parsed list to the view.
     */
    private class UserPackageTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cancelling here, before the background step starts, makes AsyncTask deliver
            // onCancelled instead of onPostExecute, so only the offline snack bar appears.
            if (!NetworkUtil.isOnline(mContext)) {
                cancel(true);
                mProfileView.showSnackBar(mContext.getString(R.string.msg_no_internet_connection), Config.MethodName.GetUserPackage);
            }
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                String userID = localConfig.getUserID();
                // programId is filled with an empty string, so user 42 requests
                // /users/42/packages?programId= with no value.
                String apiUrl = String.format("/users/%s/packages?programId=%s", userID, "");
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stays null when the request throws; onPostExecute then fails on getStatusCode, and
            // its catch swallows that, so the view is not updated.
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Status 0 is treated as a transport failure and a retry is offered from the snack
                // bar.
                if (restResult.getStatusCode() == 0) {
                    mProfileView.showSnackBar(R.string.msg_try_again, Config.MethodName.GetUserPackage);
                } else if (restResult.getStatusCode() == 401) {
                    signOut();
                } else if (restResult.getResultContent().contains("message")) {
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    String errorMessage = jsonResult.getString("message");
                    mProfileView.showToast(errorMessage);
                } else {
                    // TypeToken captures the generic ArrayList<PackageEntity> type so Gson builds
                    // PackageEntity elements rather than plain maps.
                    Type listType = new TypeToken<ArrayList<PackageEntity>>() {
                    }.getType();
                    ArrayList<PackageEntity> packageEntities = Global.gson.fromJson(restResult.getResultContent(), listType);
                    mProfileView.updatePackageList(packageEntities);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the current user and copies whichever profile fields are present into LocalConfig.
     */
    private class GetUserTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                String apiUrl = "/users";
                result = WebAPIUtil.requestGet(apiUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // Turns the exception into a status-0 result carrying its message instead of
                // returning null.
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            try {
                // Only 200 is handled; every other status, including 401, leaves LocalConfig
                // unchanged and shows nothing.
                switch (restResult.getStatusCode()) {
                    case HttpURLConnection.HTTP_OK:
                        JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                        // Each field is copied only when its key is present, so a partial response
                        // keeps the stored values for the missing keys.
                        if (jsonResult.has("accessToken")) {
                            localConfig.setAccessToken(jsonResult.getString("accessToken"));
                        }
                        if (jsonResult.has("status")) {
                            localConfig.setStatus(jsonResult.getString("status"));
                        }
                        if (jsonResult.has("imagePath")) {
                            localConfig.setAvatarPath(jsonResult.getString("imagePath"));
                        }
                        if (jsonResult.has("fullName")) {
                            localConfig.setFullName(jsonResult.getString("fullName"));
                        }
                        if (jsonResult.has("id")) {
                            localConfig.setUserID(jsonResult.getString("id"));
                        }
                        if (jsonResult.has("phone")) {
                            localConfig.setPhoneNumber(jsonResult.getString("phone"));
                        }
                        break;
                }
            } catch (Exception e) {
                // A body that is not valid JSON, or a null result, ends up here and signs out
                // exactly as signOut does.
                e.printStackTrace();
                localConfig.signOut();
                Intent mainIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(mainIntent);
            }
        }
    }

    /**
     * Deletes the current session on the server with all=false and signs out locally only on 204;
     * any other status shows a generic error toast and keeps the local session.
     */
    private class CloseSessionTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            String apiUrl = String.format("/users/%s/sessions?all=%s", localConfig.getUserID(), "false");
            return WebAPIUtil.requestDelete(apiUrl);
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            switch (restResult.getStatusCode()) {
                case HttpURLConnection.HTTP_NO_CONTENT:
                    signOut();
                    break;
                case HttpURLConnection.HTTP_CONFLICT:
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                default:
                    mProfileView.showToast(R.string.msg_error_unknown_error);
                    break;
            }
        }
    }

    /**
     * Sends profile edits as a multipart PATCH; params are [imagePath, fullName] in that order, as
     * passed by updateUserDetail.
     */
    private class EditUserTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Both branches of onPostExecute turn this indicator off again.
            mProfileView.showSaveProgress(true);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            WebAPIUtil.RestResult result = null;

            try {
                String userID = localConfig.getUserID();
                // Builds the full URL from getBaseApiUrl because this request goes through Apache
                // HttpClient directly, whereas the other tasks pass bare paths to WebAPIUtil.
                String apiUrl = new LocalConfig().getBaseApiUrl() + String.format("/users/%s", userID);

                HttpClient httpclient = new DefaultHttpClient();

                HttpPatch httppatch = new HttpPatch(apiUrl);
                String accessToken = localConfig.getAccessToken();
                // The stored token is sent as the whole Authorization value; no scheme prefix is
                // added here.
                httppatch.setHeader("Authorization", accessToken);
                httppatch.setHeader("charset", "utf-8");

                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {

                            }
                        });

                // The image part is added only when a path is given, but fullName is always sent,
                // so a new photo with fullName "" sends an empty name.
                String imagePath = params[0];
                String fullName = params[1];
                if (!imagePath.isEmpty()) {
                    File sourceFile = new File(imagePath);
                    entity.addPart("imageFile", new FileBody(sourceFile));
                }

                entity.addPart("fullName",
                        new StringBody(fullName, Charset.forName("UTF-8")));

                httppatch.setEntity(entity);

                HttpResponse response = httpclient.execute(httppatch);
                HttpEntity r_entity = response.getEntity();
                String responseString = EntityUtils.toString(r_entity);
                // The status and body are wrapped like a WebAPIUtil result so onPostExecute can
                // treat both kinds the same way.
                result = new WebAPIUtil.RestResult(response.getStatusLine().getStatusCode(), responseString);

            } catch (Exception e) {
                e.printStackTrace();
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                if (restResult.getStatusCode() == 0) {
                    mProfileView.showSnackBar(R.string.msg_try_again, Config.MethodName.EditUser);
                    mProfileView.showSaveProgress(false);
                } else {
                    // Any non-zero status, error codes included, is parsed as a JSON object; a
                    // "message" key marks an error.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());
                    if (jsonResult.has("message")) {
                        String errorMessage = jsonResult.getString("message");
                        mProfileView.showToast(errorMessage);
                    } else {
                        // These four keys are read with getString, so a success body missing any
                        // of them throws into the catch before the view is updated.
                        localConfig.setUserID(jsonResult.getString("id"));
                        localConfig.setFullName(jsonResult.getString("fullName"));
                        localConfig.setAvatarPath(jsonResult.getString("imagePath"));
                        localConfig.setStatus(jsonResult.getString("status"));
                        mProfileView.showEditProfile(false);
                        mProfileView.updateProfile(localConfig.getFullName());
                    }
                    mProfileView.showSaveProgress(false);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
