/*
 * Backs a movie search screen: it fetches four filter lists (countries, genres, types, order
 * types) once each and caches them, and loads search results one page at a time. loadFirstPage
 * resets paging to index 0 and replaces the movie list, while loadNextPage advances the index and
 * appends its page to the list through mergeLists. The job from loadNextPage is kept in pageJob,
 * so canLoadMore can refuse overlapping fetches and a new first page can cancel a pending next
 * page. Callers should pass loadNextPage the same filter values they gave loadFirstPage, or the
 * appended pages belong to a different query.
 */
package com.drariza.anten.ui.film.search

import app.list.adapter.BaseRowAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.GeneralFilterData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.drariza.anten.SingleLiveEvent
import app.domain.usecase.GetFilmContentsUseCase
import app.domain.usecase.GetFilmCountriesUseCase
import app.domain.usecase.GetFilmGenresUseCase
import app.domain.usecase.GetFilmOrderTypesUseCase
import app.domain.usecase.GetFilmTypesUseCase
import app.domain.usecase.GetSearchMovieUseCaseParams

class SearchMovieViewModel(
    private val getSearchMovieUseCase: GetFilmContentsUseCase,
    private val getCountriesUseCase: GetFilmCountriesUseCase,
    private val getGenresUseCase: GetFilmGenresUseCase,
    private val getTypesUseCase: GetFilmTypesUseCase,
    private val getOrderTypesUseCase: GetFilmOrderTypesUseCase,
) : BaseViewModel2() {
    /**
     * Holds the accumulated results: the first page replaces it, and each later page is appended
     * to it.
     */
    private val _movies = MutableLiveData<MutableList<Episode>>()
    val movies: LiveData<MutableList<Episode>>
        get() = _movies
    private val _loading = SingleLiveEvent<Boolean?>(null)
    val loading: LiveData<Boolean?>
        get() = _loading
    private val _pageNumber = MutableLiveData<Int>(0)
    val pageNumber: LiveData<Int>
        get() = _pageNumber
    private val _error = MutableLiveData(false)
    val error: LiveData<Boolean>
        get() = _error

    private val itemClickHandler =
        BaseRowAdapter.ClickHandler {
        }

    /**
     * Zero-based index of the last requested page. loadFirstPage resets it, and loadNextPage
     * raises it before sending the request, so it counts requested pages rather than received
     * ones.
     */
    var currentPage = 0
    /**
     * Stays null until a page arrives, then reflects the size of the most recent page only.
     */
    var hasMore: Boolean? = null
    /**
     * Each cached filter list is null until its first successful fetch, and the matching load
     * function uses that null to decide whether to call the network.
     */
    var countries: List<GeneralFilterData>? = null
    var genres: List<GeneralFilterData>? = null
    var types: List<GeneralFilterData>? = null
    var orderTypes: List<GeneralFilterData>? = null

    public override fun onCleared() {
    }

    /**
     * Builds a fresh ArrayList with lhs first and rhs after it, treating a null side as empty; for
     * example, 30 existing items plus 12 new ones give 42 in that order, and neither input list is
     * changed.
     */
    fun mergeLists(
        lhs: List<Episode>?,
        rhs: List<Episode>?,
    ): MutableList<Episode> {
        val list = arrayListOf<Episode>()
        if (lhs != null) list.addAll(lhs)
        if (rhs != null) list.addAll(rhs)
        return list
    }

    /**
     * On a cache hit it runs action at once without a request. If the call fails, countries stays
     * null and action is never run, so the next call tries again. Each item keeps only its id and
     * title.
     */
    fun loadCountries(action: (() -> Unit)? = null) =
        viewModelScope.launch {
            if (countries != null) {
                action?.invoke()
                return@launch
            }
            handleApiCall(
                getCountriesUseCase.invoke(Unit),
                onSuccess = { response ->
                    countries = response.map { GeneralFilterData(it.id, it.title, null, false) }
                    action?.invoke()
                },
                onError = {
                },
                showError = false,
            )
        }

    fun loadFirstPage(
        name: String?,
        genreId: Int?,
        typeId: Int?,
        orderTypeId: Int?,
        countryId: Int?,
    ) = viewModelScope.launch {
        _error.postValue(true)
        // Cancelling the pending next-page job stops a late page of the old query from being
        // appended to the new results.
        pageJob?.cancel()
        currentPage = 0

        val movieCall =
            getSearchMovieUseCase(
                GetSearchMovieUseCaseParams(
                    text = name,
                    genreId = genreId,
                    typeId = typeId,
                    orderType = orderTypeId,
                    countryId = countryId,
                    pageIndex = currentPage,
                ),
            )

        handleApiCall(
            apiCall = movieCall,
            onSuccess = { data ->
                setLoading(false)
                // a full page of 30 means more results may follow
                hasMore = data.size >= 30
                _movies.value = data.toMutableList()
                _loading.value = false
                _error.value = false

                if (data.isEmpty()) {
                    // An empty first page sets a message built from the empty_result string; a
                    // non-empty page posts a different MessageModel instead.
                    messageState.value = (MessageModel(2, messageResId = R.string.empty_result))
                } else {
                    messageState.postValue(MessageModel(3))
                }
            },
            onError = {
                setLoading(false)
                messageState.postValue(MessageModel(2, message = it.message))
                _error.value = false
                _loading.value = true
            },
            onLoading = {
                setLoading(true)
            },
            showError = false,
        )
    }

    /**
     * Uses the same cache-or-fetch pattern as loadCountries, with the cache held in genres.
     */
    fun loadGenres(action: (() -> Unit)? = null) =
        viewModelScope.launch {
            if (genres != null) {
                action?.invoke()
                return@launch
            }
            handleApiCall(
                getGenresUseCase.invoke(Unit),
                onSuccess = { response ->
                    genres = response.mapIndexed { _, genre -> GeneralFilterData(genre.id, genre.title, null, false) }
                    action?.invoke()
                },
                onError = {
                },
                showError = false,
            )
        }

    /**
     * The launched job is stored in pageJob, which lets canLoadMore report false while it runs and
     * lets loadFirstPage cancel it. On failure it shows a top toast and leaves the current list
     * unchanged.
     */
    fun loadNextPage(
        name: String?,
        genreId: Int?,
        typeId: Int?,
        orderTypeId: Int?,
        countryId: Int?,
    ) = viewModelScope.launch {
        // The index is raised before the call and is not lowered if the call fails.
        currentPage++
        handleApiCall(
            getSearchMovieUseCase(
                GetSearchMovieUseCaseParams(
                    text = name,
                    genreId = genreId,
                    typeId = typeId,
                    orderType = orderTypeId,
                    countryId = countryId,
                    pageIndex = currentPage,
                ),
            ),
            onSuccess = {
                setLoading(false)
                hasMore = it.size >= 30
                _movies.value = mergeLists(movies.value, it)
                messageState.postValue(MessageModel(3))
            },
            onError = {
                setLoading(false)
                sendAction(UiAction.ShowTopToastMessage(it.message))
            },
            onLoading = {
                setLoading(true)
            },
            showError = false,
        )
    }.also { pageJob = it }

    /**
     * Only loadNextPage assigns this field; loadFirstPage only cancels it.
     */
    private var pageJob: Job? = null

    /** Another page may be asked for while none is being fetched. */
    fun canLoadMore(): Boolean = pageJob?.isActive != true

    /**
     * Uses the same cache-or-fetch pattern as loadCountries, with the cache held in orderTypes.
     */
    fun loadOrderTypes(action: (() -> Unit)? = null) =
        viewModelScope.launch {
            if (orderTypes != null) {
                action?.invoke()
                return@launch
            }
            handleApiCall(
                getOrderTypesUseCase.invoke(Unit),
                onSuccess = { response ->
                    orderTypes = response.map { GeneralFilterData(it.id, it.title, null, false) }
                    action?.invoke()
                },
                onError = {
                },
                showError = false,
            )
        }

    /**
     * Uses the same cache-or-fetch pattern as loadCountries, with the cache held in types.
     */
    fun loadTypes(action: (() -> Unit)? = null) =
        viewModelScope.launch {
            if (types != null) {
                action?.invoke()
                return@launch
            }
            handleApiCall(
                getTypesUseCase.invoke(Unit),
                onSuccess = { response ->
                    types = response.map { GeneralFilterData(it.id, it.title, null, false) }
                    action?.invoke()
                },
                onError = {
                },
                showError = false,
            )
        }

    /**
     * postValue makes this safe to call from any thread; observers get the value later on the main
     * thread, and several quick calls may deliver only the last one.
     */
    fun setPageNumber(pageNumber: Int) {
        _pageNumber.postValue(pageNumber)
    }
}
