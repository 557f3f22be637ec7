/*
 * A ViewModel that backs an archive program's info screen and exposes promotion rows, archive
 * events, issue items, loading state and error messages as LiveData. Row clicks from the list
 * adapter reach handleRowAction, which turns a promotion's target string into a UiAction sent
 * through sendAction, showing a login bottom sheet instead for some targets when the user is
 * logged out. setPromotions stores promotions and rebuilds the rows. loadArchiveEvents fetches
 * events once per populated cache and afterwards re-emits what it holds. loadIssueItems fetches
 * from a fixed path.
 */
package com.drariza.anten.ui.programdetail.info

import com.drariza.anten.SingleLiveEvent
import viewmodel.BaseViewModel2
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetArchiveItemUseCase
import app.domain.usecase.GetProgramUseCase
import app.image.ConfigFlags
import app.list.adapter.BaseRowAdapter
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.archive.ArchiveEvent
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.launch

class ArchiveProgramInfoDetailViewModel(
    private val getArchiveEventsUseCase: GetArchiveItemUseCase,
    private val getIssueItemsUseCase: GetProgramUseCase,
) : BaseViewModel2() {

    /**
     * Holds the sorted events paired with the broadcaster id from the fetching call; the second
     * element is null when the cached list is re-emitted.
     */
    private val archiveEventsData =
        SingleLiveEvent<Pair<List<ArchiveEvent>?, Long?>?>()
    val archiveEvents: LiveData<Pair<List<ArchiveEvent>?, Long?>?> = archiveEventsData

    private val headerData = SingleLiveEvent<String?>()
    val header: LiveData<String?> = headerData

    private val errorMessageData = SingleLiveEvent<String?>()
    val errorMessage: LiveData<String?> = errorMessageData

    private val issueItemsData = SingleLiveEvent<Response.IssueItemsResponse?>()
    val issueItems: LiveData<Response.IssueItemsResponse?> = issueItemsData

    /**
     * Starts as an empty list, so observers get a non-null list before any promotions are set.
     */
    private val programRows = MutableLiveData<List<AppListRowModel>>(arrayListOf())
    val rows: LiveData<List<AppListRowModel>> = programRows

    /**
     * Only the archive-event load changes this flag; loadIssueItems leaves it untouched.
     */
    private val loadingData = MutableLiveData<Boolean?>(false)
    val loading: LiveData<Boolean?> = loadingData

    /**
     * Changed only through updateProgram.
     */
    var program: ProgramResponseModel.Detail? = null
        private set

    private var promotions: Promotions? = null

    /**
     * Passed to the row adapter; every click goes straight to handleRowAction.
     */
    val rowClickHandler: BaseRowAdapter.ClickHandler =
        BaseRowAdapter.ClickHandler { handleRowAction(it) }

    /**
     * The lambda's three arguments are handed to handleUserAction in the same order, as user
     * action, row model and view.
     */
    val userActionHandler: BaseRowAdapter.ActionHandler =
        BaseRowAdapter.ActionHandler { model, action, data ->
            handleUserAction(model, action, data)
        }

    /**
     * Only PromotionItem rows act. A target string not listed below matches no branch, so nothing
     * is sent.
     */
    private fun handleRowAction(action: AppListRowModel?) {
        when (action) {
            is AppListRowModel.PromotionItem -> {
                // Where a branch falls back to a built URL, it is used only when apiUrl is null.
                when (action.target) {
                    "archiveprogram" -> {
                        // A logged-out user gets the login sheet without a LoginDoneListener,
                        // unlike the favorite and edit-profile branches. A logged-in user without
                        // an apiUrl needs a non-null id, because id!! throws on null.
                        if (!ConfigFlags.isLoggedIn())
                            sendAction(
                                UiAction.ShowBottomSheetDialog(
                                    DataProviderUtils.createLoginDialogRows(),
                                    DialogTypes.LOGIN_NEEDED.INSTANCE
                                )
                            )
                        else
                            sendAction(
                                UiAction.PromotionTarget.ArchiveProgram(
                                    action.apiUrl ?: MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(
                                        action.id!!
                                    )
                                )
                            )
                    }

                    "liveprogram" -> sendAction(
                        UiAction.PromotionTarget.LiveProgram(
                            action.id
                        )
                    )

                    "packagelist" -> sendAction(
                        UiAction.PromotionTarget.PackageList(
                            action.apiUrl ?: MediaUrlHelper.ApiEndpoints.getPackageListUrl()
                        )
                    )

                    "packageprofile" -> sendAction(
                        UiAction.PromotionTarget.PackageProfile(
                            action.apiUrl ?: ""
                        )
                    )

                    "application" -> action.packageName?.let {
                        // A null packageName yields null here, so the second let sends nothing.
                        UiAction.PromotionTarget.ApplicationRedirect(
                            it
                        )
                    }?.let { sendAction(it) }

                    "favorite" -> {
                        // Logged in, the target is always the fixed favorites endpoint and ignores
                        // the item's apiUrl. Logged out, the sheet carries the "favorite_button"
                        // key.
                        if (ConfigFlags.isLoggedIn())
                            sendAction(
                                UiAction.PromotionTarget.Favorite(
                                    MediaUrlHelper.ApiEndpoints.userFavoritesUrl()
                                )
                            )
                        else sendAction(
                            UiAction.ShowBottomSheetDialog(
                                DataProviderUtils.createLoginDialogRows(),
                                DialogTypes.LOGIN_NEEDED.INSTANCE,
                                LoginDoneListener("favorite_button")
                            )
                        )
                    }

                    "link", "externallink" -> action.apiUrl?.let {
                        // Both target strings open a browser. A null apiUrl sends nothing.
                        UiAction.PromotionTarget.OpenBrowser(
                            it
                        )
                    }
                        ?.let { sendAction(it) }

                    "editprofile" -> {
                        // The logged-out sheet carries the "edit_profile_button" key, passed by
                        // name.
                        if (ConfigFlags.isLoggedIn()) {
                            sendAction(UiAction.PromotionTarget.EditProfile.INSTANCE)
                        } else {
                            sendAction(
                                UiAction.ShowBottomSheetDialog(
                                    DataProviderUtils.createLoginDialogRows(),
                                    DialogTypes.LOGIN_NEEDED.INSTANCE, LoginDoneListener(
                                        actionKey = "edit_profile_button"
                                    )
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }


    private fun handleUserAction(
        userAction: UserAction,
        model: AppListRowModel?,
        view: View?
    ) {
    }

    /**
     * A fixed relative path, used as the argument to GetProgramUseCase.
     */
    private fun issueItemsPath() : String = "programs/issues/items"


    private fun handlePromotion(promotions: Promotions) {
        viewModelScope.launch {
            // Rows are built from the promotions by DataProviderUtils and posted with postValue,
            // which replaces the whole list.
            programRows.postValue(DataProviderUtils.makePromotionDetail(promotions = promotions))
        }
    }

    fun setPromotions(promotions: Promotions) {
        // The promotions are stored before the rows are built from them.
        this.promotions = promotions
        handlePromotion(promotions)
    }

    fun updateProgram(newProgram: ProgramResponseModel.Detail) {
        program = newProgram
    }

    fun loadArchiveEvents(uniqueId: Long, broadcasterId: Long?) =
        viewModelScope.launch {
            // Only a non-empty cached list counts as loaded. For example, if a first call stored
            // events [A, B], a second call re-emits ([A, B], null) and does not fetch. A null or
            // empty cache triggers a fetch with uniqueId.
            val hasEvents = !archiveEventsData.value?.first.isNullOrEmpty()
            if (hasEvents) {
                // Already loaded: re-emit the cached events without a broadcaster id
                archiveEventsData.value = Pair(archiveEventsData.value?.first, null)
            } else {
                // Events are sorted ascending by eventTime, so times 300 and 100 become 100 and
                // 300. The loading flag is set to true on loading and back to false on both
                // success and error.
                getArchiveEventsUseCase.execute(uniqueId).collectFlowResult(
                    onSuccess = { archiveEvents ->
                        archiveEventsData.value = Pair(
                            archiveEvents.sortedWith(compareBy { it.eventTime }),
                            broadcasterId
                        )
                        loadingData.value = false
                    },
                    onError = { exception ->
                        val errorMessage = exception.message
                        if (!errorMessage.isNullOrBlank()) {
                            // Null or blank exception messages are dropped, so no error is emitted
                            // for them.
                            errorMessageData.postValue(errorMessage)
                        }
                        loadingData.value = false
                    },
                    onLoading = {
                        loadingData.value = true
                    }
                )
            }
        }

    fun loadIssueItems() =
        viewModelScope.launch {
            // Only success and error are handled, so this load shows no loading state. Errors
            // share errorMessage with the archive-event load.
            getIssueItemsUseCase.execute(issueItemsPath()).collectFlowResult(
                onSuccess = { issueResponse ->
                    issueItemsData.postValue(issueResponse)
                },
                onError = { exception ->
                    val errorMessage = exception.message
                    if (!errorMessage.isNullOrBlank()) {
                        errorMessageData.postValue(errorMessage)
                    }
                }
            )
        }
}
