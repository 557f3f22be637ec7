/*
 * Drives a password screen whose rows come from the page state in navigateModel. Typed text is
 * stored and checked against a configured regex to enable the submit button, and the submit click
 * sends one of three requests, chosen by that page state. A successful password sign-in saves the
 * session into ConfigFlags, syncs FCM topic subscriptions and then navigates to programs. Reset
 * and change requests show the server message as a toast; on success they navigate, and on failure
 * they also post an error message. The row at index 2, when it is a PasswordError row, carries the
 * server's error text and is cleared on each new input.
 */
package com.drariza.anten.ui.login.password

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import usecase.ChangePasswordUseCase
import app.domain.usecase.RegisterFirebaseTokenUseCase
import usecase.ResetPasswordUseCase
import usecase.TokenUseCase
import app.image.AppPreferences
import app.image.ConfigFlags
import app.list.adapter.BaseRowAdapter
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import viewmodel.BaseViewModel2
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.NavigatePasswordModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.send.DeviceInfo
import com.drariza.anten.data.send.Send
import com.drariza.anten.utils.DataProviderUtils
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class PasswordViewModel(
    private val tokenUseCase: TokenUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val getFCMTopicsUseCase: RegisterFirebaseTokenUseCase,
    val navigateModel: NavigatePasswordModel,
) : BaseViewModel2() {

    /**
     * Holds the last non-empty text typed into the password row. It is empty until the first
     * input, and submit does nothing while it stays empty.
     */
    private var password = ""

    init {
        // Rows are built once, at construction, from the page state; nothing in this class
        // rebuilds them later.
        setAdapterList(navigateModel.pageState)
    }

    /**
     * The adapter callback drops its two extra arguments and forwards only the action.
     */
    val actionListener = BaseRowAdapter.ActionHandler { action, _, _ ->
        onUserAction(action)
    }

    val clickListener = View.OnClickListener {
        onSubmitClick(it)
    }

    private fun setAdapterList(screenNumber: Int) {
        val rows = DataProviderUtils.createPasswordRows(screenNumber)
        rowsLiveData.value = rows
    }

    /**
     * Stores the sign-in flag, the user and the refresh token, and publishes the user, before
     * starting the FCM topic sync; navigation waits for the sync callback.
     */
    private fun completeVerifyCode(result: Response.TokenResponse) = viewModelScope.launch {
        ConfigFlags.setSignInCompleted(true)
        ConfigFlags.setUserInfo(result.userModel)
        ConfigFlags.setRefreshToken(result.refreshToken)
        userInfoLiveData.value = result.userModel
        // The first-login event, the application login hook and the navigation run whatever the
        // sync result is; a failed sync is only logged.
        syncFcmTopicSubscription(getFCMTopicsUseCase) { isSyncFcmTopicSubscriptionSuccess ->
            sendActionToContainer(UiAction.Event.FirstLogin.INSTANCE)
            MyApplication.instance.onUserLoggedIn()
            if (isSyncFcmTopicSubscriptionSuccess.not()) {
                Log.v(
                    this@launch::class.java.simpleName,
                    "syncFcmTopicSubscription failed"
                )
            }

            sendActionToContainer(UiAction.Login.NavigateToPrograms.INSTANCE)
        }
    }

    private fun getTokenByPassword(password: String) = viewModelScope.launch {
        sendActionToContainer(UiAction.Loading.Show.INSTANCE)
        // A missing phone number is sent as an empty string, and the grant type is the literal
        // "Password".
        tokenUseCase.invoke(
            Send.TokenRequest(
                navigateModel.phoneNumber.orEmpty(),
                password, null, null, null, null,
                "Password",
                DeviceInfo(), 0x34, null // OTP code, client id and secret left to their defaults
            )
        )
            .handleApiCall(
                onSuccess = {
                    sendActionToContainer(UiAction.Loading.Hide.INSTANCE)
                    completeVerifyCode(it)
                },
                onError = {
                    sendActionToContainer(UiAction.Loading.Hide.INSTANCE)
                    ((rowsLiveData.value)?.get(2) as? AppListRowModel.PasswordError)?.let { model ->
                        it.message?.let {
                            // The error is written only when the failure carries a message and row
                            // 2 is a PasswordError; otherwise the only visible effect is that the
                            // loader is hidden.
                            model.error = it
                            sendActionToContainer(UiAction.Login.UpdatePasswordErrorRow(model))
                        }
                    }
                }
            )
    }

    private fun onUserAction(action: UserAction) {
        when (action) {
            is UserAction.Password.Input -> {
                // Null or empty input is ignored, so password keeps its previous value instead of
                // being cleared.
                if ((action.rawText) != null && action.rawText.isNotEmpty()) {
                    password = action.rawText
                    // Each input revalidates the text and clears any server error shown on row 2.
                    validatePassword(action.rawText)
                    ((rowsLiveData.value)?.get(2) as? AppListRowModel.PasswordError)?.let { model ->
                        model.error = null
                        sendActionToContainer(UiAction.Login.UpdatePasswordErrorRow(model))
                    }
                }
            }

            is UserAction.Password.ForgetPassword -> {
                // Forgot-password and OTP login both ask the container for an OTP for the same
                // phone and user; they differ only in the last argument, 2 here and 1 below.
                sendActionToContainer(
                    UiAction.Login.SendOTPRequest(
                        null, navigateModel.phoneNumber,
                        navigateModel.userId,
                        2
                    )
                )
            }

            is UserAction.Password.ThroughOTP -> {
                sendActionToContainer(
                    UiAction.Login.SendOTPRequest(
                        null, navigateModel.phoneNumber,
                        navigateModel.userId,
                        1
                    )
                )
            }
        }
    }

    private fun sendChangePasswordRequest(
        password: String,
        tokenId: String,
        otpCode: String
    ) = viewModelScope.launch {
        // Sends the new password together with the OTP id and code. Failure shows both a toast and
        // an error message of type 2.
        changePasswordUseCase.invoke(
            Send.ChangePasswordRequest(
                password,
                tokenId,
                otpCode
            )
        ).handleApiCall(
            onSuccess = {
                sendActionToContainer(UiAction.ShowToastMessage(it.message))
                sendActionToContainer(UiAction.Login.NavigateToPrograms.INSTANCE)
            },
            onError = {
                sendActionToContainer(UiAction.ShowToastMessage(it.message))
                    messageLiveData.value = MessageModel(
                        title = it.message,
                        type = 2,
                    )
            }
        )

    }

    private fun sendResetPasswordRequest(password: String) = viewModelScope.launch {
        // Unlike the change request, a successful reset also marks sign-in as completed before
        // navigating.
        resetPasswordUseCase.invoke(
                Send.ResetPasswordRequest(password)
            ).handleApiCall(
                onSuccess = {
                    ConfigFlags.setSignInCompleted(true)
                    sendActionToContainer(UiAction.ShowToastMessage(it.message))
                    sendActionToContainer(UiAction.Login.NavigateToPrograms.INSTANCE)
                },
                onError = {
                    sendActionToContainer(UiAction.ShowToastMessage(it.message))
                    messageLiveData.value = MessageModel(
                        title = it.message,
                        type = 2,
                    )
                }
            )
    }

    private fun validatePassword(pass: String) {
        // With no password config or no regex, no EnableSubmitButton action is sent at all.
        AppPreferences.getPasswordConfig()?.passwordRegex?.let { regex ->
            val pattern = Pattern.compile(regex, Pattern.MULTILINE)
            val matcher = pattern.matcher(pass)
            // matches() requires the whole text to fit the regex. For example, the regex \d{4}
            // enables submit for 1234 but not for 12345.
            sendActionToContainer(UiAction.Login.EnableSubmitButton(matcher.matches()))
        }
    }

    private fun onSubmitClick(view: View) {
        when (view.id) {
            // Only btnNext is handled; clicks from any other view do nothing.
            R.id.btnNext -> {
                if (password.isNotEmpty()) when (navigateModel.pageState) {
                    // Page state 1 signs in with the password, 2 and 4 reset it, and 3 changes it
                    // using the stored OTP; any other value does nothing.
                    1 -> getTokenByPassword(password)
                    2 -> sendResetPasswordRequest(password)
                    3 -> {
                        // The change request needs both OTP fields. otpId goes through toInt and
                        // back to a string, so "007" is sent as "7".
                        if (navigateModel.otpCode != null && navigateModel.otpId != null) {
                            sendChangePasswordRequest(
                                password = password,
                                otpCode = navigateModel.otpCode!!,
                                tokenId = navigateModel.otpId!!.toInt().toString()
                            )
                        }
                    }
                    4 ->
                        sendResetPasswordRequest(password)
                }
            }
        }
    }
}
