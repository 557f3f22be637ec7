/*
 * Edits the signed-in user's name and email. name is seeded from the constructor and updated by
 * the name watcher, email is set only through setEmail, and onSaveClick submits both through load.
 * A successful update replaces the session user with the server's copy before onSubmitSuccess
 * publishes success.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drariza.anten.data.ErrorModel;
import com.drariza.anten.data.UserModel;
import com.drariza.anten.network.api.ApiCallbacks;
import com.drariza.anten.network.api.ApiClient;
import com.drariza.anten.util.SessionManager;
import com.drariza.anten.util.StringUtils;
import com.drariza.anten.watcher.SimpleTextWatcher;

public class EditProfileViewModel extends BaseFormViewModel {

    private MutableLiveData<String> name = new MutableLiveData<>();
    private MutableLiveData<String> email = new MutableLiveData<>();

    /**
     * Kept separate from name and never sent by load; callers read and write it directly.
     */
    private MutableLiveData<String> draftName = new MutableLiveData<>();


    public EditProfileViewModel(String name) {
        this.name.setValue(name);
    }

    @Override
    public void load(boolean firstRequest) {
        // Uses the session user's id, so a user must be in the session. The email is passed
        // through StringUtils.normalize, while the name is sent as typed.
        ApiClient.getInstance().updateProfile(SessionManager.getInstance().getUser().getId(), name.getValue(), StringUtils.normalize(email.getValue()), new ApiCallbacks.UserUpdateCallback() {
            @Override
            public void onResponse(UserModel model) {
                // Updating the session first means anything reading it after success already sees
                // the new user.
                SessionManager.getInstance().setUser(model);
                onSubmitSuccess();
            }

            @Override
            public void onFailure(ErrorModel error) {
                onSubmitError(error);
            }
        });
    }

    public LiveData<String> getName() {
        return name;
    }

    public LiveData<String> getEmail() {
        return email;
    }

    public TextWatcher getNameWatcher() {
        return nameWatcher;
    }

    private TextWatcher nameWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            name.setValue(editable.toString());
        }
    };

    public MutableLiveData<String> getDraftName() {
        return draftName;
    }

    public void setDraftName(String draftName) {
        this.draftName.setValue(draftName);
    }

    public void setEmail(String email) {
        this.email.setValue(email);
    }

    public void onSaveClick(View view) {
        setFormState(LOAD_REQUEST_FIRST);
        load(false);
    }

    @Override
    protected void release() {
        ApiClient.getInstance().cancelProfileRequest();
    }
}
