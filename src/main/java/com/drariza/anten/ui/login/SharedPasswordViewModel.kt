/*
 * Sends OTP requests for the login screens and tracks how long the last code stays valid. Each
 * send goes through the use case, and the outcome is reported to one of four single-fire action
 * streams chosen by a numeric target id, plus the base class's message stream. A resend starts a
 * local countdown that updates remainingSeconds every second. sendOTPRequest reads that countdown
 * together with lastOtpType so it can skip the network and navigate straight to the OTP screen
 * while a code of the same type is still valid.
 */
package com.drariza.anten.ui.login

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.TimeUtils
import viewmodel.BaseViewModel2
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.NavigateOtpModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.send.Send
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.SingleLiveEvent
import usecase.SendOtpRequestUseCase
import kotlinx.coroutines.launch

class SharedPasswordViewModel(private val sentOtpRequest: SendOtpRequestUseCase) :
    BaseViewModel2() {
    var timer: CountDownTimer? = null
        private set
    /**
     * Holds the app-side type, before mapOtpType, and is set only after a successful send;
     * sendOTPRequest compares the next request's type against it.
     */
    var lastOtpType: Int? = null

    /**
     * Whole seconds left on the countdown; 0 means no code is pending, which is what
     * isCountdownRunning checks.
     */
    private val _remainingSeconds = MutableLiveData<Long>(0L)
    val remainingSeconds: LiveData<Long>
        get() = _remainingSeconds

    private val _phoneNumberItems = MutableLiveData<List<AppListRowModel>>(arrayListOf())
    val phoneNumberItems: LiveData<List<AppListRowModel>>
        get() = _phoneNumberItems

    private val _primaryActions = SingleLiveEvent<UiAction>(null)
    val primaryActions: LiveData<UiAction>
        get() = _primaryActions

    private val _secondaryActions = SingleLiveEvent<UiAction>(null)
    val secondaryActions: LiveData<UiAction>
        get() = _secondaryActions

    private val _tertiaryActions = SingleLiveEvent<UiAction>(null)
    val tertiaryActions: LiveData<UiAction>
        get() = _tertiaryActions

    private val _quaternaryActions = SingleLiveEvent<UiAction>(null)
    val quaternaryActions: LiveData<UiAction>
        get() = _quaternaryActions

    // The server expects type 2 where the app uses type 4.
    private fun mapOtpType(otpType: Int): Int {
        return when (otpType) {
            // For example, app type 4 is sent as 2, while type 1 passes through unchanged.
            4 -> 2
            else -> otpType
        }
    }

    private fun isCountdownRunning(): Boolean = (remainingSeconds.value ?: 0L) > 0L

    // Routes the action to the event stream observed by the screen with the given target id.
    private fun postAction(action: UiAction, targetId: Int) {
        // Id 101 goes to the tertiary stream and 102 to the secondary one; any other id matches no
        // branch, so nothing is posted.
        when (targetId) {
            100 -> _primaryActions.value = action
            101 -> _tertiaryActions.value = action
            102 -> _secondaryActions.value = action
            103 -> _quaternaryActions.value = action
        }
    }

    private fun startCountdown(duration: Long) {
        // Cancelling first keeps a single timer writing to _remainingSeconds; otherwise two timers
        // could overwrite each other's values.
        timer?.cancel()

        timer = object : CountDownTimer(
            duration * TimeUtils.getSecondMillis(),
            TimeUtils.getSecondMillis()
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds a partial second down, so the last tick can already show
                // the next lower whole second.
                _remainingSeconds.value =
                    millisUntilFinished / TimeUtils.getSecondMillis()
            }

            override fun onFinish() {
                // Resetting to 0 makes isCountdownRunning false, so the next sendOTPRequest hits
                // the network again.
                _remainingSeconds.value = 0L
                timer?.cancel()
            }
        }.also {
            it.start()
        }
    }

    fun updatePhoneAndStartCountdown(phone: String, duration: Long) {
        _phoneNumberItems.value = DataProviderUtils.createPhoneVerifyRows(phone)
        startCountdown(duration)
    }

    fun resendOTPRequest(phone: String, countryId: Int, otpType: Int, targetId: Int) =
        viewModelScope.launch {
            val request = Send.SendOtpRequest(
                phone,
                countryId.toString(),
                mapOtpType(otpType)
            )
            // On success, the server's duration restarts the countdown for this phone; on failure,
            // the message goes both as a toast action to the target and as a MessageModel on the
            // base message stream.
            handleResult(
                sentOtpRequest.execute(request),
                onSuccess = { result ->
                    lastOtpType = otpType
                    updatePhoneAndStartCountdown(phone, result.duration.toLong())
                },
                onError = { exception ->
                    postAction(UiAction.ShowToastMessage(exception.message), targetId)
                    messageLiveData.postValue(
                        MessageModel(
                            2,
                            text = exception.message
                        )
                    )
                }
            )
        }

    fun sendOTPRequest(phone: String, countryId: Int, otpType: Int, targetId: Int) =
        viewModelScope.launch {
            // For example, with 30 seconds left and the same otpType as the last success, no
            // request is made and the OTP screen opens with countdown 30. A different type, or 0
            // seconds left, falls through to a new request.
            if (isCountdownRunning() && lastOtpType == otpType) {
                val remaining = remainingSeconds.value ?: return@launch
                postAction(
                    UiAction.Login.NavigateToOtp(
                        NavigateOtpModel(
                            phoneNumber = phone,
                            countdown = remaining.toInt(),
                            countryId = countryId,
                            otpType = otpType,
                            pageState = otpType
                        )
                    ),
                    targetId
                )
                return@launch
            }

            val request = Send.SendOtpRequest(
                phone,
                countryId.toString(),
                mapOtpType(otpType)
            )
            // Unlike the resend path, success here does not start the local timer; it passes the
            // server's duration to the OTP screen, and errors use the top toast.
            handleResult(
                sentOtpRequest.execute(request),
                onSuccess = { result ->
                    lastOtpType = otpType
                    val model = NavigateOtpModel(
                        phoneNumber = phone,
                        countdown = result.duration,
                        countryId = countryId,
                        otpType = otpType,
                        pageState = otpType
                    )
                    postAction(UiAction.Login.NavigateToOtp(model), targetId)
                },
                onError = { exception ->
                    postAction(UiAction.ShowTopToastMessage(exception.message), targetId)
                    messageLiveData.postValue(
                        MessageModel(
                            2,
                            text = exception.message
                        )
                    )
                }
            )
        }

    companion object
}
