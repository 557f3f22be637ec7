/*
 * Backs a program detail screen that turns promotions into list rows, maps taps on promotion rows
 * to UI actions, and loads issue items. Calling updatePromotions stores the promotions and
 * rebuilds `rows` through DataProviderUtils. The list adapter's click handler sends taps to
 * handleItemClick, which asks for login first for the favorite, edit-profile and archive targets.
 * getIssueItems runs the use case on a fixed path and posts the result to issueResponse, or a
 * non-blank error text to errorMessage.
 */
package com.drariza.anten.ui.programdetail.dalmefen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.GetProgramUseCase
import app.image.ConfigFlags
import app.list.adapter.BaseRowAdapter
import viewmodel.BaseViewModel2
import livedata.EventLiveData
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper.ApiEndpoints
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewProgramInfoDetailViewModel (
    private val getIssueItemsUseCase: GetProgramUseCase
) : BaseViewModel2() {
    
    /**
     * Stays null until updateProgram is called, and only this class can assign it.
     */
    var program: ProgramResponseModel.Detail? = null
        private set
    
    /**
     * Each holder starts at null and is shown only through a read-only LiveData, so only this
     * class writes these values.
     */
    private val _issueItems = EventLiveData<String?>(null)
    val issueItems: LiveData<String?> = _issueItems
    
    private val _errorMessage = EventLiveData<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    private val _issueResponse = EventLiveData<Response.IssueItemsResponse?>(null)
    val issueResponse: LiveData<Response.IssueItemsResponse?> = _issueResponse
    
    private var promotions: Promotions? = null
    

    /**
     * Starts as an empty list, and handlePromotion replaces the whole list rather than changing it
     * item by item.
     */
    val rows = MutableLiveData<ArrayList<AppListRowModel>>(arrayListOf())
    /**
     * Given to the list adapter. Only promotion rows lead to an action, because handleItemClick
     * ignores other row types.
     */
    val onItemClick = BaseRowAdapter.ClickHandler { row ->
        handleItemClick(row)
    }
    /**
     * Passes on only the action and drops the handler's other two arguments.
     */
    val onItemAction = BaseRowAdapter.ActionHandler { action, _, _ ->
        handleUserAction(action)
    }

    /**
     * The fixed path that getIssueItems passes to the use case.
     */
    private val issueItemsPath = "programs/issues/items"
    
    // Routes a tapped promotion to the screen or dialog for its target.
    private fun handleItemClick(
        row: AppListRowModel,
    ) {
        if (row !is AppListRowModel.PromotionItem) return
        // There is no else branch, so an unknown target sends nothing. For example, "link" with a
        // null apiUrl also sends nothing.
        when (row.target) {
            "packageprofile" ->
                sendAction(UiAction.PromotionTarget.PackageProfile(row.apiUrl ?: ""))
            
            "externallink",
                "link" ->
                row.apiUrl?.let { sendAction(UiAction.PromotionTarget.OpenBrowser(it)) }
            
            "packagelist" ->
                sendAction(
                    UiAction.PromotionTarget.PackageList(
                        row.apiUrl ?: ApiEndpoints.getPackageListUrl(),
                    ),
                )
            
            "favorite" ->
                if (ConfigFlags.isLoggedIn())
                    // Uses the user favorites URL and ignores row.apiUrl. The login dialog gets a
                    // LoginDoneListener tagged "favorite_button".
                    sendAction(UiAction.PromotionTarget.Favorite(ApiEndpoints.userFavoritesUrl()))
                else
                    sendAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("favorite_button"),
                        ),
                    )
            
            "liveprogram" ->
                sendAction(UiAction.PromotionTarget.LiveProgram(row.id))
            
            "editprofile" ->
                if (ConfigFlags.isLoggedIn())
                    sendAction(UiAction.PromotionTarget.EditProfile.INSTANCE)
                else
                    sendAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("edit_profile_button"),
                        ),
                    )
            
            "archiveprogram" ->
                if (ConfigFlags.isLoggedIn())
                    // If apiUrl is null, this builds the details URL from row.id, and `!!` throws
                    // when id is null too. Unlike the other login prompts, this dialog has no
                    // LoginDoneListener.
                    sendAction(
                        UiAction.PromotionTarget.ArchiveProgram(
                            row.apiUrl ?: ApiEndpoints.buildProgramDetailsUrl(row.id!!),
                        ),
                    )
                else
                    sendAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                        ),
                    )
            
            "application" ->
                row.packageName?.let {
                    // Only runs when the row has a packageName. Otherwise nothing is sent.
                    sendAction(UiAction.PromotionTarget.ApplicationRedirect(it))
                }
        }
    }
    
    /**
     * Runs in viewModelScope, so the row rebuild is cancelled when the ViewModel is cleared.
     */
    private fun handlePromotion(it: Promotions): Job =
        viewModelScope.launch {
            rows.value = DataProviderUtils.makePromotionDetail(it)
        }
    
    private fun handleUserAction(userAction: UserAction) {
    }

    /**
     * Returns the Job so the caller can cancel or wait for the load.
     */
    fun getIssueItems(): Job = viewModelScope.launch {
        collectFlowResult(
            flow = getIssueItemsUseCase(issueItemsPath),
            onSuccess = { response -> _issueResponse.value = response },
            onError = { e ->
                if (!e.message.isNullOrBlank()) {
                    // Null or blank messages are dropped, so errorMessage changes only when there
                    // is real text.
                    _errorMessage.value = e.message
                }
            }
        )
    }

    /**
     * The promotions are stored before the rows are rebuilt from the same object.
     */
    fun updatePromotions(promotions: Promotions) {
        this.promotions = promotions
        handlePromotion(promotions)
    }

    fun updateProgram(newProgram: ProgramResponseModel.Detail) {
        // A plain assignment that notifies no observers, so any readers must read `program` again
        // themselves.
        program = newProgram
    }
}
