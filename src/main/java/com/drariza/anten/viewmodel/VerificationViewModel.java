/*
 * Handles the phone code verification step. Typed code goes through the watcher into the code
 * LiveData, and once its length matches the configured activation code length, submitCode sends
 * the phone number and code with the session user's id. Success stores the access token and user,
 * calls SessionCleaner.clear, then reports success. A separate resend path registers the phone
 * number again, resets the form state, restarts a 60-second countdown and emits a message.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drariza.anten.R;
import com.drariza.anten.SingleLiveEvent;
import com.drariza.anten.network.SessionCleaner;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.UserModel;
import com.drariza.anten.data.send.RegisterModel;
import com.drariza.anten.data.send.VerificationModel;
import com.drariza.anten.listener.SimpleTextWatcher;
import com.drariza.anten.util.AppConfig;
import com.drariza.anten.util.SessionManager;

public class VerificationViewModel extends BaseFormViewModel {
    private MutableLiveData<String> codeLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> countdownLiveData;
    private CountDownTimer countDownTimer;
    /**
     * Fixed at construction and used by both the verification and the resend requests.
     */
    private final String phoneNumber;
    /**
     * Carries a string resource id, set to R.string.message_success_resend_code after a successful
     * resend.
     */
    private SingleLiveEvent<Integer> messageEvent = new SingleLiveEvent<>();

    public VerificationViewModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    private TextWatcher codeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            codeLiveData.setValue(s.toString());
            // Submits automatically once the full activation code has been typed
            if (s.length() == AppConfig.getInstance().getConfig().getActivationCodeLength()) {
                submitCode();
            } else if (getErrorMessage().getValue() != null
                    && ((String) getErrorMessage().getValue()).length() > 0) {
                // Any other length clears a non-empty error; with a configured length of 6, typing
                // the fifth digit after a failure removes the message and the sixth submits.
                clearMessage();
            }
        }
    };

    private void submitCode() {
        setFormState(10);
        load(false);
    }

    @Override
    public void load(boolean isEntityLoaded) {
        // Reads the code the watcher stored just before calling submitCode, so the request carries
        // the full typed code.
        VerificationModel verificationModel = new VerificationModel(phoneNumber, codeLiveData.getValue());
        // Requires a user already in the session, such as the one stored after registration,
        // because its id is part of the request.
        ApiClient.getInstance().verify(SessionManager.getInstance().getUser().getId(), verificationModel, new ApiCallbacks.VerificationCallback() {
            @Override
            public void onResponse(UserModel response) {
                // The token and user are stored before SessionCleaner.clear runs and before
                // success is reported.
                SessionManager.getInstance().setAccessToken(response.getAccessToken());
                SessionManager.getInstance().setUser(response);
                SessionCleaner.clear();
                onSubmitSuccess();
            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                onSubmitError(errorModel);
            }
        });
    }

    public TextWatcher getCodeWatcher() {
        return codeWatcher;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public LiveData<Integer> getMessageEvent() {
        return messageEvent;
    }

    public LiveData<Long> getCountdown() {
        // The first call creates the stream and starts the first timer; later calls return the
        // same stream.
        if (countdownLiveData == null) {
            countdownLiveData = new MutableLiveData<>();
            startCountdown();
        }
        return countdownLiveData;
    }

    /**
     * This click handler resends the code rather than verifying it.
     */
    public void onVerifyClick(View view) {
        setFormState(10);
        resendCode();
    }

    private void resendCode() {
        RegisterModel registerModel = new RegisterModel(phoneNumber);
        ApiClient.getInstance().register(registerModel, new ApiCallbacks.RegisterCallback() {
            @Override
            public void onResponse(UserModel response) {
                // Only the success path resets the form state here; a failure goes through
                // onSubmitError.
                setFormState(0);

                // Restarts the countdown from 60 seconds after each successful resend.
                startCountdown();
                messageEvent.setValue(R.string.message_success_resend_code);
            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                onSubmitError(errorModel);
            }
        });
    }

    private void startCountdown() {
        // Runs for 60000 ms with a tick every 1000 ms, so observers see values counting down from
        // about 60000 in one-second steps and then 0 from onFinish; postValue also works off the
        // main thread.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownLiveData.postValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countdownLiveData.postValue(0l);
            }
        }.start();
    }

    @Override
    protected void release() {
        // Cancels both the pending verification request and the countdown timer.
        ApiClient.getInstance().cancelVerification();
        countDownTimer.cancel();
    }
}
