/*
 * Lets the user enter the SMS activation code for the phone number passed in the launching intent,
 * then posts it with device details to a sessions endpoint. onCreate wires the code field and
 * starts a one-second countdown in remainSecond. While the countdown is above zero the back key
 * only shows a wait message; at zero the timer swaps the countdown label for a send-again control
 * that goes back. activation_click starts CreateSessionTask, which checks connectivity, builds the
 * JSON body off the UI thread and, on status 200 without a message, stores the returned profile
 * values in Global and opens the next screen. A status 0 result, or no connection, offers a retry
 * Snackbar that starts a fresh task with the same phone and code.
 */
package com.drariza.anten;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class ActivationActivity extends AppCompatActivity {

    /**
     * Read once from the intent in onCreate; null if the extra is absent. Every CreateSessionTask
     * gets this value unchanged.
     */
    private String phoneNumber;
    /**
     * Overwritten on each activation_click with the trimmed text of the code field.
     */
    private String activeCode;
    /**
     * Seconds left before back navigation and the send-again control unlock. The timer thread
     * decrements it, and UI-thread code reads it in onBackPressed and the posted runnables.
     */
    private int remainSecond = 30;

    /**
     * Anchor view for every Snackbar shown by CreateSessionTask.
     */
    private CoordinatorLayout mCoordinatorLayout;

    private boolean isRegisterReceiver = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the slide animations for the transition into this screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        setContentView(R.layout.activity_activation);

        // The placeholder background stays in masterView until the configured activation image has
        // loaded.
        Global.mPicasso
                .load(Global.getConfig().getActivationPageImage()).fit()
                .placeholder(R.mipmap.default_background) //This is optional the placeholder image will be shown until other image was loaded
                .into(((ImageView) findViewById(R.id.masterView)));

        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        // getStringExtra returns null when the intent has no such extra, and that null is then
        // posted as the phone.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        EditText etPhone = (EditText) findViewById(R.id.etActivationCode);
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionID, KeyEvent event) {
                boolean handle = false;
                // Done clicks the activation button. Otherwise a 6-character code calls
                // activation_click, so one action starts only one request.
                if (actionID == EditorInfo.IME_ACTION_DONE) {
                    findViewById(R.id.activation).performClick();
                    handle = true;
                } else if (v.getText().length() == 6) {
                    activation_click(v);
                    handle = true;
                }

                return handle;
            }
        });

        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {

                // Runs on the Timer's own thread, so each view change is posted with
                // runOnUiThread. Starting from 30, the ticks at 0 s through 29 s bring it down to
                // 0. The tick at 30 s takes the else branch.
                if (remainSecond > 0) {

                    remainSecond--;

                    // The runnable reads remainSecond when it runs on the UI thread, not when it
                    // was posted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            findViewById(R.id.remain_time).setVisibility(View.VISIBLE);

                            String remainTime = remainSecond + " " + getString(R.string.second);
                            ((TextView) findViewById(R.id.remain_time)).setText(remainTime);
                        }
                    });

                } else {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setFillAfter keeps the end frame of each animation, so the label
                            // stays slid out and send_again stays slid in.
                            Animation slide_out_right_animation = AnimationUtils.loadAnimation(ActivationActivity.this, android.R.anim.slide_out_right);
                            slide_out_right_animation.setFillAfter(true);
                            findViewById(R.id.remain_time).setVisibility(View.GONE);
                            findViewById(R.id.remain_time).startAnimation(slide_out_right_animation);

                            Animation slide_in_right_animation = AnimationUtils.loadAnimation(ActivationActivity.this, R.anim.slide_in_right);
                            slide_in_right_animation.setFillAfter(true);
                            findViewById(R.id.send_again).setVisibility(View.VISIBLE);
                            findViewById(R.id.send_again).startAnimation(slide_in_right_animation);

                        }
                    });

                    // Cancels only this TimerTask, so the reveal branch runs once and no later
                    // ticks follow.
                    cancel();

                }

            }
        };
        // The first run has no delay, so the countdown label appears at once. Later runs are
        // scheduled every 1000 ms at a fixed rate.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);

        // send_again is made visible only once remainSecond is 0, so its onBackPressed call
        // reaches the default back handling.
        findViewById(R.id.send_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Called by the editor listener, and its View argument is not read. An empty or all-whitespace
     * code shows a toast and sends nothing.
     */
    public void activation_click(View view) {

        activeCode = ((EditText) findViewById(R.id.etActivationCode)).getText().toString().trim();
        if (activeCode.isEmpty()) {

            Toast.makeText(ActivationActivity.this, R.string.msg_entry_activation_code, Toast.LENGTH_SHORT).show();

        } else {

            // Each call builds a new task, because an AsyncTask instance can be executed only
            // once.
            new CreateSessionTask(phoneNumber, activeCode).execute();

        }

    }

    /**
     * Back is blocked while the countdown runs. With 12 seconds left, the wait message is
     * formatted with "12".
     */
    @Override
    public void onBackPressed() {

        if (remainSecond > 0) {

            String msg = getString(R.string.msg_wait_to_get_sms);
            msg = String.format(msg, String.valueOf(remainSecond));
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Holds its own copy of the phone and code, so every retry Snackbar can rebuild an identical
     * request.
     */
    private class CreateSessionTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private String phoneNumber;
        private String activationCode;

        /**
         * Assigned only when the device is online at construction. onPostExecute reads it in its
         * finally block.
         */
        private ExecutionTime executionTime;

        CreateSessionTask(final String phoneNumber, final String activationCode) {
            this.phoneNumber = phoneNumber;
            this.activationCode = activationCode;

            // The constructor runs on the caller's thread. When offline it marks the task
            // cancelled and shows an indefinite Snackbar whose retry builds a new task.
            if (!NetworkUtil.isOnline(ActivationActivity.this)) {
                cancel(true);

                //Fire no Internet Connection Snackbar
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED).setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Retry creating new Session
                        new CreateSessionTask(phoneNumber, activationCode).execute();
                    }
                });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();

            } else {
                executionTime = new ExecutionTime();
            }
        }

        /**
         * Checks connectivity again on the UI thread just before the background work. When online,
         * it hides the activation button behind the progress view until onPostExecute restores it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            boolean hasInternet = NetworkUtil.isOnline(getApplicationContext());
            if (!hasInternet) {

                cancel(true);

                //Fire no Internet Connection Snackbar
                Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED).setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Retry creating new Session
                        new CreateSessionTask(phoneNumber, activationCode).execute();
                    }
                });
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                snackbar.show();

            } else {
                findViewById(R.id.activation).setVisibility(View.GONE);
                findViewById(R.id.progress).setVisibility(View.VISIBLE);
            }

        }

        /**
         * Any exception here, from the display query, the advertising ID lookup, JSON building or
         * the POST, becomes a RestResult with status 0 and the exception message. onPostExecute
         * treats that as retryable.
         */
        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... voids) {
            WebAPIUtil.RestResult result;
            try {

                // The default display size in pixels is sent as screenWidth and screenHeight.
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                HashMap<String, String> cpDeviceInfoKeyVal = new HashMap<>();
                cpDeviceInfoKeyVal.put("platform", "Android");
                cpDeviceInfoKeyVal.put("model", Build.MODEL);
                cpDeviceInfoKeyVal.put("fingerPrint", Build.FINGERPRINT);
                cpDeviceInfoKeyVal.put("host", Build.HOST);
                cpDeviceInfoKeyVal.put("hardware", Build.HARDWARE);
                cpDeviceInfoKeyVal.put("versionCode", String.valueOf(53));
                // The advertising ID lookup blocks and must not run on the main thread, which is
                // why it is made here.
                cpDeviceInfoKeyVal.put("udid", AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId());
                cpDeviceInfoKeyVal.put("versionName", "1.2.1");
                cpDeviceInfoKeyVal.put("board", Build.BOARD);
                cpDeviceInfoKeyVal.put("product", Build.PRODUCT);
                cpDeviceInfoKeyVal.put("appVersion", String.valueOf(53));
                cpDeviceInfoKeyVal.put("manufacturer", Build.MANUFACTURER);
                cpDeviceInfoKeyVal.put("bootLoader", Build.BOOTLOADER);
                cpDeviceInfoKeyVal.put("device", Build.DEVICE);
                cpDeviceInfoKeyVal.put("brand", Build.BRAND);
                cpDeviceInfoKeyVal.put("serial", "");
                cpDeviceInfoKeyVal.put("display", Build.DISPLAY);
                cpDeviceInfoKeyVal.put("screenWidth", String.valueOf(size.x));
                cpDeviceInfoKeyVal.put("screenHeight", String.valueOf(size.y));

                // Encoded once here, then put as a string inside the outer map; it is put back
                // below as a nested object.
                String encodedCPDeviceInfo = WebAPIUtil.getEncodedJsonParameter(cpDeviceInfoKeyVal, false);

                HashMap<String, String> cpSessionKeyVal = new HashMap<>();
                cpSessionKeyVal.put("phone", phoneNumber);
                cpSessionKeyVal.put("code", activationCode);
                cpSessionKeyVal.put("deviceInfo", encodedCPDeviceInfo);

                // Nest the deviceInfo object so it is sent as JSON rather than as a string, wherever
                // its entry falls, with the values as they are
                final String json = new JSONObject(WebAPIUtil.getEncodedJsonParameter(cpSessionKeyVal, false))
                        .put("deviceInfo", new JSONObject(encodedCPDeviceInfo)).toString();

                // The body is sent as UTF-8 bytes of the merged JSON.
                ByteArrayEntity bufferEntity = new ByteArrayEntity(json.getBytes("UTF-8"));

                // The user ID fills the %s in the path. String.format writes a null ID as the text
                // "null".
                String userID = Global.getUserID();
                String apiUrl = String.format("https://api.service.example/v1.0/users/%s/sessions", userID);

                result = WebAPIUtil.requestPost(apiUrl, bufferEntity);
            } catch (Exception e) {
                e.printStackTrace();

                // Status 0 is used only for these local failures, and onPostExecute matches on it.
                result = new WebAPIUtil.RestResult(0, e.getMessage());
            }

            return result;
        }

        /**
         * Three cases are handled. Status 0 offers a retry, status 200 is parsed, and any other
         * code counts as an invalid activation code. A missing JSON key throws JSONException,
         * which is only printed, leaving the views as last set.
         */
        @Override
        protected void onPostExecute(WebAPIUtil.RestResult restResult) {
            super.onPostExecute(restResult);

            try {
                // Restores the activation button so the user can also resubmit by hand.
                if (restResult.getStatusCode() == 0) {
                    //Fire Try Again Snackbar
                    Snackbar snackbar = Snackbar.make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.RED).setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //Retry creating new Session
                            new CreateSessionTask(phoneNumber, activationCode).execute();
                        }
                    });
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(Color.YELLOW);
                    snackbar.show();

                    findViewById(R.id.activation).setVisibility(View.VISIBLE);
                    findViewById(R.id.progress).setVisibility(View.GONE);

                } else if (restResult.getStatusCode() == 200) {

                    JSONObject jsonResult = new JSONObject(restResult.getResultContent());

                    // A 200 body carrying a message key is shown to the user as a rejection, and
                    // no session is stored.
                    if (jsonResult.has("message")) {

                        String message = jsonResult.getString("message");

                        Toast.makeText(ActivationActivity.this, message, Toast.LENGTH_SHORT).show();

                        findViewById(R.id.activation).setVisibility(View.VISIBLE);
                        findViewById(R.id.progress).setVisibility(View.GONE);

                    } else {

                        findViewById(R.id.activation).setVisibility(View.GONE);
                        findViewById(R.id.progress).setVisibility(View.GONE);

                        // All six profile values are stored before the token task starts and
                        // before the next screen opens.
                        Global.setAccessToken(jsonResult.getString("accessToken"));
                        Global.setStatus(jsonResult.getString("status"));
                        Global.setAvatarPath(jsonResult.getString("imagePath"));
                        Global.setFullName(jsonResult.getString("fullName"));
                        Global.setUserID(jsonResult.getString("id"));
                        Global.setPhoneNumber(jsonResult.getString("phone"));

                        // Started only after the session values have been stored in Global.
                        new Global.RegisterNotificationTokenTask().execute();

                        // Matches a "1" anywhere in the status. "1" or "10" both open
                        // FirstUserProfileActivity, while "0" opens MainActivity.
                        if (jsonResult.getString("status").contains("1"))
                            startActivity(new Intent(ActivationActivity.this, FirstUserProfileActivity.class));
                        else
                            startActivity(new Intent(ActivationActivity.this, MainActivity.class));

                    }

                } else {
                    // Reached for any code other than 0 or 200, for example 400 or 500.
                    Toast.makeText(ActivationActivity.this, R.string.msg_not_valid_code, Toast.LENGTH_SHORT).show();

                    findViewById(R.id.activation).setVisibility(View.VISIBLE);
                    findViewById(R.id.progress).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs after every branch and after a caught exception, logging elapsed time under
                // the task's name.
                executionTime.showTimeInLog("CreateSessionTask");
            }

        }
    }



}
