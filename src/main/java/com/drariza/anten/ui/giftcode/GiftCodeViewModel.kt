/*
 * Drives a gift-code screen: creation loads list rows from one use case, and the exposed action
 * handler routes row events back here. Filled input is stored, written into its input row and
 * enables the submit button row in place, while emptying the field disables it. Submitting sends
 * the stored code, as a URL, to the other use case and posts success or failure as UI actions
 * around a loading indicator.
 */
package com.drariza.anten.ui.giftcode

import app.list.adapter.BaseRowAdapter.ActionHandler
import app.list.adapter.BaseRowAdapter.ClickHandler
import android.view.View
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import kotlinx.coroutines.launch
import app.domain.usecase.GetGiftCodeUseCase
import app.domain.usecase.GetGiftCodesUseCase
import app.image.InputValidator

class GiftCodeViewModel(
    private val getGiftCodeRowsUseCase: GetGiftCodesUseCase,
    private val giftCodeUseCase: GetGiftCodeUseCase,
) : BaseViewModel() {
    init {
        getGiftCodeRows()
    }

    private var giftCodeText: String? = null
    /**
     * True while the submit button is enabled, so an empty input disables the button only once
     * rather than on every keystroke.
     */
    private var codeApplied = false

    private val buttonFactoryLazy =
        lazy {
            // Row clicks need no handling here.
            ClickHandler { }
        }
    val actionHandler =
        ActionHandler { action: UserAction, model: AppListRowModel?, view: View? ->
            handleUserAction(action, model)
        }
    val buttonFactory: ClickHandler get() = buttonFactoryLazy.value
    private fun getGiftCode() =
        viewModelScope.launch {
            // Submitting before any filled text was entered does nothing, not even the loading
            // indicator.
            if (giftCodeText == null) return@launch
            postUiAction(UiAction.Loading.Show.INSTANCE)
            val url = ApiEndpoints.buildGiftCodeUrl(giftCodeText!!)
            val apiResult = giftCodeUseCase.execute(url)
            handleApiCall(
                apiCall = apiResult,
                onSuccess = {
                    postUiAction(UiAction.Profile.GiftCodeSuccess(it.message))
                    postUiAction(UiAction.Loading.Hide.INSTANCE)
                },
                onError = {
                    it.message?.let { error ->
                        postUiAction(UiAction.Profile.GiftCodeFailed(error))
                    }
                    postUiAction(UiAction.Loading.Hide.INSTANCE)
                },
            )
        }

    private fun getGiftCodeRows() =
        viewModelScope.launch {
            val apiResult = getGiftCodeRowsUseCase.execute(Unit)
            handleApiCall(
                apiCall = apiResult,
                onSuccess = {
                    getRowsLiveData().setValue(it.toMutableList())
                },
            )
        }

    private fun handleUserAction(
        userAction: UserAction,
        model: AppListRowModel?,
    ) {
        when (userAction) {
            is UserAction.Input.GiftCode -> {
                if (InputValidator.instance.isFilled(userAction.text)) {
                    codeApplied = true
                    giftCodeText = userAction.text
                    (model as AppListRowModel.Input).text = userAction.text
                    setSubmitEnabled(true)
                    // The button state was changed inside the existing row object, so this action
                    // is what tells the screen to redraw it.
                    postUiAction(UiAction.Profile.UpdateGiftCodeButton.INSTANCE)
                } else if (codeApplied) {
                    codeApplied = false
                    setSubmitEnabled(false)
                    postUiAction(UiAction.Profile.UpdateGiftCodeButton.INSTANCE)
                }
            }

            UserAction.ActionSubmitGiftCode.INSTANCE -> {
                getGiftCode()
            }

            else -> {}
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            // Takes the first submit-button row in the current list; while the rows have not
            // loaded, the value is null and no state changes.
            val button =
                getRowsLiveData()
                    .value
                    ?.filterIsInstance<AppListRowModel.ButtonConfirmModel.GiftCodeSubmitButton>()
                    ?.get(0)
            button?.buttonState = ButtonStates.ENABLED.INSTANCE
        } else {
            val button =
                getRowsLiveData()
                    .value
                    ?.filterIsInstance<AppListRowModel.ButtonConfirmModel.GiftCodeSubmitButton>()
                    ?.get(0)
            button?.buttonState = ButtonStates.DISABLED.INSTANCE
        }
    }
}
