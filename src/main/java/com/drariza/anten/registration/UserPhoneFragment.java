/*
 * Collects a phone number during registration, validates it and posts it to the server to start
 * registration. onCreate wires the text field, which rewrites typed ASCII digits as Persian
 * digits, and the send button. A tap or the keyboard's Done key runs onClick, which hides the
 * keyboard and calls confirmAndSend; that method checks the length and connectivity, then starts a
 * RegistrationTask with the digits converted back to ASCII. The task posts in the background. On a
 * reply carrying an id, it saves the id and number in LocalConfig, copies the number to the static
 * PhoneNumber and moves the activity to page 2.
 */
package com.drariza.anten.registration;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.drariza.anten.Global;
import com.drariza.anten.R;
import com.drariza.anten.component.MyButton;
import com.drariza.anten.component.MyFragment;
import com.drariza.anten.component.MyTextView;
import com.drariza.anten.util.ExecutionTime;
import com.drariza.anten.util.LocalConfig;
import com.drariza.anten.util.NetworkUtil;
import com.drariza.anten.util.TextUtil;
import com.drariza.anten.util.WebAPIUtil;

import java.util.HashMap;

import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

public class UserPhoneFragment extends MyFragment {

    private ImageView masterView;
    private MyButton sendCode;
    private MyTextView message;
    /**
     * Static, so the last number the server accepted stays readable without a reference to this
     * fragment instance; it is set only after a successful reply.
     */
    public static String PhoneNumber;
    private LocalConfig localConfig;
    private CoordinatorLayout mCoordinatorLayout;
    private EditText mPhoneNumber;
    private View mProgress;


    public UserPhoneFragment() {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_user_phone;
    }

    @Override
    protected String getClassName() {
        return this.getClass().getName();
    }

    @Override
    protected void findViewsById(View v) {
        mProgress = (View) v.findViewById(R.id.progress);
        mCoordinatorLayout = v.findViewById(R.id.coordinatorLayout);
        mPhoneNumber = v.findViewById(R.id.etPhoneNumber);
        message = v.findViewById(R.id.message);
        masterView = v.findViewById(R.id.masterView);
        sendCode = v.findViewById(R.id.sendCode);
    }

    @Override
    protected void onCreate() {
        localConfig = new LocalConfig();
        sendCode.setOnClickListener(this);

        // Only a non-empty configured image is loaded; otherwise the layout's own image stays.
        if (!localConfig.getConfig().getRegistrationPageImage().isEmpty()) {
            Glide
                    .with(getContext())
                    .load(localConfig
                            .getConfig()
                            .getRegistrationPageImage())
                    .apply(Global.glideRegisterOptions)
                    .into(masterView);
        }

        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // show the typed digits as Persian digits
                String tmp = TextUtil.englishNumberToPersian(s.toString());
                // setText re-enters this watcher, but on that pass the text already holds Persian
                // digits, so tmp equals s and the branch is skipped, which ends the loop. Each
                // digit maps to one character, so s.length() still puts the cursor at the end.
                if (!s.toString().equals(tmp)) {

                    mPhoneNumber.setText(tmp);
                    mPhoneNumber.setSelection(s.length());
                }

            }
        });

        mPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean eventConsumed = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    eventConsumed = true;
                    // performClick runs the button's listener, so Done on the keyboard takes the
                    // same path as a tap; returning true only for Done leaves other actions to
                    // their default handling.
                    sendCode.performClick();
                }
                return eventConsumed;
            }
        });

        // With no registration text the message view is removed from the layout rather than left
        // blank.
        if (!localConfig.getConfig().getRegistrationText().isEmpty())
            message.setText(localConfig.getConfig().getRegistrationText());
        else message.setVisibility(View.GONE);

    }

    @Override
    protected void onClick(int id) {
        if (id == sendCode.getId()) {
            // Hiding the keyboard is best effort: any failure is printed and the send still
            // proceeds.
            try {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(sendCode.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            confirmAndSend();
        }
    }

    public void confirmAndSend() {
        String errMessage = "";
        final String phoneNumber = mPhoneNumber.getText().toString().trim();

        // The length check counts characters, so Persian and ASCII digits weigh the same: ten
        // digits are rejected and eleven or more pass; the content itself is not checked.
        if (phoneNumber.isEmpty()) {
            errMessage = getString(R.string.msg_entry_phone_number);
        } else if (phoneNumber.length() < 11) {
            errMessage = getString(R.string.msg_entry_valid_phone);
        }
        if (!errMessage.isEmpty()) {
            Toast.makeText(getActivity(), errMessage, Toast.LENGTH_SHORT).show();
        } else {
            // When offline nothing is sent; the snackbar stays until dismissed, and its retry
            // starts a task whose onPreExecute checks connectivity again.
            if (!NetworkUtil.isOnline(getActivity())) {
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
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();

            } else {
                new RegistrationTask(TextUtil.persianNumberToEnglish(phoneNumber)).execute();
            }
        }
    }

    /**
     * One instance per attempt; every retry builds a new task because an AsyncTask can execute
     * only once. The timer starts at construction, so the logged time covers a whole attempt.
     */
    private class RegistrationTask extends AsyncTask<Void, Void, WebAPIUtil.RestResult> {

        private ExecutionTime executionTime;
        private String phoneNumber;

        private RegistrationTask(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            this.executionTime = new ExecutionTime();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!NetworkUtil.isOnline(getActivity())) {
                // cancel(true) marks the task cancelled, so AsyncTask delivers onCancelled instead
                // of onPostExecute; the retry action starts a fresh task with the same number.
                cancel(true);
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
                TextView textView = sbView.findViewById(R.id.snackbar_text);
                textView.setTextColor(Color.YELLOW);
                snackbar.show();
            }
            // The button is hidden while a request is in flight so it can't be tapped again; each
            // branch of onPostExecute makes it visible again.
            sendCode.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
        }

        @Override
        protected WebAPIUtil.RestResult doInBackground(Void... params) {
            WebAPIUtil.RestResult result = null;
            try {
                HashMap<String, String> parameter = new HashMap<>();
                // The body is the JSON encoding of the single key phone, sent as UTF-8 bytes to
                // the relative path /users.
                parameter.put("phone", phoneNumber);

                String jsonParameter = WebAPIUtil.getEncodedJsonParameter(parameter);
                ByteArrayEntity entity = new ByteArrayEntity(jsonParameter.getBytes("UTF-8"));
                String apiUrl = "/users";
                result = WebAPIUtil.requestPost(apiUrl, entity);

            } catch (Exception e) {
                // Any failure while building or sending leaves result null for onPostExecute.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(WebAPIUtil.RestResult result) {
            super.onPostExecute(result);
            // A null result throws on getStatusCode and lands in the catch below, which restores
            // the button without a message.
            try {
                // Status 0 gets a persistent snackbar whose retry starts a fresh task with the
                // same number.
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
                    TextView textView = sbView.findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.YELLOW);
                    snackbar.show();
                    sendCode.setVisibility(View.VISIBLE);
                    mProgress.setVisibility(View.GONE);
                } else {
                    JSONObject resultJsonObj = new JSONObject(result.getResultContent());
                    String s;
                    // A reply with a message key is shown as a toast and the user stays on this
                    // page; otherwise the reply must hold an id, or getString throws and the catch
                    // restores the button.
                    if (resultJsonObj.has("message")) {
                        s = resultJsonObj.getString("message");
                        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                        sendCode.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);
                    } else {
                        // The id and the ASCII number are persisted before the page change.
                        localConfig.setUserID(resultJsonObj.getString("id"));
                        localConfig.setPhoneNumber(phoneNumber);

                        Answers.getInstance().logCustom(new CustomEvent("Send SMS"));

                        PhoneNumber = phoneNumber;
                        ((RegistrationActivity) getActivity()).goToPage(2);
                        sendCode.setVisibility(View.VISIBLE);
                        mProgress.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                sendCode.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
            } finally {
                // Runs on every path, logging the time since this task was constructed.
                executionTime.showTimeInLog("RegistrationTask");
            }
        }
    }
}
