/*
 * Holds the state of TV activation. verificationUriComplete runs the use case with the entered
 * user code in the view model scope and turns its flow result into LiveData: completed becomes
 * true on success, and error receives the failure's message otherwise. success changes only
 * through setSuccess.
 */
package com.drariza.anten.ui.tvactivation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.model.call.collectFlowResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.StateLiveData
import app.domain.usecase.DeviceVerificationUseCase

class TvActivationViewModel constructor(
    private val verificationUriCompleteUseCase: DeviceVerificationUseCase,
) : BaseViewModel2() {

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean>
        get() = mutableSuccess

    fun setSuccess(value: Boolean) {
        mutableSuccess.value = value
    }

    private val mutableCompleted = StateLiveData(false)
    val completed: LiveData<Boolean>
        get() = mutableCompleted

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = mutableError

    /**
     * Returns the launched Job so callers can cancel or await it; each call starts a separate
     * collection.
     */
    fun verificationUriComplete(userCode: String): Job = viewModelScope.launch {
        verificationUriCompleteUseCase.execute(userCode).collectFlowResult(
            onSuccess = {
                mutableCompleted.value = true
            },
            onError = {
                mutableError.value = it.message
            }
        )
    }
}
