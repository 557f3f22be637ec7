/*
 * Shows a contact screen whose header is a web page taken from the app config, and lets the user
 * post free-text feedback. onCreate records a screen view, starts the progress animation and loads
 * the optional gray logo. submit_click trims the text and, when something is left, runs
 * FeedbackTask. The task hides the submit button and shows the progress view, then posts on a
 * background thread. Back on the main thread it closes the screen on 201, signs out and relaunches
 * the app on 401, or shows an error toast otherwise, and then restores the button and the progress
 * view.
 */
package com.drariza.anten;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;

public class ContactUsActivity extends AppCompatActivity
{
    /**
     * Animated progress image shared with the inner task, which makes it visible only while a
     * feedback request is running.
     */
    private View mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        mTracker.setScreenName("ContactUs");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        setContentView(R.layout.activity_contact_us);
        mProgress = findViewById(R.id.progress);
        ((AnimationDrawable)((ImageView)mProgress).getDrawable()).start();

        Global.setupActionBar(this, R.layout.actionbar_with_back);

        WebView web = ((WebView) findViewById(R.id.contact_us_title));
        web.loadUrl(Global.getConfig().getContactUsContent());

        // The logo is loaded only when the configured URL is non-empty, otherwise the layout's own
        // image stays.
        if (!Global.getConfig().getAppLogoGray().isEmpty())
            Global.mPicasso.load(Global.getConfig().getAppLogoGray())
                    .into(((ImageView) findViewById(R.id.logo)));
    }

    public void submit_click(View view)
    {
        String content = ((EditText)findViewById(R.id.body)).getText().toString().trim();
        // Input made only of whitespace trims to empty, so it gets the toast and no request is
        // sent.
        if (content.isEmpty())
        {
            Toast.makeText(this, R.string.msg_entry_body, Toast.LENGTH_SHORT).show();
        }
        else
        {
            new FeedbackTask().execute(content);
        }
    }

    private class FeedbackTask extends AsyncTask<String, Void, WebAPIUtil.RestResult>
    {
        /**
         * Started in onPreExecute and logged in onPostExecute, so the logged time covers the UI
         * setup, the request and the response handling.
         */
        private ExecutionTime executionTime;

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            executionTime = new ExecutionTime();

            // Hiding the submit button keeps a second tap from starting another task until this
            // one finishes.
            findViewById(R.id.submit).setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... params)
        {
            // Stays null if any step throws, and onPostExecute then treats it as a failure.
            WebAPIUtil.RestResult result = null;

            try
            {
                HashMap<String, String> feedbackParam = new HashMap<>();
                feedbackParam.put("body", params[0]);
                feedbackParam.put("subject", "From android device");
                // Drop the quotes around nested JSON objects
                String str = WebAPIUtil.getEncodedJsonParameter(feedbackParam, false)
                        .replace(":\"{", ":{").replace("}\",", "},");

                // The JSON text is sent as UTF-8 bytes.
                ByteArrayEntity bufferEntity = new ByteArrayEntity(str.getBytes("UTF-8"));
                String apiUrl = Config.API_URL_FEEDBACKS;
                result = WebAPIUtil.requestPost(apiUrl, bufferEntity);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult)
        {
            super.onPostExecute(restResult);

            // Only 201 counts as success; any other status or a null result falls through to the
            // 401 check or the error toast.
            if (restResult != null && restResult.getStatusCode() == 201)
            {
                Toast.makeText(ContactUsActivity.this, R.string.msg_feedback_sent, Toast.LENGTH_SHORT).show();
                ContactUsActivity.this.finish();
            }
            else if (restResult != null && restResult.getStatusCode() == 401)
            {
                // Clears the session, then relaunches the app's launcher activity with CLEAR_TOP.
                Global.signOut();

                Intent mainIntent = getPackageManager().getLaunchIntentForPackage( getPackageName() );
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                ContactUsActivity.this.startActivity(mainIntent);
            }
            else
            {
                Toast.makeText(ContactUsActivity.this, R.string.msg_error_feedback_sent, Toast.LENGTH_SHORT).show();
            }

            // Runs after all three branches, including after finish() on success.
            ContactUsActivity.this.findViewById(R.id.submit).setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);

            executionTime.showTimeInLog("FeedbackTask");
        }
    }
}
