/*
 * Drives the edit-profile sheet. On creation it fetches the rows for the signed-in user. Row
 * events from the adapter then update the held fields, or ask the screen through sendAction to
 * show the birth-date picker, the image-source dialog, the camera or the gallery. The screen hands
 * the chosen date and file back through setBirthDate and setUserImageFile. Saving marks the button
 * as loading until the update call finishes, and on success stores the returned user.
 */
package com.drariza.anten.ui.editprofile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.EditProfileUseCase
import app.domain.usecase.GetEditProfileUseCase
import app.domain.usecase.UpdateUserInfoUseCaseParams
import app.image.AppDialogs
import app.image.ConfigFlags
import app.image.DateFormatter
import app.image.DynamicTextProvider
import app.image.InputValidator
import app.list.adapter.BaseRowAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.InputRowTypes
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The edit-profile sheet: loads the signed-in user's rows, keeps the edited name, gender, birth
 * date (picked in the Jalali calendar) and cropped image, checks the name on save and sends them,
 * with the image file, to the user info address.
 */
class EditProfileViewModel(
    private val getEditProfileUseCase: GetEditProfileUseCase,
    private val updateProfileUseCase: EditProfileUseCase,
) : BaseViewModel2() {

    /** True while the save button may be pressed; false while a save is running. */
    private val loadingLiveData = MutableLiveData(true)
    val loading: LiveData<Boolean> get() = loadingLiveData

    private val buttonLiveData = MutableLiveData(AppListRowModel.ButtonConfirmModel.SmallButton(DynamicTextProvider.editButton()))
    val button: LiveData<AppListRowModel.ButtonConfirmModel.SmallButton> get() = buttonLiveData

    /**
     * Read once when the view model is built. The editable fields start from it, and with no
     * signed-in user every save is skipped.
     */
    private val user: Response.UserInfoModel? = ConfigFlags.getUserInfo()
    private var fullName: String? = user?.fullName
    private var gender: String? = user?.gender
    private var birthDate: Date? = user?.birthDate
    /**
     * Null until the screen hands over an image, so a save without a new picture passes null as
     * the file.
     */
    private var imageFile: File? = null

    init {
        loadRows()
    }

    /**
     * The fetched rows become rowsLiveData's value, which saveUserInfo later walks to flag the
     * name row.
     */
    private fun loadRows() = viewModelScope.launch {
        handleApiCall(
            apiCall = getEditProfileUseCase(user),
            onSuccess = { rows -> rowsLiveData.value = rows },
        )
    }

    /**
     * Handed to the row adapter; every row event lands in onUserAction with its row model and
     * view, either of which may be null.
     */
    val actionHandler = BaseRowAdapter.ActionHandler { action, model, view -> onUserAction(action, model, view) }

    /** The save button of the sheet. */
    val clickListener = View.OnClickListener { saveUserInfo() }

    /** Dialogs opened from this sheet need no answer from the view model. */
    val dialogListener: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {}

    private fun onUserAction(action: UserAction, model: AppListRowModel?, view: View?) {
        when (action) {
            is UserAction.Input.Name -> {
                fullName = action.text
                // Typing clears a shown name error.
                if (model is AppListRowModel.Input && model.showError) {
                    model.showError = false
                    sendAction(UiAction.UpdateProfile.UpdateInputField(model.rowPosition))
                }
            }

            // Gender is held as the literal text Male or Female, and that text is what a save
            // sends.
            UserAction.GenderManSelected.INSTANCE -> gender = "Male"
            UserAction.GenderFemaleSelected.INSTANCE -> gender = "Female"

            UserAction.InputInfoSelected.INSTANCE -> {
                // Only the birth-date input row opens the picker. The dialog starts on the stored
                // date, or on today when none is set.
                if (model is AppListRowModel.Input && model.rowType == InputRowTypes.BIRTH_DATE.INSTANCE) {
                    sendAction(UiAction.UpdateProfile.ShowBirthDateDialog(model, view, birthDate ?: Date()))
                }
            }

            UserAction.UpdateUserImage.INSTANCE ->
                sendAction(UiAction.UpdateProfile.UserImageUpdateDialog.ShowDialog(DataProviderUtils.createUserImageUpdateRows()))

            UserAction.OpenCamera.INSTANCE -> sendAction(UiAction.UpdateProfile.UserImageUpdateDialog.OpenCamera())
            UserAction.OpenGallery.INSTANCE -> sendAction(UiAction.UpdateProfile.UserImageUpdateDialog.OpenGalley())
            UserAction.ConfirmUserInfo.INSTANCE -> saveUserInfo()
            else -> Unit
        }
    }

    fun setUserImageFile(file: File) {
        imageFile = file
    }

    /** The date comes from the Jalali picker (month 1..12) and is kept as the matching day. */
    fun setBirthDate(year: Int, month: Int, day: Int) {
        birthDate = jalaliToDate(year, month, day)
    }

    /**
     * A name that is empty or holds digits or symbols marks the name row in error and sends
     * nothing; otherwise the edited fields are sent, and the user the server returns is stored as
     * the signed-in user.
     */
    private fun saveUserInfo() {
        // With no signed-in user the save does nothing at all, not even the name check.
        user ?: return
        if (!InputValidator.instance.isValidNonNumericText(fullName)) {
            // The error flag is set on the row models themselves. Unlike the typing path, the
            // action that follows names no single row position.
            rowsLiveData.value?.forEach { row ->
                if (row is AppListRowModel.Input && row.rowType == InputRowTypes.NAME.INSTANCE) row.showError = true
            }
            sendAction(UiAction.UpdateProfile.UpdateInputField(null))
            return
        }
        // The birth date goes as a formatted timestamp, or null when none was ever set; name and
        // gender go as held, possibly unchanged from the stored user.
        val params = UpdateUserInfoUseCaseParams(
            MediaUrlHelper.ApiEndpoints.userInfoUrl(),
            fullName,
            birthDate?.let { DateFormatter.instance.formatIsoTimestamp(it) },
            gender,
            imageFile,
        )
        // The button is disabled before the call. setSaving(false) runs after handleApiCall
        // returns, on success and failure alike.
        setSaving(true)
        viewModelScope.launch {
            // An error without a message shows no toast.
            handleApiCall(
                apiCall = updateProfileUseCase(params),
                onSuccess = { saved ->
                    ConfigFlags.updateUserInfo(saved)
                    sendAction(UiAction.UpdateProfile.UserInfoSaved(null))
                },
                onError = { error -> error.message?.let { sendAction(UiAction.ShowToastMessage(it)) } },
            )
            setSaving(false)
        }
    }

    /**
     * loading holds the inverse of saving, so true means idle. The button copy keeps its text and
     * only swaps its state.
     */
    private fun setSaving(saving: Boolean) {
        loadingLiveData.value = !saving
        buttonLiveData.value = buttonLiveData.value?.copy(
            buttonStates = if (saving) ButtonStates.LOADING.INSTANCE else ButtonStates.ENABLED.INSTANCE,
        )
    }

    /**
     * Converts a Jalali year, month and day to a Date at local midnight. For 1400/1/1, jy1 is 2995
     * and days comes to 738235. The first step gives 2000 with 7750 left, the middle step does not
     * apply, the next step gives 2020 with 445 left, and the last gives 2021 with 79 left. The
     * result is 1 January 2021 plus 79 days, which is 21 March 2021.
     */
    private fun jalaliToDate(jy: Int, jm: Int, jd: Int): Date {
        val jy1 = jy + 1595
        // The month term adds 31 days for each earlier month in the first six, and 186 plus 30
        // days for each earlier month from the seventh on.
        var days = -355668 + 365 * jy1 + (jy1 / 33) * 8 + ((jy1 % 33) + 3) / 4 + jd +
            if (jm < 7) (jm - 1) * 31 else (jm - 7) * 30 + 186
        // Each step below moves whole spans of days into gy and keeps the remainder. At the end,
        // days is a zero-based day within year gy.
        var gy = 400 * (days / 146097)
        days %= 146097
        if (days > 36524) {
            days--
            gy += 100 * (days / 36524)
            days %= 36524
            if (days >= 365) days++
        }
        gy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            gy += (days - 1) / 365
            days = (days - 1) % 365
        }
        // clear() drops the current time fields so the result falls at midnight; days is added as
        // an offset from 1 January.
        return Calendar.getInstance().apply {
            clear()
            set(gy, Calendar.JANUARY, 1)
            add(Calendar.DAY_OF_YEAR, days)
        }.time
    }
}
