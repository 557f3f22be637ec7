/*
 * Drives a device-management screen: it loads device rows into LiveData and runs a two-step
 * disconnect flow, first requesting a verification code for either all devices or the current one,
 * then confirming that code. Each request is launched in viewModelScope and passed to handleResult
 * along with a success callback and a failure callback. Failures post a MessageModel carrying the
 * exception message. A row action starts the code request, and the resulting ShowVerifyDialog
 * action tells the screen which dialog to show. The dialog callbacks hand that same action back,
 * so the matching confirm or resend endpoint is chosen.
 */
package com.drariza.anten.ui.devices

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.CutAllConfirmCodeUseCase
import app.domain.usecase.CutAllConfirmCodeUseCaseParams
import app.image.AppDialogs
import app.list.adapter.BaseRowAdapter
import viewmodel.BaseViewModel2
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.model.usecase.GetCutAllSendCodeUseCase
import com.drariza.anten.model.usecase.GetDevicesListUseCase
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class DevicesViewModel(
    private val getDevicesListUseCase: GetDevicesListUseCase,
    private val getCutAllConfirmCodeUseCase: CutAllConfirmCodeUseCase,
    private val getCutAllSendCodeUseCase: GetCutAllSendCodeUseCase
) : BaseViewModel2() {

    // Set once a code has been submitted; cleared again when the dialog is cancelled.
    var isVerifying: Boolean = false

    /** The device rows of the last list loaded. */
    val devicesLiveData = MutableLiveData<List<AppListRowModel>>()

    /** The screen's message state, which its layout binds as the loading state. */
    val loadingState: MutableLiveData<MessageModel> get() = messageLiveData

    /** The screen hands over the list's URL from its arguments; the list loads from it. */
    fun setApiUrl(url: String) {
        getDevicesList(url)
    }

    /**
     * setValue must run on the main thread, which viewModelScope's default dispatcher gives,
     * provided handleResult invokes the callback on that coroutine.
     */
    fun getDevicesList(url: String) = viewModelScope.launch {
        handleResult(getDevicesListUseCase(url), { model ->
            devicesLiveData.setValue(model)
        }, { exception -> messageLiveData.postValue(MessageModel(2, message = exception.message)) })
    }

    /**
     * Serves both flows despite its name; the URL passed in decides whether all devices or the
     * current one is confirmed.
     */
    fun confirmCutAllDevices(url: String, verifyCode: String) = viewModelScope.launch {
        handleResult(
            getCutAllConfirmCodeUseCase(CutAllConfirmCodeUseCaseParams(url, verifyCode)),
            { verifyCodeResponse ->
                sendAction(
                    UiAction.DeviceManagement.VerifyPhoneSuccess(
                        DataProviderUtils.createVerifyCodeSuccessRows(
                            verifyCodeResponse
                        )
                    )
                )
            },
            { exception ->
                messageLiveData.postValue(MessageModel(2, message = exception.message))
                // Besides the message, the failure sends UpdateInputVerifyCode with true and the
                // exception text, or an empty string when the exception has none; onCancel sends
                // the same action with false.
                sendAction(
                    UiAction.Login.UpdateInputVerifyCode(
                        -1, true,
                        exception.message ?: ""
                    )
                )
            })
    }

    /**
     * The message returned by the code request is wrapped in ShowVerifyDialog.AllDevices, so the
     * dialog's callbacks can later tell which flow they belong to.
     */
    fun sendCutAllCode() = viewModelScope.launch {
        handleResult(
            getCutAllSendCodeUseCase.invoke(MediaUrlHelper.ApiEndpoints.deviceCutAllSendUrl()),
            { message ->
                sendAction(
                    UiAction.DeviceManagement.ShowVerifyDialog.AllDevices(
                        message
                    )
                )
            },
            { exception -> messageLiveData.postValue(MessageModel(2, message = exception.message)) })
    }

    /**
     * Uses the same use case as sendCutAllCode, with only the endpoint and the wrapping action
     * changed.
     */
    fun sendCutCurrentCode() = viewModelScope.launch {
        handleResult(
            getCutAllSendCodeUseCase.invoke(MediaUrlHelper.ApiEndpoints.deviceConnectSendUrl()),
            { message ->
                sendAction(
                    UiAction.DeviceManagement.ShowVerifyDialog.CurrentDevice(
                        message
                    )
                )
            },
            { exception -> messageLiveData.postValue(MessageModel(2, message = exception.message)) })
    }

    /**
     * Row taps do nothing; requests start only from userActionListener.
     */
    val rowListener = BaseRowAdapter.ClickHandler { row -> }

    val userActionListener = BaseRowAdapter.ActionHandler { userAction, rowModel, view ->
        when {
            // The action and the row type must both match; any other pairing falls through the
            // when without effect.
            userAction == UserAction.ConnectCurrentDevice.INSTANCE && rowModel is AppListRowModel.DeviceModel -> sendCutCurrentCode()
            userAction == UserAction.CutAllDevices.INSTANCE && rowModel is AppListRowModel.DisconnectAllDevicesButton -> sendCutAllCode()
        }
    }

    val actionListener: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onVerifyCode(verifyCode: String, action: UiAction.DeviceManagement?) {
            // The flag is set even when the action matches neither branch, including null, so a
            // later cancel still sends the reset action.
            isVerifying = true
            when (action) {
                is UiAction.DeviceManagement.ShowVerifyDialog.AllDevices -> confirmCutAllDevices(
                    MediaUrlHelper.ApiEndpoints.deviceCutAllConfirmUrl(),
                    verifyCode
                )
                is UiAction.DeviceManagement.ShowVerifyDialog.CurrentDevice -> confirmCutAllDevices(
                    MediaUrlHelper.ApiEndpoints.deviceConnectConfirmUrl(),
                    verifyCode
                )
                else -> Unit
            }
        }

        override fun onCancel() {
            // A cancel before any code was submitted sends nothing, because the flag is still
            // false.
            if (isVerifying) {
                isVerifying = false
                sendAction(
                    UiAction.Login.UpdateInputVerifyCode(
                        -1, false,
                        ""
                    )
                )
            }
        }

        override fun onResendCode(action: UiAction.DeviceManagement) {
            // A statement when, so DeviceManagement actions other than the two dialog kinds are
            // ignored.
            when (action) {
                is UiAction.DeviceManagement.ShowVerifyDialog.AllDevices -> sendCutAllCode()
                is UiAction.DeviceManagement.ShowVerifyDialog.CurrentDevice -> sendCutCurrentCode()
            }
        }
    }
}
