/*
 * Collects a phone number, checks it and registers it by POSTing a JSON body to the users endpoint
 * in RegistrationTask. Before sending, the number is passed through
 * TextUtil.persianNumberToEnglish. A reply without "message" has its returned user ID and the
 * number saved in Global and opens ActivationActivity with the number as an extra. Failures show a
 * toast or a retry snackbar and restore the send button.
 */
package com.drariza.anten;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TextUtil;
import com.drariza.anten.util.WebAPIUtil;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class UserPhoneActivity extends AppCompatActivity {

    private CoordinatorLayout mCoordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_user_phone);



        Global.mPicasso.load(Global.getConfig().getRegistrationPageImage())
                .fit()
                .placeholder(R.mipmap.default_background)
                .into(((ImageView) findViewById(R.id.masterView)));

        mCoordinatorLayout = ((CoordinatorLayout) findViewById(R.id.coordinatorLayout));
    }

    /**
     * Validation runs on the trimmed raw text: empty input or fewer than 11 characters shows a
     * toast, so a 10-character entry is rejected. The conversion applies only to the value handed
     * to RegistrationTask; the length check uses the unconverted string.
     */
    public void sendCode_click(View view) {

        final String phoneNumber = ((EditText) findViewById(R.id.etPhoneNumber)).getText().toString().trim();

        String errMessage = "";


        if (phoneNumber.isEmpty()) {
            errMessage = getString(R.string.msg_entry_phone_number);
        } else if (phoneNumber.length() < 11) {
            errMessage = getString(R.string.msg_entry_valid_phone);
        }

        if (!errMessage.isEmpty()) {
            Toast.makeText(this, errMessage, Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtil.isOnline(getApplicationContext())) {
            Snackbar snackbar = Snackbar
                    .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.RED)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new RegistrationTask(TextUtil.persianNumberToEnglish(phoneNumber)).execute();
                        }
                    });

            View sbView = snackbar.getView();
            TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
            textView.setTextColor(Color.YELLOW);
            snackbar.show();
        } else {
            new RegistrationTask(TextUtil.persianNumberToEnglish(phoneNumber)).execute();
        }

    }

    /**
     * Background registration for one phone number, which the task keeps so that every retry it
     * creates resends the same value.
     */
    private class RegistrationTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private String phoneNumber;
        private ExecutionTime executionTime;

        private RegistrationTask(String phoneNumber) {
            this.phoneNumber = phoneNumber;

            executionTime = new ExecutionTime();
        }

        /**
         * A second connectivity check: when offline the task cancels itself and shows an
         * indefinite snackbar whose retry builds a new task, because an AsyncTask instance can be
         * executed only once.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(UserPhoneActivity.this)) {
                this.cancel(true);
                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new RegistrationTask(phoneNumber).execute();
                            }
                        });

                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
                return;
            }

            // Skipped after a cancel, so the send button stays usable while the offline
            // snackbar is shown.
            findViewById(R.id.sendCode).setVisibility(View.GONE);
            findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {

                HashMap<String, String> parameter = new HashMap<>();
                parameter.put("phone", phoneNumber);
                String encodeParameter = WebAPIUtil.getEncodedJsonParameter(parameter);
                ByteArrayEntity bufferEntity = new ByteArrayEntity(encodeParameter.getBytes("UTF-8"));

                String apiUrl = "https://api.profile-service.example/v1.0/users";

                result = WebAPIUtil.requestPost(apiUrl, bufferEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);
            try {


                if (result.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                            .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new RegistrationTask(phoneNumber).execute();
                                }
                            });

                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(android.support.design.R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                    findViewById(R.id.progress).setVisibility(View.GONE);
                } else {
                    JSONObject jsonResult = new JSONObject(result.getResultContent());
                    if (jsonResult.has("message")) {
                        String errorMessage = jsonResult.getString("message");
                        Toast.makeText(UserPhoneActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                        findViewById(R.id.progress).setVisibility(View.GONE);
                    } else {

                        Global.setUserID(jsonResult.getString("id"));
                        Global.setPhoneNumber(phoneNumber);

                        Intent activationIntent = new Intent(UserPhoneActivity.this, ActivationActivity.class);
                        activationIntent.putExtra("phoneNumber", phoneNumber);
                        startActivity(activationIntent);

                        // The send button is restored on success too, because this activity is not
                        // finished and stays beneath ActivationActivity.
                        findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                        findViewById(R.id.progress).setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                findViewById(R.id.sendCode).setVisibility(View.VISIBLE);
                findViewById(R.id.progress).setVisibility(View.GONE);
            } finally {
                // Logs the time since the task was created, including the UI work in this method.
                executionTime.showTimeInLog("RegistrationTask");
            }
        }
    }
}
