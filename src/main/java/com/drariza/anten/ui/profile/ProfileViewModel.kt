/*
 * Drives the profile screen by loading its list rows and turning taps, row actions and dialog
 * buttons into UiAction events through sendAction. The rows are fetched once when the ViewModel is
 * created and published into the base class's row LiveData, and a failure becomes a MessageModel
 * on messageLiveData. Clicks on profile options go through handleRowClick, in-row buttons go
 * through userActionListener, and bottom-sheet buttons go through confirmListener. The
 * change-password option opens a confirmation sheet whose negative button comes back here to
 * request an OTP.
 */
package com.drariza.anten.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import app.domain.usecase.DalmefenUseCase
import app.domain.usecase.GetUserScoreUseCase
import app.domain.usecase.RegisterFirebaseTokenUseCase
import app.domain.usecase.UpdateProfileUseCase
import app.image.AppDialogs.DialogCallbacks
import app.image.AppDialogs.DialogCallbacksAdapter
import app.image.ConfigFlags
import com.drariza.anten.SingleLiveEvent
import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import app.util.DelayedRunner
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.ProfileRowStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val getProfileRowsUseCase: UpdateProfileUseCase,
    private val getDalmefenGeneralSettingUseCase: DalmefenUseCase,
    private val getDaUsersScoreUseCase: GetUserScoreUseCase,
    private val getFCMTopicsUseCase: RegisterFirebaseTokenUseCase,
) : BaseViewModel2() {
    /**
     * Starts as null and is exposed read-only as selectedRow.
     */
    private val _state = SingleLiveEvent<AppListRowModel?>(null)
    val selectedRow: LiveData<AppListRowModel?> = _state

    /**
     * Runs the load at construction so the list is requested before the screen first observes it.
     */
    init {
        loadProfileRows()
    }
    /**
     * Builds the OTP request from the stored user info. If the user info or its phone is null, the
     * let chain yields null and nothing is sent.
     */
    private fun sendOtpRequest() {
        val userInfo = ConfigFlags.getUserInfo()

        val apiAction =
            (userInfo?.phone)?.let {
                UiAction.Login.SendOTPRequest(
                    null, it,
                    userInfo.userId.toInt(),
                    3
                )
            }
        apiAction?.let { sendAction(it) }
    }

    /**
     * Hands every tapped row to handleRowClick, which ignores anything that is not a
     * ProfileOption.
     */
    val rowClickListener = ClickHandler { row -> handleRowClick(row) }

    /**
     * Only the negative button is overridden, and it acts only for a PairHorizontalButtons row
     * tagged CHANGE_PASSWORD_CONFIRMATION. Every other row or dialog type falls through with no
     * effect.
     */
    val confirmListener: DialogCallbacks = object : DialogCallbacksAdapter() {
        override fun onRowNegative(row: AppListRowModel?) {
            when ((row as? AppListRowModel.ButtonConfirmModel.PairHorizontalButtons)?.dialogTypes) {
                DialogTypes.CHANGE_PASSWORD_CONFIRMATION.INSTANCE -> {
                    sendOtpRequest()
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. On success
     * the rows are copied into a new mutable list before they replace the LiveData value.
     */
    fun loadProfileRows() = viewModelScope.launch {
        handleApiCall(
            apiCall = getProfileRowsUseCase(ConfigFlags.getUserInfo()),
            onSuccess = { rows ->
                getRowsLiveData().value = rows.toMutableList()
            },
            onError = { messageLiveData.postValue(MessageModel(2, extra = it.message)) }
        )
    }

    /**
     * Each branch checks the row's type before acting, so an action paired with an unexpected row
     * type does nothing.
     */
    val userActionListener = ActionHandler { action, row, _ ->
        if (action == UserAction.ActionEditUserInfo.INSTANCE) {
            if (row is AppListRowModel.ProfileUserInfo) {
                sendAction(UiAction.Profile.EditUserInfo.INSTANCE)
            }
        } else if (action == UserAction.ActionSubmitGiftCode.INSTANCE) {
            // The gift-code dialog rows are created and sent from inside DelayedRunner.run, not
            // directly in the handler.
            DelayedRunner.run {
                if (row is AppListRowModel.ButtonConfirmModel) {
                    sendAction(UiAction.Profile.ShowGiftCodeDialog(DataProviderUtils.createGiftCodeRows()))
                }
            }
        } else if (action == UserAction.UserLogOut.INSTANCE) {
            if (row is AppListRowModel.ButtonConfirmModel.LogOutButton) {
                // The same logout row type serves both buttons. The flag decides between signing
                // out and only closing the dialog.
                if (row.isSingOutButton) {
                    sendAction(UiAction.DoSignOut.INSTANCE)
                } else {
                    sendAction(UiAction.Profile.HideLogOutDialog.INSTANCE)
                }
            }
        }
    }

    /**
     * The when is used as a statement, so a row state that matches no branch produces no action.
     */
    private fun handleRowClick(row: AppListRowModel?) {
        if (row is AppListRowModel.ProfileOption) {
            // MY_SUBSCRIPTION is matched by type with is, while every other state is compared for
            // equality against its INSTANCE.
            when (val rowState = row.rowState) {
                is ProfileRowStates.MY_SUBSCRIPTION ->
                    sendAction(UiAction.Profile.NavigateToSubscriptionHistory(MediaUrlHelper.ApiEndpoints.packageCurrentUrl()))

                ProfileRowStates.DEVICES.INSTANCE ->
                    sendAction(UiAction.Profile.NavigateToDevicesManagement(MediaUrlHelper.ApiEndpoints.deviceListUrl()))

                ProfileRowStates.LOG_OUT.INSTANCE -> sendAction(UiAction.Profile.ShowLogOutDialog(DataProviderUtils.createLogOutRows()))

                ProfileRowStates.MY_FAVORITS.INSTANCE ->
                    sendAction(UiAction.Profile.NavigateToFavorites(MediaUrlHelper.ApiEndpoints.userFavoritesUrl()))

                ProfileRowStates.PAYMENT_HISTORY.INSTANCE ->
                    sendAction(UiAction.Profile.NavigateToPaymentHistory(MediaUrlHelper.ApiEndpoints.packageHistoryUrl()))

                // This opens the confirmation sheet tagged CHANGE_PASSWORD_CONFIRMATION, and its
                // negative button is later handled by confirmListener, which sends the OTP
                // request.
                ProfileRowStates.CHANGE_PASSWORD.INSTANCE -> {
                    sendAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createChangePasswordConfirmRows(),
                            DialogTypes.CHANGE_PASSWORD_CONFIRMATION.INSTANCE, null
                        )
                    )
                }
                // Sends an action with no id, unlike the URL-carrying navigation actions above.
                ProfileRowStates.TITLE_ACTIVATION_TV.INSTANCE -> sendAction(UiAction.Profile.NavigateToTvActivation.INSTANCE)
            }
        }
    }
}
