/*
 * Collects a phone number from a text field and submits it to the register endpoint. On success it
 * stores the returned user in the session and reports form success; on failure it hands the error
 * to the form base class. Typed text flows through the watcher into the phone number LiveData, and
 * load reads it there when the sign-in click triggers the request.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.UserModel;
import com.drariza.anten.data.response.AppLogosModel;
import com.drariza.anten.data.send.RegisterModel;
import com.drariza.anten.listener.SimpleTextWatcher;
import com.drariza.anten.util.AppLogosManager;
import com.drariza.anten.util.SessionManager;

public class SignInViewModel extends BaseFormViewModel {

    /**
     * Holds the latest typed text and stays null until the watcher first fires, so a request sent
     * before any typing carries a null number.
     */
    private MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    private TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            phoneNumber.setValue(s.toString());
        }
    };

    /**
     * Captured once when the view model is created.
     */
    private final AppLogosModel appLogos = AppLogosManager.getInstance().getAppLogos();

    @Override
    public void load(boolean isCache) {
        RegisterModel registerModel = new RegisterModel(phoneNumber.getValue());
        ApiClient.getInstance().register(registerModel, new ApiCallbacks.RegisterCallback() {
            @Override
            public void onResponse(UserModel response) {
                // The user is saved before onSubmitSuccess so that anything reacting to success
                // can already read it from the session.
                SessionManager.getInstance().setUser(response);
                onSubmitSuccess();
            }

            @Override
            public void onFailure(ErrorModel errorModel) {
                onSubmitError(errorModel);
            }
        });
    }

    public LiveData<String> getPhoneNumberLiveData() {
        return phoneNumber;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    /**
     * The request uses whatever number the watcher last recorded, not a value read from the view
     * at click time.
     */
    public void onSignInClick(View view) {
        setFormState(10);
        load(false);
    }

    public AppLogosModel getAppLogos() {
        return appLogos;
    }

    @Override
    protected void release() {
        // Cancels any pending registration request when the view model is released.
        ApiClient.getInstance().cancelRegister();
    }
}
