/*
 * Loads the setting rows once, when the view model is created, and turns taps on those rows into
 * navigation actions. The use case result is collected in viewModelScope: rows go into rowsState,
 * and a failure becomes a MessageModel in messageState. rowAdapter is the click handler that the
 * screen's list adapter calls.
 */
package com.drariza.anten.ui.setting

import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import app.domain.usecase.GetSettingUseCase
import app.list.adapter.BaseRowAdapter
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ProfileRowStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.model.call.collectResult
import kotlinx.coroutines.launch

class SettingViewModel(
    private val getSettingRowsUseCase: GetSettingUseCase
) : BaseViewModel2() {

    /**
     * This runs before rowAdapter and actionHandler are initialized, because Kotlin initializes
     * properties in declaration order; loadSettingRows does not touch either of them.
     */
    init {
        loadSettingRows()
    }

    val rowAdapter: BaseRowAdapter.ClickHandler = BaseRowAdapter.ClickHandler { data ->
        when (data) {
            is AppListRowModel.ProfileOption -> {
                // CONTACT_US is matched by type, while ABOUT_US and SETTING are matched by
                // equality with their INSTANCE; any other state, or any row that is not a
                // ProfileOption, does nothing.
                when (data.rowState) {
                    is ProfileRowStates.CONTACT_US -> {
                        sendAction(UiAction.Setting.NavigateToContactUs())
                    }

                    ProfileRowStates.ABOUT_US.INSTANCE -> {
                        sendAction(UiAction.Setting.NavigateToAboutUs())
                    }

                    ProfileRowStates.SETTING.INSTANCE -> {
                        sendAction(UiAction.Setting.NavigateToNotificationSetting())
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    private val actionHandler: BaseRowAdapter.ActionHandler =
        BaseRowAdapter.ActionHandler { _, _, _ -> }

    private fun loadSettingRows() = viewModelScope.launch {
        getSettingRowsUseCase.invoke(Unit).collectResult(
            onSuccess = { rows ->
                rowsState.setValue(rows.toMutableList())
            },
            onError = { error ->
                messageState.postValue(
                    MessageModel(
                        type = 2,
                        message = error.message
                    )
                )
            }
        )
    }
}
