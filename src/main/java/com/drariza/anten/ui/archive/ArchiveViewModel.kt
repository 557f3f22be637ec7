/*
 * Runs the archive search screen. It holds four optional filter ids and a text query, loads paged
 * archive results through the search use case, and fills the filter option LiveData for sports,
 * competitions, teams and seasons through their own use cases. loadFirstPage resets paging, raises
 * a request counter and forces a featured reload. Every page callback drops its result once the
 * counter has moved on, so only the newest search writes state. loadNextPage requests currentPage
 * + 1 only while hasMore is true and no page is loading. Row clicks become UiAction events sent to
 * the screen.
 */
package com.drariza.anten.ui.archive

import livedata.ValueLiveData
import viewmodel.BaseViewModel2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.FetchUseCase
import app.domain.usecase.GetArchiveCompetitionsUseCase
import app.domain.usecase.GetArchiveSeasonsUseCase
import app.domain.usecase.GetArchiveSportsUseCase
import app.domain.usecase.GetArchiveTeamsUseCase
import app.domain.usecase.GetArchivesUseCaseParams
import app.domain.usecase.GetSeasonsUseCaseParams
import app.domain.usecase.GetTeamsUseCaseParams
import app.domain.usecase.SearchArchiveUseCase
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.DialogTypes
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Competitions
import com.drariza.anten.data.response.Seasons
import com.drariza.anten.data.response.Sports
import com.drariza.anten.data.response.Teams
import com.drariza.anten.model.call.collectFlowResult
import com.drariza.anten.model.call.collectFlowSuccess
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.utils.MediaUrlHelper
import app.list.adapter.BaseRowAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import card.CardModel
import app.image.ConfigFlags
import app.image.AppFlags
import app.image.IntHolder

class ArchiveViewModel(
    private val getArchivesUseCase: SearchArchiveUseCase,
    private val getSportsUseCase: GetArchiveSportsUseCase,
    private val getCompetitionsUseCase: GetArchiveCompetitionsUseCase,
    private val getTeamsUseCase: GetArchiveTeamsUseCase,
    private val getSeasonsUseCase: GetArchiveSeasonsUseCase,
    private val getFeaturedContentUseCase: FetchUseCase,
) : BaseViewModel2() {
    /**
     * Passed as the text of every page request, first or next. A change has no effect until
     * loadFirstPage runs again.
     */
    var searchQuery: String? = null
    /**
     * Zero-based index of the last page loaded. loadFirstPage resets it to 0, and only a
     * successful next page advances it.
     */
    var currentPage = 0
    /**
     * Each filter setter recounts the filters. With sportId = 4, teamId = 9 and the other two
     * null, filterCount becomes 2. Setting the same value again still posts the count.
     */
    var sportId: Int? = null
        set(value) {
            field = value
            updateFilterCount()
        }
    var competitionId: Int? = null
        set(value) {
            field = value
            updateFilterCount()
        }
    var teamId: Int? = null
        set(value) {
            field = value
            updateFilterCount()
        }
    var seasonId: Int? = null
        set(value) {
            field = value
            updateFilterCount()
        }

    /**
     * Generation number for page loads. Each loadFirstPage raises it, and a callback whose
     * captured id no longer matches is ignored. This keeps a next page started before a new search
     * from appending to the new list.
     */
    private var pageRequestCounter = 0
    /**
     * Cancelled at the start of each loadFirstPage, so only one first-page coroutine runs at a
     * time.
     */
    private var firstPageJob: kotlinx.coroutines.Job? = null
    /**
     * Plays the same role for featured loads as pageRequestCounter plays for pages.
     */
    private var featuredRequestCounter = 0
    private var featuredJob: kotlinx.coroutines.Job? = null
    /**
     * Null until a first page answers, and set back to null by a first-page error. loadNextPage
     * goes ahead only when it is exactly true.
     */
    var hasMore: Boolean? = null

    // True while a page request runs; a next page is not asked for meanwhile. Its setter is named
    // apart from the base's setLoading(show), which would otherwise share its JVM signature.
    @set:JvmName("setPageLoading")
    var isLoading = false
    /**
     * Read-only view of isLoading for callers outside the class.
     */
    val isLoadingPage: Boolean get() = isLoading

    val loadingLiveData = ValueLiveData(false)
    val emptyLiveData = ValueLiveData(false)
    val sportsLiveData = ValueLiveData<Sports?>(null)
    val competitionLiveData = ValueLiveData<Competitions?>(null)

    val teamsLiveData = ValueLiveData<Teams?>(null)

    val seasonsLiveData = ValueLiveData<Seasons?>(null)
    /**
     * Starts at 0 and is kept in step by the four filter setters through updateFilterCount.
     */
    val filterCountLiveData = MutableLiveData(0)

    /**
     * Set to true after any first-page success or error. Nothing in this class sets it back to
     * false.
     */
    private val filterVisibleLiveData = MutableLiveData(false)
    /**
     * Null until loadFeatured finds an item with entries. An error in loadFeatured leaves it
     * unchanged.
     */
    private val featuredContentLiveData = MutableLiveData<CardModel?>(null)
    /**
     * Emits the featured card only while filters are visible, and null otherwise.
     */
    val filterMediator = MediatorLiveData<CardModel?>()
    val rowAdapter = BaseRowAdapter.ClickHandler { handleRowClick(it) }
    /**
     * Starts at -1. showLoadMoreState and the loadNextPage callbacks change it.
     */
    val pageStateLiveData = ValueLiveData(-1)

    val loading: LiveData<Boolean> get() = loadingLiveData
    val empty: LiveData<Boolean> get() = emptyLiveData
    val sportsData: LiveData<Sports?> get() = sportsLiveData
    val competitionsData: LiveData<Competitions?> get() = competitionLiveData
    val teamsData: LiveData<Teams?> get() = teamsLiveData
    val seasonsData: LiveData<Seasons?> get() = seasonsLiveData
    val filterCount: LiveData<Int> get() = filterCountLiveData
    val pageState: LiveData<Int> get() = pageStateLiveData


    /**
     * Either source recomputes the mediator, so the card appears no matter which of the two
     * arrives last.
     */
    init {
        filterMediator.addSource(filterVisibleLiveData) { updateFilterVisible() }
        filterMediator.addSource(featuredContentLiveData) { updateFilterVisible() }
    }

    /**
     * A null or false visibility flag both hide the card.
     */
    private fun updateFilterVisible() {
        filterMediator.value =
            if (filterVisibleLiveData.value == true) featuredContentLiveData.value else null
    }
    
    /**
     * Promotion items first store their position in IntHolder, then go through
     * handlePromotionTarget. Row types not matched here are ignored.
     */
    private fun handleRowClick(model: AppListRowModel) {
        when (model) {
            is AppListRowModel.PromotionItem -> {
                IntHolder.instance.setCurrentValue(model.itemPosition)
                handlePromotionTarget(
                    target = model.target,
                    apiUrl = model.apiUrl,
                    id = model.id,
                    packageName = model.packageName,
                )
            }

            is AppListRowModel.ProgramInfo.ProgramNormal -> {
                // Checks run in this order. An origin config with showBottomSheet set and the
                // open-in-new flag on shows the origin dialog. Otherwise a non-null origin link
                // opens the browser. Only when neither applies, for example a config with a null
                // link, does the program's apiUrl lead to the detail screen; if that is null as
                // well, nothing is sent.
                val originConfig = model.program.originConfig
                if (originConfig != null) {
                    if (originConfig.showBottomSheet) {
                        if (AppFlags.INSTANCE.isCheckOpenInNew()) {
                            send(
                                UiAction.ShowOriginDialog(
                                    DataProviderUtils.createOriginRows(originConfig)
                                )
                            )
                            return
                        } else {
                            originConfig.link?.let { link ->
                                send(UiAction.ProgramNormal.NavigateToBrowser(link))
                                return
                            }
                        }
                    } else {
                        originConfig.link?.let { link ->
                            send(UiAction.ProgramNormal.NavigateToBrowser(link))
                            return
                        }
                    }
                }
                model.program.apiUrl?.let { url ->
                    send(
                        UiAction.ProgramNormal.NavigateToProgramDetail(
                            url,
                            model.program,
                            model.rowPosition,
                        )
                    )
                }
            }
            is AppListRowModel.ProgramsItemFeature -> {
                // Featured items use the same target routing with fields from clickLandedUrl. If
                // clickLandedUrl is null, the target is null, no branch matches and nothing is
                // sent.
                handlePromotionTarget(
                    target = model.clickLandedUrl?.target,
                    apiUrl = model.clickLandedUrl?.url,
                    id = model.clickLandedUrl?.programId?.toLong(),
                    packageName = model.clickLandedUrl?.applicationPackageName,
                )
            }

            else -> Unit
        }
    }

    /**
     * Turns a target string into one UiAction. A null or unknown target sends nothing. A given
     * apiUrl is used before any URL built from MediaUrlHelper.
     */
    private fun handlePromotionTarget(
        target: String?,
        apiUrl: String?,
        id: Long?,
        packageName: String?,
    ) {
        when (target) {
            "archiveprogram" -> {
                // Needs an id even when apiUrl is present. The id is used only to build the
                // fallback URL when apiUrl is null.
                val programId = id ?: return
                send(
                    UiAction.PromotionTarget.ArchiveProgram(
                        apiUrl
                            ?: MediaUrlHelper.ApiEndpoints.buildProgramDetailsUrl(
                                programId
                            )
                    )
                )
            }

            "externallink",
            "link" -> apiUrl?.let { link ->
                send(UiAction.PromotionTarget.OpenBrowser(link))
            }

            "packagelist" -> send(
                UiAction.PromotionTarget.PackageList(
                    apiUrl ?: MediaUrlHelper.ApiEndpoints.getPackageListUrl()
                )
            )

            "packageprofile" -> send(
                UiAction.PromotionTarget.PackageProfile(apiUrl.orEmpty())
            )

            "editprofile" -> {
                // Logged-in users go straight to profile editing. Everyone else gets the login
                // bottom sheet, tagged so the login listener knows which button started it.
                if (ConfigFlags.isLoggedIn()) {
                    send(UiAction.PromotionTarget.EditProfile.INSTANCE)
                } else {
                    send(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("edit_profile_button")
                        )
                    )
                }
            }

            "favorite" -> {
                // Logged-in users get the favorite action with its URL. Everyone else gets the
                // login sheet tagged with the favorite button.
                if (ConfigFlags.isLoggedIn()) {
                    send(
                        UiAction.PromotionTarget.Favorite(
                            MediaUrlHelper.ApiEndpoints.getFavoriteUrl()
                        )
                    )
                } else {
                    send(
                        UiAction.ShowBottomSheetDialog(
                            DataProviderUtils.createLoginDialogRows(),
                            DialogTypes.LOGIN_NEEDED.INSTANCE,
                            LoginDoneListener("favorite_button")
                        )
                    )
                }
            }

            "liveprogram" -> {
                // Without an id, a live-program promotion sends nothing.
                val programId = id ?: return
                send(UiAction.PromotionTarget.LiveProgram(programId))
            }

            "application" -> {
                // Without a package name, an application promotion sends nothing.
                val packageNameValue = packageName ?: return
                send(UiAction.PromotionTarget.ApplicationRedirect(packageNameValue))
            }
        }
    }

    /**
     * Counts the non-null ids among the four filters, from 0 to 4.
     */
    private fun updateFilterCount() {
        val count = listOf(sportId, competitionId, seasonId, teamId)
            .count { it != null }
        filterCountLiveData.value = count
    }

    /**
     * Reload uses the non-forced path, so no loading indicator is raised at the start.
     */
    override fun reload() {
        loadFirstPage()
    }

    /**
     * Only successful results update teamsLiveData. Earlier calls are not cancelled when a new one
     * starts.
     */
    fun loadTeams(competitionId: Int, sportId: Int) = viewModelScope.launch {
        getTeamsUseCase(GetTeamsUseCaseParams(competitionId, sportId)).collectFlowSuccess {
            teamsLiveData.value = it
        }
    }

    /**
     * Skips the fetch when a card is already shown, unless forced. Otherwise it cancels the
     * previous job and takes a new request id. On success the first item with non-empty entries
     * becomes the card, and its null entries become an empty list. If no item has entries, the
     * card is cleared to null.
     */
    fun loadFeatured(force: Boolean = false) {
        if (!force && featuredContentLiveData.value != null) return
        featuredJob?.cancel()
        val requestId = ++featuredRequestCounter
        featuredJob = viewModelScope.launch {
            handleResult(
                getFeaturedContentUseCase("android_archive_main"),
                onSuccess = { items ->
                    if (requestId != featuredRequestCounter) return@handleResult
                    val item = items.firstOrNull { !it.entries.isNullOrEmpty() }
                    featuredContentLiveData.postValue(item?.let { CardModel(it.title, it.image, it.entries ?: emptyList()) })
                },
                onError = {
                    if (requestId != featuredRequestCounter) return@handleResult
                    // keep previous value
                },
                isShowLoading = false
            )
        }
    }

    /**
     * Like loadTeams, it writes competitionLiveData only on success and never cancels an earlier
     * call.
     */
    fun loadCompetition(sportId: Int) = viewModelScope.launch {
        getCompetitionsUseCase(sportId).collectFlowSuccess { competitionLiveData.value = it }
    }

    /**
     * Starts a new search from page 0 with the current filters and query. force shows the loading
     * indicator at once and again when the request reports loading.
     */
    fun loadFirstPage(force: Boolean = false) {
        firstPageJob?.cancel()
        val requestId = ++pageRequestCounter
        // Read before the coroutine starts, so it shows the list as it was when the new search
        // began.
        val hadItems = !listLiveData.value.isNullOrEmpty()
        firstPageJob = viewModelScope.launch {
            currentPage = 0
            // Cleared so that a next-page flag left from the previous generation cannot block the
            // new search.
            isLoading = false
            // All three branches post MessageModel(3). Only the forced branch raises loading, and
            // only the branch with no items raises the empty flag.
            if (force) {
                loadingLiveData.value = true
                messageLiveData.value = MessageModel(3)
            } else if (!hadItems) {
                messageLiveData.value = MessageModel(3)
                emptyLiveData.value = true
            } else {
                messageLiveData.value = MessageModel(3)
            }
            // Forced so the featured card is refreshed with every first page, even when a card
            // already exists.
            loadFeatured(force = true)

            // The request uses currentPage, which is 0 at this point.
            getArchivesUseCase(
                GetArchivesUseCaseParams(
                    sportId = sportId,
                    competitionId = competitionId,
                    seasonId = seasonId,
                    teamId = teamId,
                    text = searchQuery,
                    pageIndex = currentPage
                )
            ).collectFlowResult(
                onSuccess = { response ->
                    if (requestId != pageRequestCounter) return@collectFlowResult
                    isLoading = false
                    loadingLiveData.postValue(false)
                    emptyLiveData.postValue(false)
                    val (items, more) = DataProviderUtils.makeArchiveList(
                        response = response,
                        oldItems = listLiveData.value,
                        shouldLoadMore = false
                    )
                    hasMore = more
                    messageLiveData.postValue(MessageModel(3))
                    if (items.size > 1) {
                        listLiveData.postValue(items)
                        filterVisibleLiveData.postValue(true)
                    } else {
                        // Reached when makeArchiveList returns one row or none. That result is
                        // shown as a blank page with the no-data message, not as a list.
                        listLiveData.postValue(DataProviderUtils.makeArchiveBlankPage())
                        messageLiveData.postValue(
                            MessageModel(
                                2,
                                messageRes = R.string.no_data_available
                            )
                        )
                        filterVisibleLiveData.postValue(true)
                    }

                },
                onError = { error ->
                    if (requestId != pageRequestCounter) return@collectFlowResult
                    isLoading = false
                    loadingLiveData.postValue(false)
                    emptyLiveData.postValue(false)
                    hasMore = null
                    val currentItems = listLiveData.value
                    if (!currentItems.isNullOrEmpty()) {
                        messageLiveData.postValue(MessageModel(3))
                        filterVisibleLiveData.postValue(true)
                        return@collectFlowResult
                    }
                    listLiveData.postValue(DataProviderUtils.makeArchiveBlankPage())
                    messageLiveData.postValue(
                        MessageModel(
                            2,
                            titleText = error.message,
                            titleRes = R.string.error_try_again
                        )
                    )
                    filterVisibleLiveData.postValue(true)
                },
                onLoading = {
                    if (requestId == pageRequestCounter) {
                        // Marks a page as in flight, which blocks loadNextPage until the callback
                        // clears the flag.
                        isLoading = true
                        if (force) loadingLiveData.value = true
                    }
                })
        }
    }

    fun showLoadMoreState() {
        // Sets the page state to the same value a successful next page posts.
        pageStateLiveData.value = 2
    }

    /**
     * Does nothing while a page is loading or when the server has not reported more pages.
     */
    fun loadNextPage() = viewModelScope.launch {
        if (isLoading || hasMore != true) return@launch
        val nextPage = currentPage + 1
        // Captures the current generation without raising it. A loadFirstPage started meanwhile
        // makes this request's callbacks return early.
        val requestId = pageRequestCounter
        getArchivesUseCase(
            GetArchivesUseCaseParams(
                sportId = sportId,
                competitionId = competitionId,
                seasonId = seasonId,
                teamId = teamId,
                text = searchQuery,
                pageIndex = nextPage
            )
        ).collectFlowResult(onSuccess = {
            if (requestId != pageRequestCounter) return@collectFlowResult
            isLoading = false
            currentPage = nextPage
            val (items, more) = DataProviderUtils.makeArchiveList(
                response = it,
                oldItems = listLiveData.value,
                shouldLoadMore = true
            )

            hasMore = more
            listLiveData.value = items
            pageStateLiveData.value = 2
        }, onError = {
            if (requestId != pageRequestCounter) return@collectFlowResult
            isLoading = false
            pageStateLiveData.value = 1
            messageLiveData.value = MessageModel(3)
        }, onLoading = {
            if (requestId != pageRequestCounter) return@collectFlowResult
            isLoading = true
            pageStateLiveData.value = 0
        })
    }


    /**
     * Seasons depend on competition, sport and team together. Only successes write
     * seasonsLiveData.
     */
    fun loadSeasons(
        competitionId: Int,
        sportId: Int,
        teamId: Int
    ) = viewModelScope.launch {
        getSeasonsUseCase(GetSeasonsUseCaseParams(competitionId, sportId, teamId)).collectFlowSuccess {
            seasonsLiveData.value = it
        }
    }

    /**
     * Reads the cached sports list first. The fetch runs only when nothing has loaded yet or the
     * list is empty, so a screen that reopens reuses the sports it already has.
     */
    fun loadSports() = viewModelScope.launch {
        val cached = sportsData.value?.sports
        if (cached.isNullOrEmpty()) {
            getSportsUseCase(Unit).collectFlowSuccess {
                sportsLiveData.value = it
            }
        }
    }

    companion object

}
