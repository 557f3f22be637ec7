/*
 * Builds and drives the info list on a program's detail screen. It turns the current program,
 * promotions, streams and quality tracks into rows through DataProviderUtils.makeProgramDetail and
 * sends them to the adapter as a NotifyAdapter action. Row taps come in through rowClickListener
 * and become UiAction navigations or dialogs, and several targets first check that the user is
 * logged in. The setters store their input in the mutable fields and then rebuild the rows.
 * Feedback works as a request and response pair: sendFeedbackRequest sends its call under code 47,
 * and handleResponse matches that code to show the feedback dialog.
 */
package com.drariza.anten.ui.programdetail.info

import app.list.adapter.BaseRowAdapter
import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drariza.anten.armoury.uiarmoury.viewmodel.ArmouryViewModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.ProgramResponseModel
import com.drariza.anten.data.response.Promotions
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.Streams
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import com.drariza.anten.viewmodel.base.BaseListViewModel
import app.image.ConfigFlags
import kotlinx.coroutines.launch
import network.api.ApiServiceProvider
import app.util.DelayedRunner

/**
 * Every constructor argument after the context is optional, and each one seeds a mutable field
 * that the rows are built from.
 */
class ProgramDetailInfoViewModel(
    applicationContext: Application,
    private var program: ProgramResponseModel.Detail? = null,
    private var promotions: Promotions? = null,
    private var availableQualityTracks: List<AppListRowModel>? = null,
    private var streams: Streams? = null
) : BaseListViewModel(applicationContext) {
    override fun getEmptyMessage(): String {
        TODO("Not yet implemented")
    }

    override fun reloadItems() {
        TODO("Not yet implemented")
    }

    /**
     * Relative path passed to getIssueItems when feedback is requested.
     */
    private val issueItemsPath: String
        get() = "programs/issues/items"

    /**
     * Rows are built here only when a program was passed in; otherwise nothing shows until
     * setProgram is called.
     */
    init {
        rebuildItems() // Initialize rows with current state
    }

    /**
     * Declared read-only for observers, but onAvailableQualityTracksUpdated casts it to
     * MutableLiveData to post the latest tracks.
     */
    val uiEvents: LiveData<AppListRowModel.ProgramDetailQuality> = MutableLiveData()

    val rowClickListener = BaseRowAdapter.ClickHandler { row ->
        handleRowClick(row)
    }

    val userActionListener = BaseRowAdapter.ActionHandler { userAction, row, view ->
        onUserAction(userAction, row, view)
    }

    /**
     * Picks an action by row type, and for promotion rows by target string; any other row type
     * does nothing.
     */
    private fun handleRowClick(row: AppListRowModel) {
        when (row) {
            is AppListRowModel.PromotionItem -> {
                // The target must match one of these strings exactly; any other target sends
                // nothing.
                when (row.target) {
                    "favorite" -> {
                        // The whole if/else is an expression, so the trailing send() fires
                        // whichever action was chosen, exactly once.
                        if (ConfigFlags.isUserLoggedIn) {
                            val apiUrl = MediaUrlHelper.ApiEndpoints.userFavoritesUrl()
                            UiAction.PromotionTarget.Favorite(apiUrl)
                        } else {
                            // The LoginDoneListener tag lets the login flow report which button
                            // asked for it.
                            UiAction.ShowBottomSheetDialog(
                                DataProviderUtils.createLoginDialogRows(),
                                DialogTypes.LOGIN_NEEDED.INSTANCE,
                                LoginDoneListener("favorite_button")
                            )
                        }.send()
                    }

                    "packageprofile" -> {
                        // A missing apiUrl is passed on as an empty string rather than skipping
                        // the action.
                        UiAction.PromotionTarget.PackageProfile(
                            row.apiUrl ?: ""
                        ).send()
                    }

                    "archiveprogram" -> {
                        if (ConfigFlags.isUserLoggedIn) {
                            // When the row has no apiUrl, the URL is built from the row's id.
                            val archiveProgramApiUrl = row.apiUrl
                                ?: MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(row.id)
                            UiAction.PromotionTarget.ArchiveProgram(archiveProgramApiUrl)
                        } else {
                            // Unlike the favorite case, this login prompt carries no
                            // LoginDoneListener.
                            UiAction.ShowBottomSheetDialog(
                                DataProviderUtils.createLoginDialogRows(),
                                DialogTypes.LOGIN_NEEDED.INSTANCE
                            )
                        }.send()
                    }

                    "liveprogram" -> UiAction.PromotionTarget.LiveProgram(row.id).send()
                    "packagelist" -> {
                        // A null row apiUrl falls back to the general package list endpoint.
                        val packageListApiUrl =
                            row.apiUrl ?: MediaUrlHelper.ApiEndpoints.getPackageListUrl()
                        UiAction.PromotionTarget.PackageList(packageListApiUrl).send()
                    }

                    "editprofile" -> {
                        if (ConfigFlags.isUserLoggedIn) {
                            UiAction.PromotionTarget.EditProfile.INSTANCE.send()
                        } else {
                            UiAction.ShowBottomSheetDialog(
                                DataProviderUtils.createLoginDialogRows(),
                                DialogTypes.LOGIN_NEEDED.INSTANCE,
                                LoginDoneListener("edit_profile_button")
                            ).send()
                        }
                    }

                    "externallink", "link" -> row.apiUrl?.let {
                        // Runs only when apiUrl is non-null; otherwise the tap is dropped.
                        UiAction.PromotionTarget.OpenBrowser(it).send()
                    }

                    "application" -> row.packageName?.let {
                        UiAction.PromotionTarget.ApplicationRedirect(it).send()
                    }
                }
            }

            is AppListRowModel.ProgramInfo.ProgramNormal -> {
                row.program.apiUrl?.let { programApiUrl ->
                    UiAction.ProgramNormal.NavigateToProgramDetail(
                        programApiUrl,
                        row.program
                    )
                }
            }

            is AppListRowModel.ProgramDetailItemQuality -> {
                // A quality tap is handled only when the program has no iframeModel; a null
                // program also passes this check.
                if (program?.iframeModel == null) {
                    when {
                        // Order matters: a locked track goes to the package-duration screen even
                        // for a logged-in user.
                        row.isLock -> {
                            UiAction.ProgramNormal.NavigateToPackageDuration.INSTANCE.send()
                        }

                        // Guests may choose a quality only when the program is flagged
                        // freeForGuests; otherwise they are sent to login.
                        ConfigFlags.isUserLoggedIn || program?.freeForGuests == true -> {
                            UiAction.ProgramDetail.QualitySelected(row).send()
                        }

                        else -> UiAction.NavigateToLogin().send()
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Two programs count as the same when both id and title match; a null second argument always
     * counts as different.
     */
    private fun isSameProgram(a: ProgramResponseModel.Detail, b: ProgramResponseModel.Detail?) =
        b != null && a.id == b.id && a.title == b.title

    /**
     * Does nothing while program is null; otherwise it builds the rows in viewModelScope and
     * passes notify along with them to the adapter.
     */
    private fun rebuildItems(notify: Boolean = false) {
        val p = program ?: return
        viewModelScope.launch {
            val items =
                DataProviderUtils.makeProgramDetail(p, promotions, streams, availableQualityTracks)
            UiAction.ProgramNormal.NotifyAdapter(items, notify).send()
        }
    }

    /* ---------------------------------------------------------
     *  Public API
     * --------------------------------------------------------- */

    fun setProgram(newProgram: ProgramResponseModel.Detail) {
        program = newProgram
        val notify = !isSameProgram(newProgram, program)
        rebuildItems(notify)
    }

    /**
     * Rebuilds from the current state with notify left false.
     */
    fun refresh() = rebuildItems()

    fun onAvailableQualityTracksUpdated(availableQualityTracks: List<AppListRowModel>) {
        this.availableQualityTracks = availableQualityTracks
        (uiEvents as MutableLiveData).value = AppListRowModel.ProgramDetailQuality(availableQualityTracks)
        viewModelScope.launch { rebuildItems() }
    }

    fun onPromotionsUpdated(promotions: Promotions) {
        this.promotions = promotions
        // An empty promotions list is still stored but triggers no rebuild, so it only takes
        // effect at the next rebuild from another setter.
        if (promotions.items.isNotEmpty()) rebuildItems()
    }

    fun setStreams(stream: Streams) {
        streams = stream
        rebuildItems()
    }

    private fun onUserAction(userAction: UserAction, row: AppListRowModel?, view: View?) {
        when (userAction) {
            // Both actions are deferred through DelayedRunner instead of running directly on the
            // tap; any other action is ignored.
            UserAction.ProgramDetail.FeedBack.INSTANCE ->
                DelayedRunner.execute { sendFeedbackRequest() }

            UserAction.ProgramDetail.Share.INSTANCE ->
                DelayedRunner.execute { dispatchShare() }

            else -> {
            }
        }
    }

    /**
     * Request code 47 links this call to the matching branches in handleResponse and
     * isIssueRequest.
     */
    private fun sendFeedbackRequest() =
        sendRequest(
            ApiServiceProvider.getService().getIssueItems(
                issueItemsPath,
            ),
            47
        )

    private fun dispatchShare() = UiAction.ProgramDetail.Share.INSTANCE.send()

    /**
     * Only an IssueItemsResponse under code 47 does anything here; every path returns Pair(false,
     * null).
     */
    override suspend fun handleResponse(data: Any?, requestCode: Int): Pair<Boolean, Any?> {
        when (requestCode) {
            47 -> {
                when (data) {
                    is Response.IssueItemsResponse -> {
                        // With no program loaded, the response is dropped, because the dialog
                        // needs the program id.
                        program?.let {
                            UiAction.ProgramDetail.ShowDialogPlayerFeedBack(it.id, data).send()
                        }
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }

        return Pair(false, null)
    }

    /**
     * Marks code 47, the one sendFeedbackRequest uses, as an issue request.
     */
    override fun isIssueRequest(requestCode: Int) =
        requestCode == 47
}
