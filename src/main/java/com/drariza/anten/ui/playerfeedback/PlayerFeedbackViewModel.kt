/*
 * Drives a player feedback form. On creation it loads the form rows through the get use case into
 * rowsLiveData, then reacts to issue picks from a dialog and to actions from the rows. The picked
 * issue id and the typed description are kept in private fields, and each change re-checks whether
 * the submit button row should be enabled. On confirm it builds a report URL from the item id and
 * type, which setItemId and setItemType must have set first, and sends it through the submit use
 * case. Errors from either call are posted as type 2 messages.
 */
package com.drariza.anten.ui.playerfeedback

import app.list.adapter.BaseRowAdapter
import android.view.View
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.AppListRowModel.ButtonConfirmModel.PlayerFeedBackSubmitButton
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.utils.MediaUrlHelper
import app.image.AppDialogs
import app.image.InputValidator
import kotlinx.coroutines.launch
import app.domain.usecase.GetPlayerFeedbackUseCase
import app.domain.usecase.SubmitPlayerFeedbackUseCase
import app.domain.usecase.SubmitPlayerFeedbackUseCaseParams

class PlayerFeedbackViewModel(
    private val playerFeedBackRowsUseCase: GetPlayerFeedbackUseCase,
    private val submitPlayerFeedbackUseCase: SubmitPlayerFeedbackUseCase,
) : BaseViewModel() {
    /**
     * Stays null until setItemId runs; while it is null, buildReportUrl returns null and
     * confirming sends nothing.
     */
    private var itemId: Long? = null
    private var itemType: Int? = null
    private var issueText: String? = null
    private var description: String? = null
    private var issueId: Int? = null

    /**
     * Loading starts as soon as the view model is built, so rows can arrive before the item id and
     * type are set.
     */
    init {
        loadPlayerFeedBackRows()
    }

    /**
     * Builds a no-op click handler the first time buttonConfig is read and reuses it after that.
     */
    private val buttonConfigLazy = lazy { BaseRowAdapter.ClickHandler { } }
    val buttonConfig: BaseRowAdapter.ClickHandler
        get() = buttonConfigLazy.value

    val issueListener: AppDialogs.DialogCallbacks =
        object : AppDialogs.DialogCallbacksAdapter() {
            // Stores the picked issue's text and id, then re-checks the button, because the
            // button's state depends on issueId.
            override fun onIssueSelected(issue: Response.IssueItemsResponse.IssueModel) {
                issueText = issue.text
                issueId = issue.id
                refreshSubmitButton()
            }
        }

    val inputActionHandler: BaseRowAdapter.ActionHandler =
        BaseRowAdapter.ActionHandler { userAction, model, view ->
            handleUserAction(userAction, model, view)
        }

    fun setItemId(itemId: Long) {
        this.itemId = itemId
    }

    fun setItemType(itemType: Int) {
        this.itemType = itemType
    }

    /**
     * The button is enabled only when the description is filled and issueId is non-null. For
     * example, a typed description with no issue picked gives DISABLED. The UI action is sent only
     * when the state actually changes, so repeated keystrokes don't resend it. If no rows are
     * loaded yet, state is null, so the action is still sent even though no row gets updated.
     */
    private fun refreshSubmitButton() {
        val button =
            rowsLiveData.value?.filterIsInstance<PlayerFeedBackSubmitButton>()?.firstOrNull()
        val state = button?.buttonState
        if (InputValidator.instance.isFilled(description) && InputValidator.instance.isNotNull(issueId)) {
            if (state != ButtonStates.ENABLED.INSTANCE) {
                rowsLiveData.value?.filterIsInstance<PlayerFeedBackSubmitButton>()?.firstOrNull()?.buttonState =
                    ButtonStates.ENABLED.INSTANCE
                dispatchUiAction(UiAction.PlayerFeedBack.UpdatePlayerFeedBackButton.INSTANCE)
            }
        } else {
            if (state != ButtonStates.DISABLED.INSTANCE) {
                rowsLiveData.value?.filterIsInstance<PlayerFeedBackSubmitButton>()?.firstOrNull()?.buttonState =
                    ButtonStates.DISABLED.INSTANCE
                dispatchUiAction(UiAction.PlayerFeedBack.UpdatePlayerFeedBackButton.INSTANCE)
            }
        }
    }

    // Item type 2 reports through the formatted "report/%s" endpoint, everything else through the issues endpoint
    private fun buildReportUrl(): String? =
        if (itemType == 2) {
            // The film URL keeps a %s placeholder that format fills with the id; an itemId of 42
            // gives report/42.
            itemId?.let { movieId ->
                String.format(MediaUrlHelper.ApiEndpoints.buildFilmUrl("report/%s"), movieId)
            }
        } else {
            itemId?.let { programId ->
                MediaUrlHelper.ApiEndpoints.buildProgramIssuesUrl(programId)
            }
        }

    /**
     * On success the loaded rows replace the list as a mutable copy; on failure the exception
     * message is posted for display.
     */
    private fun loadPlayerFeedBackRows() =
        viewModelScope.launch {
            handleApiCall(
                playerFeedBackRowsUseCase(Unit),
                onSuccess = { newRows ->
                    rowsLiveData.value = newRows.toMutableList()
                },
                onError = { exception ->
                    messageLiveData.postValue(
                        MessageModel(type = 2, message = exception.message),
                    )
                },
            )
        }

    private fun handleUserAction(
        userAction: UserAction,
        model: AppListRowModel?,
        view: View?,
    ) {
        // Routes input events from the list rows; any event not listed here is ignored.
        when (userAction) {
            UserAction.InputInfoSelected.INSTANCE -> {
                when (model) {
                    is AppListRowModel.Input -> {
                        // Only Input rows open a dropdown, anchored to the tapped view.
                        dispatchUiAction(UiAction.DropDown(model, view))
                    }

                    else -> Unit
                }
            }

            is UserAction.Input.LinkBreakdown -> issueText = userAction.text
            is UserAction.Input.FullDescription -> {
                // Typing in the description field re-checks the button; the LinkBreakdown text
                // above does not.
                description = userAction.text
                refreshSubmitButton()
            }

            // Submits only when buildReportUrl can form a URL.
            UserAction.ActionConfirmPlayerFeedback.INSTANCE -> {
                buildReportUrl()?.let { submitPlayerFeedBack(it) }
            }

            else -> Unit
        }
    }

    private fun submitPlayerFeedBack(url: String) =
        viewModelScope.launch {
            // Sends the URL with the current issue id and description; on success it tells the UI
            // the feedback was submitted.
            handleApiCall(
                submitPlayerFeedbackUseCase(
                    SubmitPlayerFeedbackUseCaseParams(
                        url,
                        issueId,
                        description,
                    ),
                ),
                onSuccess = {
                    dispatchUiAction(UiAction.ProgramDetail.SubmitPlayerFeedback.INSTANCE)
                },
                onError = { error ->
                    messageLiveData.postValue(
                        MessageModel(type = 2, message = error.message),
                    )
                },
            )
        }
}
