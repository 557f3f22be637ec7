/*
 * Shared state for single-submit forms. Subclasses call setFormState(LOAD_REQUEST_FIRST) before a
 * request, then call onSubmitSuccess or onSubmitError from its callback. Both outcomes move
 * formState to LOAD_REQUEST_FINISH (0). Success also raises the success flag, while an error
 * publishes its message instead.
 */
package com.drariza.anten.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.drariza.anten.data.ErrorModel;

public abstract class BaseFormViewModel extends BaseViewModel {
    private MutableLiveData<Integer> formState = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> success = new MutableLiveData<>();

    public LiveData<Integer> getFormState() {
        return formState;
    }


    protected void setFormState(int state) {
        this.formState.setValue(state);
        // Starting a new submit wipes the previous error text, so a stale message is not shown
        // during the request.
        if (state == LOAD_REQUEST_FIRST) {
            errorMessage.setValue("");
        }
    }

    public LiveData<Boolean> getSuccess() {
        return success;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    protected void clearMessage() {
        errorMessage.setValue("");
    }

    void onSubmitSuccess() {
        formState.setValue(LOAD_REQUEST_FINISH);
        success.setValue(true);
    }

    void onSubmitError(ErrorModel error) {
        formState.setValue(LOAD_REQUEST_FINISH);
        errorMessage.setValue(error.getMessage());
        // A 401 response additionally sets the inherited loading flag to true.
        if(isUnauthorized(error.getCode()))
            setLoading(true);
    }

    @Override
    abstract protected void release();
}
