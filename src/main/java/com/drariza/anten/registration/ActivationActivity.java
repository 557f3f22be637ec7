/*
 * Screen where the user types the code sent for the phone number received in the "phoneNumber"
 * intent extra, then posts the phone, the code and a device description to the create-session
 * endpoint. Typed text is passed through TextUtil.englishNumberToPersian, and the activation
 * button is clicked automatically once the text reaches the configured length. A Timer counts
 * remainSecond down once per second; back is refused until it hits zero, after which a send-again
 * link appears. On HTTP 200, CreateSessionTask stores the session fields in Global, registers the
 * notification token and opens HomeActivity; other results bring the button back.
 */
package com.drariza.anten.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.drariza.anten.Config;
import com.drariza.anten.Global;
import com.drariza.anten.HomeActivity;
import com.drariza.anten.R;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TextUtil;
import com.drariza.anten.util.WebAPIUtil;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class ActivationActivity extends AppCompatActivity {

    private String phoneNumber;

    /**
     * Seconds before going back is allowed. Decremented on the Timer thread and read on the UI
     * thread. With 30, the first tick shows 29, zero is reached on the tick 29 seconds in, and
     * send-again appears on the next tick.
     */
    private int remainSecond = 30;
    private View mProgress;


    private EditText mActivationCode;


    private CoordinatorLayout mCoordinatorLayout;
    private boolean isRegisterReceiver = false;

    /**
     * Set in onPreExecute and cleared in onPostExecute's finally or on the offline path.
     * activation_click returns early while it is true, so only one request runs at a time.
     */
    private boolean inProgress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Global application = (Global) getApplication();
        Tracker mTracker = application.getDefaultTracker();

        // [START screen_view_hit]
        mTracker.setScreenName("Activation");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_activation);

        mProgress = findViewById(R.id.progress);
        // The cast needs the progress view to be an ImageView holding an AnimationDrawable. The
        // animation is started once here; later code only toggles its visibility.
        AnimationDrawable frameAnimation = (AnimationDrawable) ((ImageView) mProgress).getDrawable();
        frameAnimation.start();

        // The message view is shown only when the configured text is non-empty; otherwise it is
        // removed from the layout with GONE.
        if (!Global.getConfig().getActivationPageText().isEmpty()) {
            TextView message = (TextView) findViewById(R.id.message);
            message.setText(Global.getConfig().getActivationPageText());
        } else
            findViewById(R.id.message).setVisibility(View.GONE);

        // An exception thrown while starting the image load is printed and the screen carries on.
        // The placeholder shows until the image arrives.
        try {
            Global.mPicasso
                    .load(Global.getConfig().getActivationPageImage())
                    .placeholder(R.mipmap.default_background)
                    .fit()
                    .into((ImageView) findViewById(R.id.masterView));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        mActivationCode = (EditText) findViewById(R.id.etActivationCode);
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        mActivationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When conversion changes the text, setText fires this watcher again. That nested
                // call sees text that already matches its converted form, so the rewriting stops
                // after one round.
                String point = TextUtil.englishNumberToPersian(s.toString());
                if (!s.toString().equals(point)) {
                    mActivationCode.setText(point);
                    mActivationCode.setSelection(s.length());
                }


                // Auto-submit is on only for a positive configured length. For example, with
                // length 5 the click fires when the field holds exactly 5 characters; with 0 the
                // user must press the button.
                int charCount = Global.getConfig().getActivationCodeLength();
                if (charCount > 0 && point.length() == charCount)
                    findViewById(R.id.activation).performClick();

            }
        });

        // TimerTask runs on the Timer's own thread, so every view change inside it goes through
        // runOnUiThread.
        final Timer myTimer = new Timer();
        myTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // remainSecond is read here on the timer thread, before the UI runnable formats
                // it. The label therefore shows the value after this tick's decrement.
                if (remainSecond > 0) {
                    remainSecond--;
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
                            // remain_time slides out and send_again slides in. setFillAfter keeps
                            // each view at its animation's end state.
                            Animation animSlideOut = AnimationUtils.loadAnimation(ActivationActivity.this, android.R.anim.slide_out_right);
                            animSlideOut.setFillAfter(true);
                            findViewById(R.id.remain_time).setVisibility(View.GONE);
                            findViewById(R.id.remain_time).startAnimation(animSlideOut);

                            Animation animSlideIn = AnimationUtils.loadAnimation(ActivationActivity.this, R.anim.slide_in_right);
                            animSlideIn.setFillAfter(true);
                            findViewById(R.id.send_again).setVisibility(View.VISIBLE);
                            findViewById(R.id.send_again).startAnimation(animSlideIn);
                        }
                    });
                    // Cancels this TimerTask, so no further ticks run after send-again is shown.
                    cancel();
                }

            }
        }, 0, 1000);


        findViewById(R.id.send_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time this link is visible remainSecond is 0, so onBackPressed falls
                // through to the default back action.
                onBackPressed();
            }
        });
    }

    public void activation_click(View view) {

        if (inProgress)
            return;

        // Stored in the field so that the offline retry in onPreExecute, which runs before the
        // task copies its arguments, can reuse the code.
        activeCode = ((EditText) findViewById(R.id.etActivationCode)).getText().toString().trim();
        if (activeCode.isEmpty()) {
            Toast.makeText(this, R.string.msg_entry_activation_code, Toast.LENGTH_SHORT).show();
            return;
        }

        findViewById(R.id.activation).setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        // AsyncTask.execute runs onPreExecute on this thread before returning, so inProgress is
        // already true when this method exits. Arguments are the phone number, then the code.
        new CreateSessionTask().execute(phoneNumber, activeCode);

    }

    @Override
    public void onBackPressed() {
        // While seconds remain, back only shows a toast with the count formatted into the message,
        // for example "12" when 12 seconds are left.
        if (remainSecond > 0) {
            String msg = getString(R.string.msg_wait_to_get_sms);
            msg = String.format(msg, String.valueOf(remainSecond));
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private String activeCode;

    /**
     * Arguments are the phone number at index 0 and the activation code at index 1. The result's
     * status code chooses the branch in onPostExecute.
     */
    private class CreateSessionTask extends AsyncTask<String, Void, WebAPIUtil.RestResult> {

        /**
         * Created in onPreExecute and logged in onPostExecute's finally block, so it covers the
         * network call and the handling of its result.
         */
        private ExecutionTime executionTime;
        /**
         * Copies of the arguments are set only in doInBackground. The try-again snackbar reuses
         * them to resend the same request.
         */
        private String phoneNumber;
        private String activationCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            executionTime = new ExecutionTime();
            inProgress = true;

            boolean hasInternet = NetworkUtil.isOnline(getApplicationContext());

            if (!hasInternet) {
                // A task cancelled here skips doInBackground, and AsyncTask then calls onCancelled
                // instead of onPostExecute. The finally block there never runs, so the button, the
                // spinner and inProgress are reset here.
                cancel(true);

                Snackbar snackbar = Snackbar
                        .make(mCoordinatorLayout, R.string.msg_no_internet_connection, Snackbar.LENGTH_INDEFINITE)
                        .setActionTextColor(Color.RED)
                        .setAction(R.string.retry, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // the task fields are not filled yet, so retry with the activity's values
                                new CreateSessionTask().execute(ActivationActivity.this.phoneNumber, activeCode);
                            }
                        });
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

                // As on the try-again path, the button comes back at once, so a dismissed snackbar
                // does not leave the spinner showing.
                findViewById(R.id.activation).setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                inProgress = false;
            } else {
                // Repeated here because a retry from a snackbar starts a new task without passing
                // through activation_click.
                findViewById(R.id.activation).setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(String... arg0) {

            WebAPIUtil.RestResult result;
            try {
                this.phoneNumber = arg0[0];
                this.activationCode = arg0[1];

                WindowManager manager = getWindowManager();
                Display display = manager.getDefaultDisplay();
                Point point = new Point();
                // Screen size in pixels is written into point, for the width and height fields
                // below.
                display.getSize(point);

                HashMap<String, String> deviceInfoJson = new HashMap<>();
                deviceInfoJson.put("platform", "Android");
                deviceInfoJson.put("udid", Global.getUUID());
                deviceInfoJson.put("model", Build.MODEL);
                deviceInfoJson.put("manufacturer", Build.MANUFACTURER);
                deviceInfoJson.put("brand", Build.BRAND);
                deviceInfoJson.put("product", Build.PRODUCT);
                deviceInfoJson.put("device", Build.DEVICE);
                deviceInfoJson.put("host", Build.HOST);
                deviceInfoJson.put("fingerPrint", Build.FINGERPRINT);
                deviceInfoJson.put("bootLoader", Build.BOOTLOADER);
                deviceInfoJson.put("hardware", Build.HARDWARE);
                deviceInfoJson.put("board", Build.BOARD);
                deviceInfoJson.put("display", Build.DISPLAY);
                deviceInfoJson.put("serial", "");
                deviceInfoJson.put("screenWidth", String.valueOf(point.x));
                deviceInfoJson.put("screenHeight", String.valueOf(point.y));
                deviceInfoJson.put("versionCode", String.valueOf(84));
                deviceInfoJson.put("versionName", "2.3.1");
                deviceInfoJson.put("appVersion", String.valueOf(84));

                // The encoded text is parsed as JSON further down, so this helper must produce a
                // JSON object string.
                String deviceInfo = WebAPIUtil.getEncodedJsonParameter(deviceInfoJson, false);

                HashMap<String, String> userInfoJson = new HashMap<>();
                userInfoJson.put("phone", phoneNumber);
                userInfoJson.put("code", activationCode);
                userInfoJson.put("deviceInfo", deviceInfo);

                String userInfo = WebAPIUtil.getEncodedJsonParameter(userInfoJson, false);

                // The quoted deviceInfo is put back as a nested object: ..."deviceInfo":"{...}"...
                // becomes ..."deviceInfo":{...}..., wherever the entry falls, and the values stay as they are.
                userInfo = new JSONObject(userInfo).put("deviceInfo", new JSONObject(deviceInfo)).toString();
                // The body is the UTF-8 bytes of the JSON text.
                ByteArrayEntity content = new ByteArrayEntity(userInfo.getBytes("UTF-8"));

                String userId = Global.getUserID();
                // The current user id is inserted into the endpoint URL format.
                String apiUrl = String.format(Config.API_URL_CREATE_SESSION, userId);
                result = WebAPIUtil.requestPost(apiUrl, content);

            } catch (Exception ex) {
                ex.printStackTrace();
                // Any local failure, such as no connection or bad JSON, becomes status 0.
                // onPostExecute treats status 0 as the try-again case.
                result = new WebAPIUtil.RestResult(0, ex.getMessage());
            }

            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);

            try {
                // Three branches: 0 offers a retry snackbar, 200 stores the session, and any other
                // status is treated as a wrong code.
                if (result.getStatusCode() == 0) {
                    Snackbar snackbar = Snackbar
                            .make(mCoordinatorLayout, R.string.msg_try_again, Snackbar.LENGTH_INDEFINITE)
                            .setActionTextColor(Color.RED)
                            .setAction(R.string.retry, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new CreateSessionTask().execute(phoneNumber, activationCode);
                                }
                            });
                    View sbView = snackbar.getView();
                    TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();

                    findViewById(R.id.activation).setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                } else if (result.getStatusCode() == HttpURLConnection.HTTP_OK) {
                    // Every key read below is required. A missing key throws JSONException, and
                    // the catch below prints it.
                    JSONObject rootObj = new JSONObject(result.getResultContent());

                    findViewById(R.id.activation).setVisibility(View.GONE);
                    mProgress.setVisibility(View.GONE);

                    Global.setAccessToken(rootObj.getString("accessToken"));
                    Global.setStatus(rootObj.getString("status"));
                    Global.setAvatarPath(rootObj.getString("imagePath"));
                    Global.setFullName(rootObj.getString("fullName"));
                    Global.setUserID(rootObj.getString("id"));
                    Global.setPhoneNumber(rootObj.getString("phone"));


                    //register
                    Global.RegisterNotificationTokenTask token = new Global.RegisterNotificationTokenTask();
                    // Registration of the notification token starts only after the new access
                    // token and user id are in Global.
                    token.execute();


                    // [START custom_event]
                    Answers.getInstance().logCustom(new CustomEvent("Activation Success"));
                    // [END custom_event]

                    finish();
                    // finish() removes this screen from the back stack, so back from HomeActivity
                    // does not return to it.
                    startActivity(new Intent(ActivationActivity.this, HomeActivity.class));

                } else {
                    Toast.makeText(ActivationActivity.this, R.string.msg_not_valid_code, Toast.LENGTH_SHORT).show();
                    findViewById(R.id.activation).setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                }

            } catch (Exception ignore) {
                ignore.printStackTrace();
            } finally {
                // Runs after all three branches and after parse failures, clearing inProgress so
                // the next click is accepted.
                executionTime.showTimeInLog("CreateSessionTask");
                inProgress = false;
            }

        }
    }

}
