/*
 * Runs a paged program list and publishes a second list in which a featured display section is
 * placed among the rows. Server pages pass through handleListResponse into the base class's items,
 * and mergedList watches both the item source and featuredContent, rebuilding the combined list
 * whenever either changes. Row clicks and row actions from the adapter become UiAction values
 * through sendUiAction, and featured-entry clicks become ProgramListAction values on uiActions.
 * First load and refresh both reload the header promotions and the featured section. init wires
 * the merged list before any data arrives and may schedule a profile-completion sheet.
 */
package com.drariza.anten.ui.programlist

import app.list.adapter.BaseRowAdapter
import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.FeaturedContentItem
import com.drariza.anten.data.response.FeaturedContentResponse
import com.drariza.anten.data.response.ProgramModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.ui.promotion.HeaderPromotionLoader
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import com.drariza.anten.viewmodel.base.BaseListViewModel
import app.image.ConfigFlags
import app.image.AppDialogs.DialogCallbacks
import app.image.IntHolder
import app.image.AppFlags
import deeplink.DeepLinkParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.ActionLiveData
import network.api.ApiServiceProvider

class ProgramsListViewModel(applicationContext: Application) : BaseListViewModel(applicationContext) {
    /**
     * Set from each clicked model before it is dispatched, and passed along when opening a
     * program's detail page; only rowClickListener changes it.
     */
    var rowPosition = 0
        private set
    /**
     * Kept from the last normal-program click so browserListener can read its origin link once the
     * dialog is confirmed; while it is null, confirming the dialog does nothing.
     */
    private var selectedProgram: ProgramModel.ProgramNormalModel? = null

    val headerPromotionLoader = HeaderPromotionLoader(
        scope = viewModelScope,
        path = "promotions/topHeader"
    )

    private val featuredContent = MutableLiveData<FeaturedContentResponse?>()
    private val mergedList = MediatorLiveData<List<AppListRowModel>>()
    val mergedListSource: LiveData<List<AppListRowModel>> = mergedList

    private val uiActions = ActionLiveData<ProgramListAction?>(null)
    val uiActionsSource: LiveData<ProgramListAction?> = uiActions

    /**
     * Each fetchFeaturedContent call takes the next number, and only the coroutine still holding
     * the latest number writes its result. For example, if calls 1 and 2 overlap and 1 returns
     * last, 1 differs from 2 and its result is dropped.
     */
    private var requestCounter = 0

    override fun isHandledCode(code: Int): Boolean {
        // 102 is the code fetchPrograms sends with.
        return code in listOf(10, 101, 102)
    }

    override fun listUrl(): String {
        return MediaUrlHelper.ApiEndpoints.getProgramListUrl() + "?count=10"
    }

    override suspend fun handleListResponse(resp: Any?, reqCode: Int): Pair<Boolean, String?> {
        return when (resp) {
            is Response.ProgramWhitPromotionListResponse -> {
                // The helper merges the new response with the rows already in items and returns
                // the combined list together with the URL of the next page.
                val (newList, nextUrl) =
                    DataProviderUtils.makeProgramWhitSliderList(
                        programResponse = resp,
                        otherProgramList = items.value,
                        isFirstPage = hasMoreItems(),
                    )
                items.value = newList
                Pair(newList.isNotEmpty(), nextUrl)
            }

            else -> {
                // Any other response type fails loudly, so a new code added to isHandledCode also
                // needs a branch here.
                throw IllegalStateException("Request Code $reqCode is not being handled yet by ProgramsListViewModel")
            }
        }
    }

    // Puts the featured section right after the first row of type 4, or at the top when there is none.
    private fun insertFeaturedSection(
        list: List<AppListRowModel>,
        featured: FeaturedContentResponse?
    ): List<AppListRowModel> {
        // An empty list stays empty, so the featured section never appears on its own before the
        // rows load.
        if (list.isEmpty()) return list

        // With no response or no entries, the input is returned untouched.
        val featuredModel = featured
            ?.takeIf { !it.entries.isNullOrEmpty() }
            ?.let { AppListRowModel.DisplaySectionModel(it) }
            ?: return list

        val result = list.toMutableList()

        // Only the first display section already in the list is dropped, so the new one replaces
        // it instead of adding a second copy.
        val existingIndex = result.indexOfFirst { it is AppListRowModel.DisplaySectionModel }
        if (existingIndex >= 0) {
            result.removeAt(existingIndex)
        }

        // The search runs after the removal. Example: rows of types [1, 4, 2] put the section at
        // index 2.
        val insertAfter = result.indexOfFirst { it.type == 4 }
        if (insertAfter >= 0) {
            result.add(insertAfter + 1, featuredModel)
        } else {
            result.add(0, featuredModel)
        }

        return result
    }

    private fun observeSources() {
        // Whichever source fires, the other's latest value is read, so the result is the same
        // whatever order they arrive in.
        mergedList.addSource(itemsSource) { list -> onListChanged(list) }
        mergedList.addSource(featuredContent) { featured -> onFeaturedChanged(featured) }
    }

    private fun onListChanged(list: List<AppListRowModel>?) {
        mergedList.value = insertFeaturedSection(
            list ?: emptyList(),
            featuredContent.value
        )
    }

    private fun onFeaturedChanged(featured: FeaturedContentResponse?) {
        mergedList.value = insertFeaturedSection(
            itemsSource.value ?: emptyList(),
            featured
        )
    }

    fun fetchFeaturedContent(
        sectionKey: String
    ) {
        // The id is taken before launching, so it identifies this call even after later calls
        // raise the counter.
        val requestId = ++requestCounter
        viewModelScope.launch {
            val result = try {
                val url = MediaUrlHelper.ApiEndpoints.getBaseUrl() + "displaysection/" + sectionKey
                val response = ApiServiceProvider.getService().displaySection(url).await()
                if (response.isSuccessful) {
                    // Only the first section in the body is used, and only if it has entries;
                    // anything else gives null, which clears the featured section.
                    response.body()?.firstOrNull()?.takeIf { !it.entries.isNullOrEmpty() }
                } else {
                    null
                }
            } catch (e: Exception) {
                // A failed request also gives null, so a failed refresh hides a section that was
                // shown before.
                null
            }

            // The check runs after the network wait, when newer calls may already have started.
            if (requestId == requestCounter) {
                featuredContent.value = result
            }
        }
    }

    fun openFeaturedItem(item: FeaturedContentItem) {
        val rawLink = item.link
        // A link that yields a program id opens in the app; any other non-blank link opens in the
        // browser; a null or blank link does nothing.
        val programId = DeepLinkParser.parseProgramId(rawLink)

        if (programId != null) {
            uiActions.value = ProgramListAction.NavigateToProgramId(programId)
        } else if (!rawLink.isNullOrBlank()) {
            uiActions.value = ProgramListAction.OpenBrowser(rawLink)
        }
    }

    // Links to the own site are only accepted with a path; links to other hosts always are.
    fun isBrowsableUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return try {
            val uri = Uri.parse(url)
            val host = uri.host

            // For these two hosts a bare root is rejected. Example: a URL with path "/" has no
            // segments and gives false, while one with "/news" gives true.
            if (host == "www.tvapp.example" || host == "tvapp.example") {
                val segments = uri.pathSegments
                if (segments.isNullOrEmpty()) return false
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    private fun handlePromotionTarget(target: String?, url: String?, id: Long?, packageName: String?) {
        // A null or unknown target sends nothing.
        when (target) {
            "archiveprogram" -> {
                // The id is required even when a url is given; the detail URL built from the id is
                // used only as a fallback.
                id?.let {
                    sendUiAction(
                        UiAction.PromotionTarget.ArchiveProgram(
                            url ?: MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(it)
                        )
                    )
                }
            }

            "packagelist" -> {
                sendUiAction(
                    UiAction.PromotionTarget.PackageList(
                        url ?: MediaUrlHelper.ApiEndpoints.getPackageListUrl()
                    )
                )
            }

            "favorite" -> {
                // Logged-out users get the login sheet instead, and the listener tag names the
                // button that asked for it.
                if (ConfigFlags.isLoggedIn()) {
                    sendUiAction(
                        UiAction.PromotionTarget.Favorite(MediaUrlHelper.ApiEndpoints.userFavoritesUrl())
                    )
                } else {
                    sendUiAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("favorite_button")
                        )
                    )
                }
            }

            "externallink", "link" -> {
                // Both link targets need a non-null url that passes isBrowsableUrl; otherwise
                // nothing happens.
                if (url != null && isBrowsableUrl(url)) {
                    sendUiAction(UiAction.PromotionTarget.OpenBrowser(url))
                }
            }

            "editprofile" -> {
                if (ConfigFlags.isLoggedIn()) {
                    sendUiAction(UiAction.PromotionTarget.EditProfile.INSTANCE)
                } else {
                    sendUiAction(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("edit_profile_button")
                        )
                    )
                }
            }

            "packageprofile" -> {
                // A missing url is sent as an empty string instead of being skipped.
                sendUiAction(UiAction.PromotionTarget.PackageProfile(url ?: ""))
            }

            "liveprogram" -> {
                id?.let { sendUiAction(UiAction.PromotionTarget.LiveProgram(it)) }
            }

            "application" -> {
                packageName?.let { sendUiAction(UiAction.PromotionTarget.ApplicationRedirect(it)) }
            }
        }
    }

    val rowClickListener: BaseRowAdapter.ClickHandler =
        BaseRowAdapter.ClickHandler { model ->
            model?.let {
                // Updated for any non-null model, including types the branches below ignore.
                rowPosition = it.rowPosition
            }
            when (model) {
                is AppListRowModel.ProgramsItemFeature -> {
                    handlePromotionTarget(
                        model.clickLandedUrl?.target,
                        model.clickLandedUrl?.url,
                        model.clickLandedUrl?.programId?.toLong(),
                        model.clickLandedUrl?.applicationPackageName
                    )
                }

                is AppListRowModel.PromotionItem -> {
                    // The promotion's item position is stored in the shared holder before the
                    // target is handled.
                    IntHolder.instance.setCurrentValue(model.itemPosition)
                    handlePromotionTarget(model.target, model.apiUrl, model.programId, model.packageName)
                }

                is AppListRowModel.ProgramInfo.ProgramNormal -> {
                    selectedProgram = model.program
                    val originConfig = model.program.originConfig

                    // Set once the origin config has produced an action; otherwise the click falls
                    // through to the detail page. Example: showBottomSheet true, dialog flag off
                    // and link null gives no origin action, so the detail page opens.
                    var originHandled = false
                    if (originConfig != null) {
                        if (originConfig.showBottomSheet) {
                            // With the flag on, the dialog is shown and the browser is opened
                            // later through browserListener.
                            if (AppFlags.INSTANCE.isCheckOpenInNew()) {
                                sendUiAction(
                                    UiAction.ShowOriginDialog(
                                        DataProviderUtils.createOriginRows(originConfig)
                                    )
                                )
                                originHandled = true
                            } else {
                                originConfig.link?.let { link ->
                                    sendUiAction(UiAction.ProgramNormal.NavigateToBrowser(link))
                                    originHandled = true
                                }
                            }
                        } else {
                            originConfig.link?.let { link ->
                                sendUiAction(UiAction.ProgramNormal.NavigateToBrowser(link))
                                originHandled = true
                            }
                        }
                    }

                    if (!originHandled) {
                        // With no apiUrl, the click sends nothing.
                        model.program.apiUrl?.let { apiUrl ->
                            sendUiAction(
                                UiAction.ProgramNormal.NavigateToProgramDetail(apiUrl, model.program, rowPosition)
                            )
                        }
                    }
                }

                is AppListRowModel.DisplaySectionEntryClick -> {
                    openFeaturedItem(model.entry)
                }

                else -> {}
            }
        }


    val userActionListener: BaseRowAdapter.ActionHandler =
        BaseRowAdapter.ActionHandler { action, model, _ ->
            when (action) {
                UserAction.CloseMessageView.INSTANCE -> {
                    if (model is AppListRowModel.ProgramMessage) {
                        sendUiAction(UiAction.Message.CloseMessageView.INSTANCE)
                    }
                }

                UserAction.ConnectToDevice.INSTANCE -> {
                    if (model is AppListRowModel.ProgramMessage) {
                        sendUiAction(UiAction.Message.NavigateToCurrentDevice.INSTANCE)
                    }
                }
            }
        }

    val browserListener: DialogCallbacks = object : app.image.AppDialogs.DialogCallbacksAdapter() {
        override fun onCheckedPositive(
            selectedItem: AppListRowModel?,
            rememberChoice: Boolean
        ) {
            // Without a selected program or origin link, nothing is sent and the dialog flag stays
            // as it was.
            selectedProgram?.originConfig?.link?.let { link ->
                sendUiAction(
                    UiAction.ProgramNormal.NavigateToBrowser(link)
                )
                // Checking "remember me" turns the dialog off, so later clicks go straight to the
                // browser; leaving it unchecked keeps the dialog enabled.
                AppFlags.INSTANCE.setCheckOpenInNew(!rememberChoice)
            }
        }
    }

    init {
        // Sources are wired first so that no item or featured value arrives before mergedList
        // listens for it.
        observeSources()
        setLoading(false)

        // The prompt needs the app-inited flag, a profilePromotion in the user info,
        // profileCompleted false, and a logged-in user.
        if (AppFlags.INSTANCE.isAppInited()) {
            ConfigFlags.getUserInfo()?.profilePromotion?.let { promotion ->
                if (ConfigFlags.getUserInfo()?.profileCompleted == false && ConfigFlags.isLoggedIn()) {
                    viewModelScope.launch {
                        // The sheet is sent one second later. The flag is cleared only after
                        // sending, so if the view model is cleared during the wait the flag stays
                        // set.
                        delay(1_000)
                        sendUiAction(
                            UiAction.ShowBottomSheetDialog(
                                DataProviderUtils.createProfileCompletionRows(promotion),
                                DialogTypes.PROFILE_COMPLETION.INSTANCE
                            )
                        )
                        AppFlags.INSTANCE.setAppInited(false)
                    }
                }
            }
        }
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        // Loads the header promotions and the featured section on first load; overlapping calls
        // are settled by requestCounter.
        headerPromotionLoader.refresh()
        fetchFeaturedContent(sectionKey = "android_live_main")
    }

    override fun onRefresh() {
        super.onRefresh()
        // Reloads both sources in the same way as the first load.
        headerPromotionLoader.refresh()
        fetchFeaturedContent(sectionKey = "android_live_main")
    }

    override fun fetchPrograms() {
        // Nothing is sent when getQuery returns null.
        getQuery()?.let { sendRequest(ApiServiceProvider.getService().programsType3(it), 102) }
    }
}
