/*
 * Sends a feedback message. The message watcher copies each text change into message, and
 * onSendClick marks the form as submitting and calls load. load posts the current text and routes
 * the reply to onSubmitSuccess or onSubmitError. release cancels the feedback request when the
 * view model is cleared.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.send.SendFeedbackBody;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.watcher.SimpleTextWatcher;

public class ContactUsViewModel extends BaseFormViewModel {

    private MutableLiveData<String> message = new MutableLiveData<>();

    @Override
    public void load(boolean firstRequest) {
        // firstRequest is ignored; if the text was never edited, message still holds null here.
        ApiClient.getInstance().sendFeedback(new SendFeedbackBody(message.getValue()), new ApiCallbacks.SendFeedbackCallback() {
            @Override
            public void onResponse(Void model) {
                onSubmitSuccess();
            }

            @Override
            public void onFailure(ErrorModel error) {
                onSubmitError(error);
            }
        });
    }

    public TextWatcher getMessageWatcher() {
        return messageWatcher;
    }

    private TextWatcher messageWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            message.setValue(editable.toString());
        }
    };

    public LiveData<String> getMessage() {
        return message;
    }

    public void onSendClick(View view) {
        // Setting FIRST clears any previous error text before the new request goes out.
        setFormState(LOAD_REQUEST_FIRST);
        load(false);
    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelFeedbackRequest();
    }
}
