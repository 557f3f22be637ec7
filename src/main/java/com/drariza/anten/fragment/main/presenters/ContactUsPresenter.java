/*
 * Sends a free-text feedback message to the server off the main thread and reports the outcome
 * through the view. Each postFeedback call starts one background task. The task shows progress,
 * builds a JSON body from the message and a fixed subject, and posts it to /feedbacks. Back on the
 * main thread it maps the status code to a success toast with the body cleared, a sign-out and app
 * relaunch on 401, or an error toast.
 */
package com.drariza.anten.fragment.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.drariza.anten.R;
import com.drariza.anten.fragment.main.views.ContactUsView;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.WebAPIUtil;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;

public class ContactUsPresenter {

    private final ContactUsView mNotificationView;
    private final Context mContext;

    public ContactUsPresenter(ContactUsView contactUsView, Context context) {
        mNotificationView = contactUsView;
        mContext = context;
    }

    public void postFeedback(String messageBody) {
        // A new AsyncTask is created per call because an AsyncTask instance can be executed only
        // once.
        new FeedbackTask().execute(messageBody);
    }

    private class FeedbackTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mNotificationView.showProgress(true);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params) {
            // Stays null when building or sending the request throws, and onPostExecute then falls
            // through to the error toast.
            WebAPIUtil.RestResult response = null;

            try {
                HashMap<String, String> feedbackParam = new HashMap<>();
                feedbackParam.put("body", params[0]);
                feedbackParam.put("subject", "From android device");


                String encodedFeedback = WebAPIUtil.getEncodedJsonParameter(feedbackParam, false);
                // The replace chain rewrites a quoted nested object such as "a":"{...}", into a
                // bare object by dropping the quote before its opening brace and after its closing
                // brace.
                encodedFeedback = encodedFeedback.replace(":\"{", ":{").replace("}\",", "},");
                ByteArrayEntity bufferEntity = new ByteArrayEntity(encodedFeedback.getBytes("UTF-8"));
                String url = "/feedbacks";

                response = WebAPIUtil.requestPost(url, bufferEntity);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);
            // Only 201 counts as sent, and only then is the typed message cleared from the view.
            if (restResult != null && restResult.getStatusCode() == 201) {
                mNotificationView.showToast(mContext.getString(R.string.msg_feedback_sent));
                mNotificationView.clearBody();
            } else if(restResult != null && restResult.getStatusCode() == 401){
                // On 401 the stored session is cleared and the app's launch activity is started
                // with CLEAR_TOP, dropping the activities above it.
                new LocalConfig().signOut();
                Intent mainIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(mainIntent);
            } else{
                mNotificationView.showToast(mContext.getString(R.string.msg_error_feedback_sent));
            }
            // Hides the progress indicator once whichever branch ran has completed.
            mNotificationView.showProgress(false);
        }
    }
}
