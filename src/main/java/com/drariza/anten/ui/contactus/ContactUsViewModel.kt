/*
 * Backs a contact form shown as a list of rows. On creation it picks a user state from the login
 * status, fills name and phone from stored user info when logged in, and loads the rows for that
 * state into rowsLiveData. The row adapter's action handler stores typed text and, on confirm,
 * checks the fields, marks failing rows with showError and asks the UI to refresh. A department
 * picked in a dialog arrives through departmentSelectListener. When all four validity flags are
 * true, the stored values are sent through the submit use case and the result becomes a UI action.
 */
package com.drariza.anten.ui.contactus

import app.list.adapter.BaseRowAdapter
import android.view.View
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.local.UserStates
import com.drariza.anten.data.response.DepartmentModel
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch
import app.domain.usecase.SubmitContactUsUseCase
import app.domain.usecase.SubmitContactUsUseCaseParams
import app.domain.usecase.UpdateUserStatesUseCase
import app.image.AppDialogs
import app.image.AppNavigator
import app.image.AppPreferences
import app.image.ConfigFlags
import app.image.InputValidator

class ContactUsViewModel(
    private val getContactUsRowsUseCase: UpdateUserStatesUseCase,
    private val submitContactUsUseCase: SubmitContactUsUseCase,
) : BaseViewModel() {
    private var email: String? = null
    /**
     * Set only by departmentSelectListener; confirm checks its text, while submission sends its
     * value.
     */
    private var department: DepartmentModel? = null
    private var message: String? = null

    // Set once the matching field has passed validation on confirm
    private var nameValid: Boolean = false
    private var mobileValid: Boolean = false
    private var departmentValid: Boolean = false
    private var messageValid: Boolean = false
    /**
     * Decides which row set is requested and which branch of the confirm check runs; it stays
     * NOT_LOGIN unless ConfigFlags reports a login.
     */
    private var userState: UserStates = UserStates.NOT_LOGIN.INSTANCE

    /**
     * Filled from stored user info when logged in, otherwise from the Name and Mobile input
     * actions; both are sent as they are on submit.
     */
    private var fullName: String? = null
    private var phone: String? = null

    /**
     * The state and the stored user info are set before the rows are requested, so
     * getContactUsRows passes the final userState.
     */
    init {
        if (ConfigFlags.isLoggedIn()) {
            userState = if (ConfigFlags.isLoggedIn()) UserStates.LOGGED_IN.INSTANCE else UserStates.NOT_LOGIN.INSTANCE
            setDefaultUserInfo()
        }
        getContactUsRows()
    }

    /**
     * When getUserInfo returns null, fullName and phone keep their earlier values.
     */
    private fun setDefaultUserInfo() {
        ConfigFlags.getUserInfo()?.let {
            fullName = it.fullName
            phone = it.phone
        }
    }

    /**
     * The result is copied into a mutable list that setRowError later changes in place, row by
     * row.
     */
    private fun getContactUsRows() = viewModelScope.launch {
        handleApiCall(
            apiCall = getContactUsRowsUseCase(userState),
            onSuccess = { result: List<AppListRowModel> ->
                rowsLiveData.value = result.toMutableList()
            },
            onError = { errorModel ->
                messageLiveData.postValue(MessageModel(2, message = errorModel.message))
            }
        )
    }

    /**
     * The handler's second argument is a row model; its rowPosition, or null when the row is
     * absent, goes out with each refresh action.
     */
    val rowClickListener = BaseRowAdapter.ActionHandler { userAction: UserAction, position: AppListRowModel?, view: View? ->
        when (userAction) {
            is UserAction.Input.Name -> {
                fullName = userAction.text
                // The error is cleared and the row refreshed only while the flag is false.
                // Example: after a confirm that failed the name, nameValid is false, so each new
                // keystroke clears that row's error. After a confirm that passed it, typing sends
                // no refresh.
                if (!nameValid) {
                    setRowError(InputRowTypes.NAME.INSTANCE, false)
                    sendUiAction(UiAction.UpdateProfile.UpdateInputField(position?.rowPosition))
                }
            }

            is UserAction.Input.Mobile -> {
                phone = userAction.text
                if (!mobileValid) {
                    setRowError(InputRowTypes.MOBILE.INSTANCE, false)
                    sendUiAction(UiAction.UpdateProfile.UpdateInputField(position?.rowPosition))
                }
            }

            is UserAction.Input.Department -> {
                if (!departmentValid) {
                    setRowError(InputRowTypes.DEPARTMENT.INSTANCE, false)
                    sendUiAction(UiAction.UpdateProfile.UpdateInputField(position?.rowPosition))
                }
            }

            is UserAction.Input.Message -> {
                message = userAction.text
                if (!messageValid) {
                    setRowError(InputRowTypes.MESSAGE.INSTANCE, false)
                    sendUiAction(UiAction.UpdateProfile.UpdateInputField(position?.rowPosition))
                }
            }

            // Only Input rows open a dropdown, and the clicked view goes with the row in the UI
            // action.
            UserAction.InputInfoSelected.INSTANCE -> {
                if (position is AppListRowModel.Input) {
                    sendUiAction(UiAction.DropDown(position, view))
                }
            }

            UserAction.ConfirmContactUsInfo.INSTANCE -> {
                when (userState) {
                    // In this branch name and mobile are marked valid without being checked; only
                    // department and message go through the validator.
                    UserStates.LOGGED_IN.INSTANCE -> {
                        nameValid = true
                        mobileValid = true
                        if (InputValidator.instance.isFilled(department?.text)) {
                            departmentValid = true
                            setRowError(InputRowTypes.DEPARTMENT.INSTANCE, false)
                        } else {
                            setRowError(InputRowTypes.DEPARTMENT.INSTANCE, showError = true)
                        }
                        if (InputValidator.instance.isPresent(message)) {
                            messageValid = true
                            setRowError(InputRowTypes.MESSAGE.INSTANCE, false)
                        } else {
                            messageValid = false
                            setRowError(InputRowTypes.MESSAGE.INSTANCE, showError = true)
                        }
                    }

                    // All four fields are checked here. Each check sets its flag and its row's
                    // error state, so one confirm can show several errors at once.
                    UserStates.NOT_LOGIN.INSTANCE -> {
                        if (InputValidator.instance.isValidNonNumericText(fullName)) {
                            nameValid = true
                            setRowError(InputRowTypes.NAME.INSTANCE, false)
                        } else {
                            nameValid = false
                            setRowError(InputRowTypes.NAME.INSTANCE, showError = true)
                        }
                        if (InputValidator.instance.isValidPhoneNumber(phone)) {
                            mobileValid = true
                            setRowError(InputRowTypes.MOBILE.INSTANCE, false)
                        } else {
                            mobileValid = false
                            setRowError(InputRowTypes.MOBILE.INSTANCE, showError = true)
                        }
                        if (InputValidator.instance.isFilled(department?.text)) {
                            departmentValid = true
                            setRowError(InputRowTypes.DEPARTMENT.INSTANCE, false)
                        } else {
                            departmentValid = false
                            setRowError(InputRowTypes.DEPARTMENT.INSTANCE, showError = true)
                        }
                        if (InputValidator.instance.isPresent(message)) {
                            messageValid = true
                            setRowError(InputRowTypes.MESSAGE.INSTANCE, false)
                        } else {
                            messageValid = false
                            setRowError(InputRowTypes.MESSAGE.INSTANCE, showError = true)
                        }
                    }
                }
                // One refresh is sent after every flag and error state is updated. It carries the
                // row of the confirm action.
                sendUiAction(UiAction.UpdateProfile.UpdateInputField(position?.rowPosition))
                // Submits only when all four flags are true. A field that fails a later confirm
                // has its flag set back to false.
                if (nameValid && mobileValid && departmentValid && messageValid) {
                    submitContactUs()
                }
            }

            // When no WhatsApp contact is configured, nothing is sent.
            UserAction.OpenWhatsapp.INSTANCE -> {
                AppPreferences.getAppInitConfiguration()?.appSetting?.contactWhatsApp?.let {
                    sendUiAction(UiAction.UpdateProfile.OpenWhatsApp(it))
                }
            }

            UserAction.CallPhoneNumber.INSTANCE -> {
                // A missing phone number becomes an empty string, and callPhoneNumber is still
                // called with it.
                AppPreferences.getAppInitConfiguration()?.appSetting?.contactPhoneNumber.orEmpty()
                    .let {
                        AppNavigator.callPhoneNumber(it)
                    }
            }

            else -> Unit
        }
    }

    /**
     * Only onDepartmentSelected is overridden; every other dialog callback keeps the adapter's
     * behaviour. A selection stores the model but clears no row error.
     */
    val departmentSelectListener: AppDialogs.DialogCallbacks =
        object : AppDialogs.DialogCallbacksAdapter() {
            override fun onDepartmentSelected(departmentName: DepartmentModel) {
                department = departmentName
            }
        }

    /**
     * Sets the flag on every Input row of the given type. Nothing is done when rowsLiveData holds
     * null. Because the rows are changed in place, observers are not notified, which is why
     * callers follow up with an UpdateInputField action.
     */
    private fun setRowError(rowType: InputRowTypes, showError: Boolean) {
        rowsLiveData.value?.forEach { row ->
            if (row is AppListRowModel.Input && row.rowType == rowType) {
                row.showError = showError
            }
        }
    }

    /**
     * The request is built from the fields as they stand when the call starts, with the feedback
     * URL from MediaUrlHelper as the first parameter.
     */
    private fun submitContactUs() = viewModelScope.launch {
        handleApiCall(
            apiCall = submitContactUsUseCase(
                SubmitContactUsUseCaseParams(
                    MediaUrlHelper.ApiEndpoints.feedbacksUrl(),
                    fullName,
                    phone,
                    email,
                    department?.value,
                    message,
                    null, 0x40, null // the subject left to its default
                )
            ),
            onSuccess = {
                sendUiAction(UiAction.ContactUs.ConfirmContactUsInfo())
            },
            onError = {
                it.message?.let { message ->
                    sendUiAction(UiAction.ContactUs.ShowErrorMessage(message))
                }
            }
        )
    }
}
