/*
 * Collects a phone number, checks it, and registers it with the server before moving on to
 * activation. sendCode_click validates the typed text, converts its digits with
 * TextUtil.persianNumberToEnglish and starts a RegistrationTask. The task posts the number as JSON
 * off the main thread and handles the reply back on it. A reply without a "message" key stores the
 * returned id and the number in Global and opens ActivationActivity; a reply with a "message" key
 * just shows that text. While a request runs, the sendCode button is hidden and the animated
 * mProgress view is shown, and every snackbar is anchored to mCoordinatorLayout.
 */
package com.drariza.anten.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.drariza.anten.Config;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TextUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class UserPhoneActivity extends AppCompatActivity {

    /**
     * Animated image view shown in place of the sendCode button while a RegistrationTask runs.
     */
    private View mProgress;
    private CoordinatorLayout mCoordinatorLayout;
    private EditText mPhoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get tracker.
        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();
        // Set screen name.
        mTracker.setScreenName("UserPhone");
        // Send a screen view.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_user_phone);

        this.mProgress = this.findViewById(R.id.progress);
        // The cast requires the view's drawable to be an AnimationDrawable. Starting it once here
        // keeps it animating, so later code only toggles the view's visibility.
        AnimationDrawable mProgressAnim = (AnimationDrawable) ((ImageView) mProgress).getDrawable();
        mProgressAnim.start();

        try{
            // Config image loading is wrapped in a try, so any exception from the config or the
            // load leaves the layout as it is instead of closing the screen.
            Global.mPicasso.load(Global.getConfig().getRegistrationPageImage())
                    .placeholder(R.mipmap.default_background)
                    .fit()
                    .into((ImageView) findViewById(R.id.masterView));

        } catch (Exception e){
            e.printStackTrace();
        }
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        mPhoneNumber = (EditText) findViewById(R.id.etPhoneNumber);
        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field's text is rewritten through TextUtil.englishNumberToPersian. setText
                // only runs when that call changed the text, so the listener's next call, which
                // setText itself triggers, sees equal strings and stops there.
                String persianNumber = TextUtil.englishNumberToPersian(s.toString());
                if (!s.toString().equals(persianNumber)) {
                    mPhoneNumber.setText(persianNumber);
                    // Moves the cursor to the end, using the length of the text before conversion.
                    mPhoneNumber.setSelection(s.length());
                }
            }
        });

        // get config data from global
        if (!Global.getConfig().getRegistrationText().isEmpty())
            ((TextView)findViewById(R.id.message)).setText(Global.getConfig().getRegistrationText());
        else
            findViewById(R.id.message).setVisibility(View.GONE);
    }

    public void sendCode_click(View view) {
        // trim drops surrounding spaces before the checks below, so spaces do not count toward the
        // length.
        final String phoneNumber = ((EditText) findViewById(R.id.etPhoneNumber)).getText().toString().trim();
        String errMessage = "";

        // Emptiness is checked before length, so an empty field gets the entry prompt rather than
        // the validity message. Any trimmed entry shorter than 11 characters, for example 10
        // digits, gets the valid-phone message and no request is sent.
        if (phoneNumber.isEmpty()) {
            errMessage = getString(R.string.msg_entry_phone_number);
        } else if (phoneNumber.length() < 11) {
            errMessage = getString(R.string.msg_entry_valid_phone);
        }

        if (!errMessage.isEmpty()) {
            Toast.makeText(this, errMessage, Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtil.isOnline(getApplicationContext())) {
            Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // phoneNumber is final so the listener can capture it; its digits are
                            // converted back before sending, the same way as the direct path
                            // below.
                            new RegistrationTask(TextUtil.persianNumberToEnglish(phoneNumber)).execute();
                        }
                    });

            ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
            snackbar.show();
        }
        else {
            // finally request for registration
            new RegistrationTask(TextUtil.persianNumberToEnglish(phoneNumber)).execute();
        }
    }

    /**
     * A new instance is created for every attempt, including each retry, because an AsyncTask can
     * be executed only once.
     */
    private class RegistrationTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {
        private String phoneNumber;
        /**
         * Starts timing when the task is built, and the time is logged in onPostExecute's finally
         * block.
         */
        private ExecutionTime executionTime;

        private RegistrationTask(String parameter) {
            this.phoneNumber = parameter;
            executionTime = new ExecutionTime();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(UserPhoneActivity.this)) {
                // Cancelling in onPreExecute means doInBackground and onPostExecute are skipped
                // for this instance; the snackbar's retry builds a fresh task.
                cancel(true);

                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new RegistrationTask(phoneNumber).execute();
                            }
                        });

                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();
            }

            // Hiding the button keeps a second tap from starting a parallel request while this one
            // runs.
            findViewById(R.id.sendCode).setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result = null;

            try {
                // The body holds a single "phone" key; WebAPIUtil.getEncodedJsonParameter encodes
                // the map and the result is sent as UTF-8 bytes.
                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("phone", phoneNumber);

                String encodeParameter = WebAPIUtil.getEncodedJsonParameter(parameter);
                ByteArrayEntity entity = new ByteArrayEntity(encodeParameter.getBytes("UTF-8"));
                String url = Config.API_URL_REGISTRATION;

                result = WebAPIUtil.requestPost(url, entity);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                // A null result makes this call throw, so control goes to the catch below, which
                // only restores the button. A status code of 0 is handled as a failed request: a
                // retry snackbar appears and the button comes back.
                if(restResult.getStatusCode()==0){
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new RegistrationTask(phoneNumber).execute();
                                }
                            });

                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                    snackbar.show();

                    // show button & hide progress
                    findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                }
                else {
                    // Any other status code has its body parsed as JSON. A "message" key counts as
                    // a refusal, and its text is shown without moving on.
                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());

                    if (jsonResult.has("message")) {
                        String message = jsonResult.getString("message");
                        Toast.makeText(UserPhoneActivity.this, message, Toast.LENGTH_SHORT).show();

                        // show button & hide progress
                        findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);
                    }
                    else {
                        // getString throws JSONException when "id" is absent. The catch then
                        // restores the button without storing anything or opening activation.
                        Global.setUserID(jsonResult.getString("id") );
                        Global.setPhoneNumber(phoneNumber);

                        //custom event
                        Answers.getInstance().logCustom(new CustomEvent("Send SMS"));

                        // Open activation screen with the phone number
                        Intent activation= new Intent(UserPhoneActivity.this, ActivationActivity.class);

                        // ActivationActivity receives the converted number under the "phoneNumber"
                        // key.
                        activation.putExtra("phoneNumber", phoneNumber);
                        startActivity(activation);

                        // show button & hide progress
                        findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();

                // show button & hide progress
                findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
            } finally {
                // Runs on every path through onPostExecute, including parse failures.
                executionTime.showTimeInLog("RegistrationTask");
            }
        }
    }
}
