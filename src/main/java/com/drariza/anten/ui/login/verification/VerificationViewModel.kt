/*
 * Drives the one-time-code screen of the login flow. A code entered in the dialog is sent either
 * to the OTP check (page state 3) or to the token request (all other states). On success the user
 * is routed to the password or programs screen. On failure, error text goes into the code input
 * row or into a toast and message. The row list must be submitted through submitRows before any
 * callback reads row 3.
 */
package com.drariza.anten.ui.login.verification

import app.list.adapter.BaseRowAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import usecase.TokenUseCase
import auth.ValidateOtpUseCase
import viewmodel.BaseViewModel
import com.drariza.anten.MyApplication
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.NavigateOtpModel
import com.drariza.anten.data.local.NavigatePasswordModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.DeviceInfo
import com.drariza.anten.data.send.Send
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.domain.usecase.RegisterFirebaseTokenUseCase
import app.image.AppDialogs
import app.image.ConfigFlags
import app.image.TimeUtils
import java.util.Locale

/**
 * The page state and phone number in navigateModel are fixed for this screen and choose both the
 * request sent and where the user goes next.
 */
class VerificationViewModel(
    private val getFCMTopicsUseCase: RegisterFirebaseTokenUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val tokenUseCase: TokenUseCase,
    private val application: MyApplication,
    private val navigateModel: NavigateOtpModel
) : BaseViewModel() {

    val dialogCallbacks: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onCancel() {}

        override fun onVerifyCode(
            verifyCode: String,
            management: UiAction.DeviceManagement?,
        ) {
            // State 3 only checks the code; its token request happens later on the password
            // screen, so no user data is saved here.
            when (navigateModel.pageState) {
                3 -> validateOTPRequest(verifyCode)
                else -> getTokenByOTP(
                    phoneNumber = navigateModel.phoneNumber.orEmpty(),
                    code = verifyCode,
                    type = "OTP",
                )
            }

            // Row 3 holds the verification code input
            val rowModel = (rowsLiveData.value as List<AppListRowModel>?)
                ?.get(3)

            // Any earlier error on the input row is cleared as soon as a code is submitted, before
            // the request finishes. If row 3 is some other row type, nothing is cleared.
            if (rowModel is AppListRowModel.InputVerifyPhone) {
                rowModel.apply {
                    textMessageError = ""
                    showError = false
                }
                sendAction(
                    UiAction.Login.UpdateInputVerifyRow(
                        rowModel,
                    ),
                )
            }
        }
    }

    /**
     * Only the resend button is handled; the other row actions and the action data are ignored.
     */
    val actionHandler =
        BaseRowAdapter.ActionHandler { action, data, _ ->
            when (action) {
                UserAction.ResendCodeButton.INSTANCE -> {
                    resendOtp(null)
                }

                else -> Unit
            }
        }

    /**
     * Loading is shown first and hidden in both the success and error paths, so the spinner cannot
     * stay up after either result.
     */
    private fun getTokenByOTP(
        phoneNumber: String,
        code: String,
        type: String,
    ) = viewModelScope.launch {
        sendAction(UiAction.Loading.Show.INSTANCE)
        val tokenRequest = Send.TokenRequest(
            phoneNumber, null,
            code, null, null, null,
            type,
            DeviceInfo(), 0x32, null // password, client id and secret left to their defaults
        )
        handleApiCall(
            apiCall = tokenUseCase.invoke(tokenRequest),
            onSuccess = {
                sendAction(UiAction.Loading.Hide.INSTANCE)
                completeVerifyCode(it)
            },
            onError = { throwable ->

                sendAction(UiAction.Loading.Hide.INSTANCE)

                val rowModel = (rowsLiveData.value as List<AppListRowModel>?)
                    ?.get(3)

                if (rowModel is AppListRowModel.InputVerifyPhone) {
                    // A failure with no message leaves the row unchanged, so an earlier error
                    // stays cleared.
                    throwable.message?.let {
                        rowModel.apply {
                            textMessageError = it
                            showError = true
                        }

                        sendAction(
                            UiAction.Login.UpdateInputVerifyRow(
                                rowModel,
                            ),
                        )
                    }
                }
            },
        )
    }

    /**
     * The sign-in flag, user and refresh token are stored before the topic sync, so they are
     * already set when handleLogin runs.
     */
    private fun completeVerifyCode(it: Response.TokenResponse) = viewModelScope.launch {
        ConfigFlags.setSignInCompleted(true)
        ConfigFlags.setUserInfo(it.userModel)
        ConfigFlags.setRefreshToken(it.refreshToken)
        userInfoLiveData.postValue(it.userModel)

        // The launched coroutine passes itself as the scope, which handleLogin uses only as the
        // log tag.
        syncFcmTopicSubscription(getFCMTopicsUseCase) { isTopicSuccess ->
            handleLogin(this, isTopicSuccess)
        }
    }


    private fun handleLogin(
        scope: CoroutineScope,
        isTopicSuccess: Boolean,
    ) {
        // The first-login event and the application hook fire for every page state, even when no
        // navigation follows.
        sendAction(UiAction.Event.FirstLogin.INSTANCE)
        application.onUserLoggedIn()
        if (!isTopicSuccess) {
            Log.v(scope.javaClass.simpleName, "syncFcmTopicSubscription failed")
        }
        when (navigateModel.pageState) {
            // States 2 and 4 undo the sign-in flag set in completeVerifyCode, so the user counts
            // as signed in only after the password step.
            2, 4 -> {
                ConfigFlags.setSignInCompleted(false)
                sendAction(
                    UiAction.Login.NavigateToPassword(
                        NavigatePasswordModel(
                            pageState = navigateModel.pageState,
                            phoneNumber = navigateModel.phoneNumber,
                            userId = navigateModel.userId
                        )
                    )
                )
            }

            3 -> sendAction(
                UiAction.Login.NavigateToPassword(
                    NavigatePasswordModel(
                        pageState = navigateModel.pageState,
                        phoneNumber = navigateModel.phoneNumber,
                        userId = navigateModel.userId,
                    )
                )
            )

            // Only state 1 ends the flow directly on the programs screen.
            1 -> {
                ConfigFlags.setSignInCompleted(true)
                sendAction(UiAction.Login.NavigateToPrograms.INSTANCE)
            }

            else -> Unit
        }
    }

    /**
     * No loading indicator is shown here. On success, the otpId and the typed code go to the
     * password screen together with a fixed state 3.
     */
    private fun validateOTPRequest(verifyCode: String) = viewModelScope.launch {
        handleApiCall(
            apiCall = validateOtpUseCase.invoke(
                otp = verifyCode,
            ),
            onSuccess = {
                sendAction(
                    UiAction.Login.NavigateToPassword(
                        NavigatePasswordModel(
                            pageState = 3,
                            phoneNumber = navigateModel.phoneNumber,
                            userId = navigateModel.userId,
                            otpId = it.otpId,
                            otpCode = verifyCode,
                        ),
                    ),
                )
            },
            onError = {
                sendAction(UiAction.ShowToastMessage(it.message))
                messageLiveData.postValue(
                    MessageModel(messageType = 2, message = it.message)
                )
            },
        )
    }

    /**
     * Minutes are not wrapped at 60. With 60000 and 1000 milliseconds per minute and second, 125
     * gives 2:05 and 3600 gives 60:00.
     */
    fun formatElapsed(secs: Long): String =
        String.format(
            Locale.US,
            "%d:%02d",
            (secs * 1000) / TimeUtils.getMinuteMillis(),
            (secs * 1000) / TimeUtils.getSecondMillis() % 60
        )

    /**
     * The view argument is unused, so this can be bound from a layout or called with null. The
     * resend request itself is left to whoever observes the action.
     */
    fun resendOtp(view: View?) {
        sendAction(
            UiAction.Login.ResendOTPRequest(
                null, navigateModel.phoneNumber,
                navigateModel.userId,
                navigateModel.pageState
            )
        )
    }


    /**
     * LiveData value is set directly, so this must run on the main thread.
     */
    fun submitRows(rows: MutableList<AppListRowModel>) {
        rowsLiveData.value = rows
    }
}
