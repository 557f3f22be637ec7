/*
 * Drives a phone login screen. It fills the shared row list on creation, tracks the phone number
 * typed into the input row, and enables the button only while that number passes validation.
 * Pressing the send-code button clears any error on the row at index 2 and calls the register use
 * case. The result, together with the stored password configuration, picks between the password
 * screen and an OTP request, and a failure writes its message back onto the input row. Row actions
 * and view clicks arrive through the two listener properties.
 */
package com.drariza.anten.ui.login

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.AppPreferences
import app.image.InputValidator
import app.list.adapter.BaseRowAdapter
import viewmodel.BaseViewModel2
import com.drariza.anten.R
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.NavigatePasswordModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.utils.DataProviderUtils
import usecase.RegisterUseCase
import kotlinx.coroutines.launch
import app.util.DelayedRunner

class LoginViewModel(
    private val registerUseCase: RegisterUseCase,
) : BaseViewModel2() {

    /**
     * Holds the last number that passed validation; later invalid input leaves it unchanged and
     * only turns the button state off.
     */
    private var phone: String? = null
    /**
     * Remembers the last validity so that invalid input disables the button only on the change
     * from valid to invalid, not on every keystroke.
     */
    private var isPhoneValid: Boolean = false

    private val buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabledLiveData: LiveData<Boolean> get() = buttonEnabled


    init {
        initRows()
    }

    private fun initRows() {
        rowsLiveData.value = DataProviderUtils.createLoginRows()
    }

    /**
     * Shows the loader before the call and hides it on both the success and the error path.
     */
    private fun registerPhone(phone: String) = viewModelScope.launch {
        sendAction(UiAction.Loading.Show.INSTANCE)
        val call = registerUseCase.register(phone)
        handleApiCall(
            apiCall = call,
            onSuccess = {
                sendAction(UiAction.Loading.Hide.INSTANCE)
                val passwordMandatory: Boolean =
                    AppPreferences.instance.getPasswordConfig()?.passwordMandatory == true
                if (passwordMandatory) {
                    // With a mandatory password, a response flagged password opens the password
                    // screen; otherwise an OTP request is sent with the type argument 4, where the
                    // no-password branch below passes 1.
                    if (it.password) {
                        sendAction(
                            UiAction.Login.NavigateToPassword(
                                NavigatePasswordModel(
                                    phone,
                                    it.id,
                                    pageState = 1,
                                    loginType = 1
                                )
                            )
                        )
                    } else {
                        // the validated number stored by the input listener
                        this@LoginViewModel.phone?.let { phoneNumber ->
                            sendAction(
                                UiAction.Login.SendOTPRequest(
                                    null, phoneNumber,
                                    it.id,
                                    4
                                )
                            )
                        }
                    }
                } else {
                    // Without a mandatory password, each successful registration goes straight to
                    // an OTP request; nothing is sent if phone is null.
                    this@LoginViewModel.phone?.let { phoneNumber ->
                        sendAction(
                            UiAction.Login
                                .SendOTPRequest(
                                    null, phoneNumber,
                                    it.id,
                                    1
                                )
                        )
                    }
                }
            },
            onError = {
                sendAction(UiAction.Loading.Hide.INSTANCE)
                (rowsLiveData.value?.get(2))?.let { row ->
                    if (row is AppListRowModel.Input) {
                        (row as AppListRowModel.Input).textMessageError = it.message
                        (row as AppListRowModel.Input).showError = true
                        // The error text is set on the row object in place, and that row is sent
                        // again so the list redraws it; if the row at index 2 is not an Input row,
                        // no error is shown.
                        sendAction(
                            UiAction.Login.UpdateInputRow(
                                row,
                            )
                        )
                    }
                }
            }
        )
    }

    val userActionListener = BaseRowAdapter.ActionHandler { userAction, model, view ->
        when (userAction) {
            is UserAction.Input.Mobile -> {
                // For example, valid text stores the number and enables the button; the next
                // invalid text disables it once, and further invalid texts change nothing.
                if (InputValidator.instance.isValidPhoneNumber(userAction.text)) {
                    isPhoneValid = true
                    phone = userAction.text
                    (model as AppListRowModel.Input).text = userAction.text
                    buttonEnabled.value = true
                } else if (isPhoneValid) {
                    isPhoneValid = false
                    buttonEnabled.value = false
                }
            }

            is UserAction.OpenBrowser -> {
                // A null link is ignored.
                userAction.link?.also {
                    sendAction(UiAction.ProgramNormal.NavigateToBrowser(it))
                }
            }

            else -> {}
        }
    }

    val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.baseDialog_ib_close -> {
                sendAction(UiAction.Login.Dismiss.INSTANCE)
            }

            R.id.agreement_button_container -> {
                // Navigation to the settings screen is handed to DelayedRunner instead of being
                // sent at once.
                DelayedRunner.run {
                    sendAction(UiAction.NavigateToSetting.INSTANCE)
                }
            }

            // Clears the previous error on the input row before a new attempt, so an old message
            // does not stay visible while the request runs.
            R.id.otp_send_code -> {
                (rowsLiveData.value)?.get(2)?.let { row ->
                    if (row is AppListRowModel.Input) {
                        (row as AppListRowModel.Input).textMessageError = null
                        (row as AppListRowModel.Input).showError = false
                        sendAction(
                            UiAction.Login.UpdateInputRow(
                                row,
                            )
                        )
                    }
                }
                // Registration starts only if some input has passed validation; otherwise the
                // click only clears the error.
                phone?.let { phoneNumber ->
                    registerPhone(phoneNumber)
                }
            }
        }
    }
}
