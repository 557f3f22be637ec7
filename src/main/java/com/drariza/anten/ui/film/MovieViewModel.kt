/*
 * Holds the movie home screen's state as one mixed list of sliders, a featured card, movie
 * entries, a continue-watching row and a paging footer, published through itemsLiveData. reload
 * and refresh start three coroutines: movies page 0, sliders and featured cards. The movies and
 * sliders callbacks share moviesRequestId and meet in handleMoviesResult, which builds the list
 * only after both have succeeded. Featured cards and continue-watching emissions arrive on their
 * own and are patched into the built list by index, but only once both main loads are true.
 * getMoviesNextPage appends later pages, and prepareNavigationToPlayer loads detail and stream
 * access in parallel to emit either a one-shot player event or an error message.
 */
package com.drariza.anten.ui.film

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import card.CardModel
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.response.film.FilmSlidersItem
import com.drariza.anten.data.response.film.LastHolder
import com.drariza.anten.data.response.film.MovieSliders
import com.drariza.anten.data.response.film.detail.MovieDetail
import com.drariza.anten.data.response.film.detail.MovieUrlAccess
import com.drariza.anten.data.response.film.detail.MovieDetailKt.findEpisodeById
import com.drariza.anten.data.response.film.detail.MovieDetailKt.findEpisodeGroupTitleForEpisode
import com.drariza.anten.database.model.ContinueWatchingContentType
import com.drariza.anten.model.result.ResultException
import com.drariza.anten.model.result.asErrorModel
import com.drariza.anten.ui.film.player.PlayerMetaData
import continuewatching.DeleteContinueWatchingProgressUseCase
import continuewatching.ObserveTopContinueWatchingPerMovieUseCase
import model.ContinueWatchingItem
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.drariza.anten.SingleLiveEvent
import common.PlayerRequest as PlayerEvent
import state.Resource
import sections.ContinueWatchingSection as ContinueWatchingRow
import app.domain.usecase.FetchUseCase
import usecase.GetFilmsUseCase
import app.domain.usecase.GetSlidersUseCase
import usecase.MovieUrlAccessParams
import app.domain.usecase.ProgramInfoUseCases
import app.domain.usecase.ProgramTabUseCases

/**
 * The continue-watching flow is subscribed from init, so it is collected for as long as
 * viewModelScope lives, independently of reload and refresh.
 */
class MovieViewModel(
    private val getFilmsUseCase: GetFilmsUseCase,
    private val getFilmSlidersUseCase: GetSlidersUseCase,
    private val getFeaturedContentUseCase: FetchUseCase,
    private val movieDataMapper: MovieDataMapper,
    private val observeTopContinueWatchingPerMovieUseCase: ObserveTopContinueWatchingPerMovieUseCase,
    private val deleteContinueWatchingProgressUseCase: DeleteContinueWatchingProgressUseCase,
    // Use cases for player navigation
    private val getMovieDetailUseCase: ProgramInfoUseCases,
    private val getMovieUrlAccessUseCase: ProgramTabUseCases,
) : BaseViewModel2() {
    /**
     * Holds only the mapped first page; later pages exist only inside itemsState, so rebuilding
     * the list through buildItemList shows page 0 again.
     */
    private var mappedMovies: List<Any>? = null
    private var sliders: List<FilmSlidersItem>? = null
    private var featuredContent: CardModel? = null // ← Featured content shown below the sliders
    /**
     * Tri-state, as is moviesLoaded below: null while the request is pending, true on success,
     * false on failure. handleMoviesResult reads "both non-null" as "both requests finished".
     */
    private var slidersLoaded: Boolean? = null
    private var moviesLoaded: Boolean? = null
    /**
     * Keeps the latest non-null error from either the movies or the sliders request, so the
     * message is still available when the other request finishes later, even if that one succeeds.
     */
    private var moviesErrorMessage: String? = null
    /**
     * Incremented by reload and refresh. Each movies, sliders and next-page callback compares the
     * id it captured and returns early when they differ. Example: a page-0 response captured with
     * id 4 that arrives after reload set the id to 5 is dropped.
     */
    private var moviesRequestId = 0
    /**
     * Kept apart from moviesRequestId so that a stale featured response is dropped without
     * touching the movies and sliders gate.
     */
    private var featuredRequestId = 0
    /**
     * Updated on every emission, even before the list is built, so buildItemList can include the
     * row once both loads succeed.
     */
    private var continueWatching: List<ContinueWatchingItem>? = null
    /**
     * Index of the last page appended. Page 0 is the first page, and getMoviesNextPage requests
     * currentPage + 1.
     */
    var currentPage = 0
        private set
    /**
     * null before the first page arrives. true shows a loading footer and allows next-page
     * requests. false stops paging.
     */
    var hasMore: Boolean? = null
        private set
    /** Paging guard: true while a next-page request is running. */
    private var _isLoading = false
    val isLoading: Boolean
        get() = _isLoading
    /**
     * Elements are told apart only by type checks (MovieSliders, CardModel, ContinueWatchingRow,
     * LastHolder), and the patch methods locate rows by the first element matching that type.
     */
    private val itemsState = MutableLiveData<List<Any>>(emptyList())
    val itemsLiveData: LiveData<List<Any>>
        get() = itemsState
    /**
     * Set to true by reload, while refresh sets _loadingState instead. hideLoading clears both.
     */
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    private val _loadingState = SingleLiveEvent(false)
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    /**
     * null while loading, false after a successful build, true after the error path in
     * handleMoviesResult.
     */
    private val _finishedEvent = SingleLiveEvent<Boolean?>(null)
    val finishedEvent: LiveData<Boolean?>
        get() = _finishedEvent

    /** Event to navigate to player with content data */
    private val _playerEvent = SingleLiveEvent<PlayerEvent?>(null)
    val playerEvent: LiveData<PlayerEvent?>
        get() = _playerEvent


    /**
     * Receives player-navigation failures. Inside handleMoviesResult this name is shadowed by the
     * String parameter.
     */
    private val errorMessage = SingleLiveEvent<String?>(null)
    val errorMessageLiveData: LiveData<String?>
        get() = errorMessage

    init {
        observeContinueWatchingData()
    }

    /**
     * collectLatest cancels an unfinished block when a newer list arrives. The row is patched only
     * when isListChanged reports a difference.
     */
    private fun observeContinueWatchingData() = viewModelScope.launch {
        observeTopContinueWatchingPerMovieUseCase().collectLatest { data ->
            val hasChanged = isListChanged(oldList = continueWatching, newList = data)
            continueWatching = data
            if (hasChanged) updateContinueWatchingItem(data)
        }
    }


    /**
     * Called from both the movies and the sliders callbacks. It does nothing while either flag is
     * still null, so whichever callback comes second decides between the success and the error
     * path.
     */
    private fun handleMoviesResult(errorMessage: String?, isRefresh: Boolean, requestId: Int) {
        // A callback from a request replaced by reload or refresh is dropped.
        if (requestId != moviesRequestId) return
        if (errorMessage != null) moviesErrorMessage = errorMessage

        // The list is only built once both sliders and movies have succeeded; if either fails,
        // the error state is shown once both requests have finished.
        if (slidersLoaded == true && moviesLoaded == true) {
            // Featured content and continue watching are read from fields, so data that arrived
            // before both loads finished is included here.
            val items = buildItemList(
                sliders = sliders,
                movies = mappedMovies,
                featuredContent = featuredContent,
                continueWatchingItem = continueWatching
            )

            // List equality compares elements with equals, so an identical rebuilt list does not
            // notify observers again.
            if (itemsState.value != items) {
                itemsState.value = items
            }
            hideLoading()
            // Posts a MessageModel with state 3 and finishedEvent false after a successful build.
            messageLiveData.postValue(MessageModel(state = 3))
            _finishedEvent.postValue(false)

        } else if (slidersLoaded != null && moviesLoaded != null) {
            // Both requests finished and at least one failed. The parameter message wins,
            // otherwise the stored one is used. Example: movies fail with "X", then sliders
            // succeed with a null error, so "X" is shown.
            hideLoading()
            itemsState.value = emptyList()
            (errorMessage ?: moviesErrorMessage)?.let {
                messageLiveData.postValue(MessageModel(state = 2, message = it))
            }
            // finishedEvent true marks the error outcome.
            _finishedEvent.postValue(true)
        }
    }

    // Sync featured item in the list after movies/sliders load
    private fun syncFeaturedItem() {
        // Only sync if both movies and sliders are loaded
        if (slidersLoaded != true || moviesLoaded != true) return

        // syncFeaturedItem patches an existing list and does not build one. Before the first
        // build, the featured card is picked up by buildItemList instead.
        val currentList = itemsState.value ?: return
        val updatedList = currentList.toMutableList()

        // Find existing CardModel item
        val existingFeaturedIndex = updatedList.indexOfFirst { it is CardModel }

        // Same rule as buildItemList: a card with empty entries counts as absent and is removed.
        val shouldShowFeatured = featuredContent?.entries?.isNotEmpty() == true

        when {
            // Case 1: No featured should be shown but one exists → Remove it
            !shouldShowFeatured && existingFeaturedIndex != -1 -> {
                updatedList.removeAt(existingFeaturedIndex)
                itemsState.value = updatedList
            }

            // Case 2: Featured should be shown and one exists → Update it
            shouldShowFeatured && existingFeaturedIndex != -1 -> {
                val existingInstance = updatedList[existingFeaturedIndex] as? CardModel
                if (existingInstance != featuredContent) {
                    // featuredContent is non-null here because shouldShowFeatured is true only
                    // when it is.
                    updatedList[existingFeaturedIndex] = featuredContent!!
                    itemsState.value = updatedList
                }
            }

            // Case 3: Featured should be shown but doesn't exist → Add it
            shouldShowFeatured && existingFeaturedIndex == -1 -> {
                // Determine insertion position (after sliders if present)
                val insertIndex = if (updatedList.firstOrNull() is MovieSliders) 1 else 0
                // The featured card goes at index 1 when the list starts with sliders, otherwise
                // at index 0, mirroring the order in buildItemList.
                if (insertIndex in 0..updatedList.size) {
                    updatedList.add(insertIndex, featuredContent!!)
                    itemsState.value = updatedList
                }
            }

            // Case 4: Featured is null and doesn't exist → Do nothing
        }
    }

    /**
     * Full reset: clears the visible list and the featured card and signals loading through
     * loadingLiveData. The ids are incremented before the launches so that the new coroutines
     * capture the new values.
     */
    override fun reload() {
        moviesRequestId += 1
        featuredRequestId += 1

        currentPage = 0
        hasMore = null
        _isLoading = false
        mappedMovies = null
        sliders = null
        featuredContent = null // ← Reset featured content

        slidersLoaded = null
        moviesLoaded = null
        moviesErrorMessage = null
        itemsState.postValue(emptyList())
        _loadingLiveData.postValue(true)
        _finishedEvent.postValue(null)

        // Movies and sliders run with the same id, so one reload invalidates both together.
        getMoviesInternal(isRefresh = false, requestId = moviesRequestId)
        getSlidersInternal(isRefresh = false, requestId = moviesRequestId)
        getFeaturedContentInternal(requestId = featuredRequestId) // ← Load featured content
    }

    /**
     * Unlike reload, this keeps the visible items and featuredContent, so the rebuild reuses the
     * previous featured card until the new featured response replaces or removes it. Loading is
     * signalled through _loadingState.
     */
    fun refresh() {
        moviesRequestId += 1
        featuredRequestId += 1

        currentPage = 0
        hasMore = null
        _isLoading = false
        mappedMovies = null
        sliders = null

        slidersLoaded = null
        moviesLoaded = null
        moviesErrorMessage = null
        _loadingState.postValue(true)
        _finishedEvent.postValue(null)
        // Keep the current items but drop the pagination footer
        itemsState.postValue(itemsState.value?.filter { it !is LastHolder } ?: emptyList())

        getMoviesInternal(isRefresh = true, requestId = moviesRequestId)
        getSlidersInternal(isRefresh = true, requestId = moviesRequestId)
        getFeaturedContentInternal(requestId = featuredRequestId)
    }

    /**
     * Patches only the continue-watching row. Before the first build the data waits in
     * continueWatching for buildItemList.
     */
    private fun updateContinueWatchingItem(data: List<ContinueWatchingItem>) {
        // Only update once both data sources have loaded
        if (slidersLoaded != true || moviesLoaded != true) return

        val currentList = itemsState.value ?: return

        val updatedList = currentList.toMutableList()

        // At most one ContinueWatchingRow is expected, and only the first match is touched.
        val existingContinueWatchingIndex =
            updatedList.indexOfFirst { it is ContinueWatchingRow }

        when {
            // Case 1: No data but continue watching exists → Remove it
            data.isEmpty() && existingContinueWatchingIndex != -1 -> {
                updatedList.removeAt(existingContinueWatchingIndex)
                itemsState.value = updatedList

            }

            // Case 2: Data exists and continue watching exists → Update if needed
            data.isNotEmpty() && existingContinueWatchingIndex != -1 -> {
                // Equality with the existing row decides whether to emit, so an unchanged row does
                // not post a new list.
                val newContinueWatching = ContinueWatchingRow(data)
                val existingItem =
                    updatedList[existingContinueWatchingIndex] as? ContinueWatchingRow

                if (existingItem != newContinueWatching) {
                    updatedList[existingContinueWatchingIndex] = newContinueWatching
                    itemsState.value = updatedList
                }
            }

            // Case 3: Data exists but continue watching doesn't exist → Add it
            data.isNotEmpty() && existingContinueWatchingIndex == -1 -> {
                // Uses the same position rule as buildItemList, so a row added later lands where a
                // full rebuild would put it.
                val insertIndex = findInsertIndex(updatedList)
                if (insertIndex in 0..updatedList.size) {
                    updatedList.add(insertIndex, ContinueWatchingRow(data))
                    itemsState.value = updatedList
                }
            }

            // Case 4: No data and no continue watching → Do nothing
        }
    }

    /**
     * Create player event with constructed URL from access model and metadata
     */
    private fun createPlayerEvent(
        playMetaData: ContinueWatchingItem,
        resolvedMovie: MovieDetail,
        urlAccess: String?,
        vastUrl: String?,
        trafficText: String?
    ): PlayerEvent {


        // Both lookups go by episodeId in the resolved detail. When either returns null, the
        // episode fields stay null and the thumbnail falls back to the landscape image.
        val episode = findEpisodeById(
            resolvedMovie,
            playMetaData.episodeId
        )

        val episodeGroupTitle = findEpisodeGroupTitleForEpisode(
            resolvedMovie,
            playMetaData.episodeId
        )

        // The arguments are positional, so their order must match PlayerMetaData. contentType 2
        // maps to SERIES and any other value to MOVIE.
        val playerMetaData = PlayerMetaData(
            resolvedMovie.id,
            playMetaData.episodeId,
            if (resolvedMovie.contentType == 2) {
                ContinueWatchingContentType.SERIES
            } else {
                ContinueWatchingContentType.MOVIE
            },
            resolvedMovie.title,
            episode?.title,
            episode?.thumbnail ?: resolvedMovie.images?.landscape,
            episodeGroupTitle,
            false
        )

        // title carries the traffic text, not the movie title, and is null unless traffic was
        // used.
        return PlayerEvent(
            title = trafficText,
            contentImage = resolvedMovie.images?.landscape,
            vastUrl = vastUrl,
            urlStream = urlAccess,
            subTitles = episode?.subtitles,
            playerMetaData = playerMetaData
        )
    }

    /**
     * Builds the order: sliders, featured card, movies, continue-watching row inserted by
     * findInsertIndex, then a loading footer when hasMore is true. Example: sliders, a featured
     * card and movies m1 and m2 with hasMore true give [S, F, m1, CW, m2, LastHolder].
     */
    private fun buildItemList(
        sliders: List<FilmSlidersItem>?,
        movies: List<Any>?,
        featuredContent: CardModel?, // ← Featured content parameter
        continueWatchingItem: List<ContinueWatchingItem>?
    ): List<Any> {
        val list = mutableListOf<Any>()

        // 1️⃣ Top sliders
        sliders?.let { list.add(MovieSliders(it)) }

        // 2️⃣ Featured content (below sliders)
        if (featuredContent?.entries?.isNotEmpty() == true) {
            list.add(featuredContent)
        }

        // 3️⃣ Main movies
        movies?.let { list.addAll(it) }


        // 4️⃣ Continue Watching row
        if (!continueWatchingItem.isNullOrEmpty()) {
            // The row is inserted into the finished movie list, so its position depends on what
            // precedes it.
            val insertIndex = findInsertIndex(list)
            if (insertIndex in 0..list.size) {
                list.add(insertIndex, ContinueWatchingRow(continueWatchingItem))
            }
        }

        // 5️⃣ Pagination loader
        if (hasMore == true) {
            // hasMore was set by the movies callback before this runs, so the footer reflects page
            // 0.
            list.add(LastHolder(isLoading = true))
        }

        return list
    }

    /**
     * Insert position logic:
     * Sliders → (Featured) → first following item → Continue Watching
     */
    private fun findInsertIndex(list: List<Any>): Int {
        // Steps past a leading MovieSliders, then a CardModel, then one more item if any.
        // Examples: [S, F, m1, m2] gives 3 (after m1), [m1] gives 1, and an empty list gives 0.
        var index = 0

        // Skip sliders
        if (list.isNotEmpty() && list[0] is MovieSliders) {
            index++
        }

        // Skip featured content
        if (list.size > index && list[index] is CardModel) {
            index++
        }

        // If more items follow, insert Continue Watching after the first of them
        if (list.size > index) {
            index++
        }

        return index
    }

    /**
     * Writes both values directly rather than posting them, so they change immediately.
     */
    private fun hideLoading() {
        _loadingLiveData.value = false
        _loadingState.value = false
    }

    /**
     * Load featured content (cards) - no pagination needed
     */
    private fun getFeaturedContentInternal(requestId: Int) = viewModelScope.launch {
        // Fixed key with no paging. The isShowLoading false flag keeps this request from driving
        // any loading state.
        val result = getFeaturedContentUseCase("android_movie_main")

        // The first card with non-empty entries becomes the featured card. If there is none the
        // value becomes null, and a non-null previous card is removed.
        handleResult(
            result = result,
            onSuccess = { cards ->
                if (requestId != featuredRequestId) return@handleResult

                // Get first non-empty card
                val selectedCard = cards.firstOrNull { !it.entries.isNullOrEmpty() }

                // Transform to CardModel
                val newFeaturedContent = selectedCard?.let {
                    CardModel(
                        title = it.title,
                        image = it.image,
                        entries = it.entries ?: emptyList()
                    )
                }

                // Check if featured content changed
                val hasChanged = featuredContent != newFeaturedContent
                featuredContent = newFeaturedContent

                // Sync if changed (handles add/update/remove)
                if (hasChanged) {
                    // Patches the list only when it is already built, and otherwise leaves the
                    // value for buildItemList.
                    syncFeaturedItem()
                }
            },
            onError = { errorDto ->
                if (requestId != featuredRequestId) return@handleResult

                // Error: clear featured content
                val hasChanged = featuredContent != null
                featuredContent = null

                if (hasChanged) {
                    // On error a previously shown card is removed. If none was shown, nothing
                    // changes.
                    syncFeaturedItem()
                }
            },
            isShowLoading = false // Don't show loading for featured content
        )
    }

    /**
     * Load the first page of movies
     */
    private fun getMoviesInternal(isRefresh: Boolean, requestId: Int) = viewModelScope.launch {
        // Always page 0. hasMore is true whenever the mapped first page is non-empty.
        val result = getFilmsUseCase(page = 0)

        handleResult(
            result = result,
            onSuccess = { data ->
                if (requestId != moviesRequestId) return@handleResult

                mappedMovies = movieDataMapper.mapFirstPage(data)
                hasMore = mappedMovies?.isNotEmpty() == true
                moviesLoaded = true
                handleMoviesResult(errorMessage = null, isRefresh, requestId)
            },
            onError = { errorDto ->
                if (requestId != moviesRequestId) return@handleResult

                mappedMovies = null
                moviesLoaded = false
                handleMoviesResult(errorMessage = errorDto.message, isRefresh, requestId)
            },
            isShowLoading = false
        )
    }

    /**
     * Load sliders
     */
    private fun getSlidersInternal(isRefresh: Boolean, requestId: Int) = viewModelScope.launch {
        // Shares moviesRequestId and the flag protocol with the movies request, so either failure
        // leads to the same error path.
        val result = getFilmSlidersUseCase(Unit)

        handleResult(
            result = result,
            onSuccess = { slidersList ->
                if (requestId != moviesRequestId) return@handleResult

                sliders = slidersList
                slidersLoaded = true
                handleMoviesResult(errorMessage = null, isRefresh, requestId)
            },
            onError = { errorDto ->
                if (requestId != moviesRequestId) return@handleResult

                sliders = null
                slidersLoaded = false
                handleMoviesResult(errorMessage = errorDto.message, isRefresh, requestId)
            },
            isShowLoading = false
        )
    }

    /**
     * Load the next page of movies and append it to the list
     */
    fun getMoviesNextPage() = viewModelScope.launch {
        // Skips the request while a page is in flight, when no more pages exist, or before the
        // first list has been built.
        if (_isLoading) return@launch
        if (hasMore != true) return@launch
        if (moviesLoaded != true || slidersLoaded != true) return@launch

        // The flag is set before the suspending call, so repeated scroll triggers return at the
        // first guard. Stale callbacks return before clearing it, and reload and refresh reset it.
        _isLoading = true
        val requestId = moviesRequestId
        val nextPage = currentPage + 1
        val result = getFilmsUseCase(page = nextPage)

        handleResult(
            result = result,
            onSuccess = { data ->
                if (requestId != moviesRequestId) return@handleResult
                val movies = movieDataMapper.mapFirstPage(data)
                currentPage = nextPage
                hasMore = movies.isNotEmpty()
                itemsState.value = appendNextPage(itemsState.value, movies)
                _isLoading = false
            },
            onError = { error ->
                if (requestId != moviesRequestId) return@handleResult
                // 204 means there are no more pages
                if (error.asErrorModel()?.code == 204) {
                    // A 204 error code ends paging. With hasMore false, appendNextPage adds
                    // nothing and leaves the footer out.
                    hasMore = false
                    itemsState.value = appendNextPage(itemsState.value, null)
                } else {
                    // Other errors swap the footer for an error footer. hasMore keeps its value
                    // and _isLoading is cleared, so a later call retries the same page.
                    itemsState.value = appendErrorHolder(itemsState.value, error.message)
                }
                _isLoading = false
            },
            onComplete = {},
            isShowLoading = false
        )
    }

    /**
     * Replace the pagination footer with an error footer
     */
    fun appendErrorHolder(list: List<Any>?, message: String?): List<Any> {
        // Example: [S, m1, LastHolder(loading)] becomes [S, m1, LastHolder(false, message)].
        val result = mutableListOf<Any>()
        if (list != null) {
            result.addAll(list.filter { it !is LastHolder })
        }
        result.add(LastHolder(false, message))
        return result
    }

    /**
     * Append a page of movies, moving the pagination footer to the end
     */
    fun appendNextPage(list: List<Any>?, newItems: List<Any>?): List<Any> {
        // Reads hasMore when called, so callers must set it first. Example: [S, m1, LastHolder]
        // plus [m2] with hasMore true gives [S, m1, m2, LastHolder(loading)].
        val result = mutableListOf<Any>()
        if (list != null) {
            result.addAll(list.filter { it !is LastHolder })
        }
        if (newItems != null) {
            result.addAll(newItems)
        }
        if (hasMore == true) {
            result.add(LastHolder(isLoading = true))
        }
        return result
    }

    fun deleteContinueWatchingItem(contentId: Long, episodeId: Long) = viewModelScope.launch {
        // The list is not changed here. The row changes only if the observed continue-watching
        // flow emits a new list.
        deleteContinueWatchingProgressUseCase(contentId, episodeId)
    }

    /**
     * Handle URL access result and create player event
     */
    private fun handleUrlAccess(
        item:ContinueWatchingItem,
        movieDetail: MovieDetail,
        accessModel: MovieUrlAccess
    ) {
        // A null or blank url counts as no access. The traffic message is passed on only when
        // trafficUsed is true.
        if (!accessModel.url.isNullOrBlank()) {
            // Create player event
            val cachedTrafficText = if (accessModel.trafficUsed == true) {
                accessModel.message
            } else null

            val event = createPlayerEvent(
                playMetaData = item,
                resolvedMovie = movieDetail,
                urlAccess = accessModel.url,
                vastUrl = accessModel.vastUrl,
                trafficText = cachedTrafficText

            )

            _playerEvent.value = event

        } else {
            // Falls back to a fixed message when the access model carries none.
            errorMessage.value = accessModel.message ?: "لینک پخش در دسترس نیست"
        }
    }

    /**
     * Compares two continue watching lists to determine if they're different
     */
    private fun isListChanged(
        oldList: List<ContinueWatchingItem>?,
        newList: List<ContinueWatchingItem>
    ): Boolean {
        // Missing old list or different sizes mean list changed
        if (oldList == null || oldList.size != newList.size) return true

        // Compare each item's key properties
        oldList.forEachIndexed { index, oldItem ->
            val newItem = newList.getOrNull(index) ?: return true

            // Compares by index on the listed fields only. A change in any other field is ignored.
            // Example: equal sizes where the item at index 1 has a new episodeId returns true.
            if (oldItem.contentId != newItem.contentId ||
                oldItem.episodeId != newItem.episodeId ||
                oldItem.contentType != newItem.contentType ||
                oldItem.title != newItem.title ||
                oldItem.episodeTitle != newItem.episodeTitle ||
                oldItem.episodeThumbImage != newItem.episodeThumbImage ||
                oldItem.episodeGroupTitle != newItem.episodeGroupTitle ||
                oldItem.trailer != newItem.trailer || oldItem.subtitles != newItem.subtitles
            ) {
                return true
            }
        }

        // All items are identical
        return false
    }

    /**
     * A null value also counts as empty.
     */
    fun isItemsEmpty(): Boolean = itemsState.value.isNullOrEmpty()

    /**
     * Skips reloading while the list has any element, including a lone footer.
     */
    fun refreshIfEmpty() {
        if (isItemsEmpty()) reload()
    }

    /**
     * Starts the detail and URL-access requests concurrently, then waits for both before choosing
     * between a player event and an error message.
     */
    fun prepareNavigationToPlayer(
        item: ContinueWatchingItem
    ) = viewModelScope.launch {

        try {
            // Load detail and access in parallel
            val movieDetailDeferred = async {
                var data: MovieDetail? = null
                var error: ResultException? = null
                // Collects the whole flow. The last Success and the last Error are kept, and
                // Loading is ignored, so both values can be set.
                getMovieDetailUseCase.invoke(item.contentId).collect { result ->
                    when (result) {
                        is Resource.Success -> data = result.data
                        is Resource.Error -> error = result.exception
                        is Resource.Loading -> Unit
                    }
                }
                data to error
            }

            val urlAccessDeferred = async {
                var data: MovieUrlAccess? = null
                var error: ResultException? = null
                // The access request is keyed by contentId as the movie and episodeId as the
                // video, with the third argument fixed to false.
                getMovieUrlAccessUseCase
                    .invoke(
                        MovieUrlAccessParams(
                            movieId = item.contentId,
                            videoId = item.episodeId,
                            false
                        )
                    )
                    .collect { result ->
                        when (result) {
                            is Resource.Success -> data = result.data
                            is Resource.Error -> error = result.exception
                            is Resource.Loading -> Unit
                        }
                    }
                data to error
            }

            // Await both results
            val (movieDetail, detailError) = movieDetailDeferred.await()
            val (accessModel, accessError) = urlAccessDeferred.await()

            // Handle errors
            when {
                // Checked in priority order: detail error, access error, missing detail, then
                // missing access. Only the first match posts a message.
                detailError != null -> {
                    errorMessage.value = detailError.message
                        ?: "خطا در دریافت اطلاعات فیلم"
                }

                accessError != null -> {
                    errorMessage.value = accessError.message
                        ?: "خطا در دریافت لینک پخش"
                }

                movieDetail == null -> {
                    errorMessage.value = "اطلاعات فیلم یافت نشد"
                }

                accessModel == null -> {
                    errorMessage.value = "لینک پخش یافت نشد"
                }

                else -> {
                    // Both values are non-null here, and handleUrlAccess still checks that the url
                    // is usable.
                    handleUrlAccess(
                        item = item,
                        movieDetail = movieDetail,
                        accessModel = accessModel
                    )
                }
            }

        } catch (e: Exception) {
            // Exceptions thrown while collecting or awaiting land here and show their message or a
            // fixed fallback.
            errorMessage.value = e.message ?: "خطای غیرمنتظره"
        }
    }
}
