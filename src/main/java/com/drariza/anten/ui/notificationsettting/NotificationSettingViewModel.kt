/*
 * Supplies the notification settings rows and applies the user's switch changes. On creation it
 * loads the rows through the injected use case and publishes them, or an error message, through
 * the base class's LiveData. Switch actions from the list reach handleUserAction, which stores
 * each flag in NotificationPrefs. For the favorites switch it also subscribes or unsubscribes the
 * saved FCM topics.
 */
package com.drariza.anten.ui.notificationsettting

import androidx.lifecycle.viewModelScope
import app.list.adapter.BaseRowAdapter
import viewmodel.BaseViewModel2
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.SettingNotificationTypes
import com.drariza.anten.data.local.UserAction
import dagger.hilt.android.lifecycle.HiltViewModel
import app.image.ConfigFlags
import app.image.NotificationPrefs
import util.FcmPreferences
import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.domain.usecase.SetBooleanSettingUseCase

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    private val getSettingNotificationRowsUseCase: SetBooleanSettingUseCase
) : BaseViewModel2() {

    /**
     * Kotlin runs initializers in declaration order, so this runs before the flags and listeners
     * below are assigned; the load must not use them.
     */
    init {
        loadSettingNotificationRows()
    }

    /**
     * These start from the stored preferences and are rewritten along with them on each toggle.
     */
    private var matchNotificationsOn = NotificationPrefs.INSTANCE.isManEnabled()
    private var generalNotificationsOn = NotificationPrefs.INSTANCE.isGenEnabled()
    private var favoriteNotificationsOn = NotificationPrefs.INSTANCE.isFanEnabled()


    private val rowClickListener =
        BaseRowAdapter.ClickHandler { model ->
            if (model is AppListRowModel.SettingNotification) {
                // Row clicks need no handling; toggles arrive through the action handler
                when (model.rowType) {
                    is SettingNotificationTypes.MATCHES -> {

                    }

                    is SettingNotificationTypes.GENERAL -> {

                    }

                    is SettingNotificationTypes.FAVORITE -> {

                    }

                    else -> {}
                }
            }
        }

    fun getRowClickListener() = rowClickListener

    /**
     * Only the action is used; the other two arguments are ignored.
     */
    private val rowActionListener = BaseRowAdapter.ActionHandler {
            action, _, _ -> handleUserAction(action)
    }

    fun getRowActionListener() = rowActionListener

    /**
     * viewModelScope runs on the main thread, which permits setting the rows value directly. The
     * argument is true when ConfigFlags reports no login.
     */
    private fun loadSettingNotificationRows() = viewModelScope.launch {
        getSettingNotificationRowsUseCase.invoke(!ConfigFlags.isLoggedIn()).handleResult(
            onSuccess = {
                rowsMutableLiveData().value = it.toMutableList()
            }, onError = {
                messageMutableLiveData().postValue(
                    MessageModel(messageType = 2, message = it.message)
                )
            }
        )

    }

    private fun handleUserAction(action: UserAction) {

        // Other action types reach the empty else and change nothing.
        when (action) {

            is UserAction.Notification.Match -> {
                matchNotificationsOn = action.isOn
                NotificationPrefs.INSTANCE.setManEnabled(matchNotificationsOn)
            }

            is UserAction.Notification.General -> {
                generalNotificationsOn = action.isOn
                NotificationPrefs.INSTANCE.setGenEnabled(generalNotificationsOn)
            }

            is UserAction.Notification.Favorite -> {
                favoriteNotificationsOn = action.isOn
                NotificationPrefs.INSTANCE.setFanEnabled(favoriteNotificationsOn)

                // Null stored topics leave subscriptions untouched, though the preference is
                // already saved. Example: switching on with topics {a, b} subscribes both.
                val ids = FcmPreferences.subscribedTopics()
                if (ids != null) {
                    if (action.isOn) subscribeFavorites(ids)
                    else unsubscribeFavorites(ids)
                }
            }

            else -> {}
        }
    }

    /** The favorite teams' topics follow the favorites switch. */
    private fun subscribeFavorites(topics: Set<String>) = FirebaseTopicSynchronizerImpl().subscribeTopics(topics)

    /**
     * Builds a new synchronizer per call and removes the same stored set that switching on adds.
     */
    private fun unsubscribeFavorites(topics: Set<String>) = FirebaseTopicSynchronizerImpl().unsubscribeTopics(topics)
}
