/*
 * Loads a paged list of film episodes for a filter read from saved state, optionally sorted by an
 * order type from a list that is fetched once and cached. loadFirstPage resets the page counter to
 * 0, cancels any running next-page job and replaces the list, while loadNextPage raises the
 * counter and appends its results to the current list through mergeLists. Both set hasNextPage to
 * true when a result holds at least 30 items. Both report outcomes through the inherited messages
 * stream, and loadFirstPage also updates errorState and progressState. The running next-page job
 * is kept in pageJob, so canLoadMore refuses a page request while another one is still active.
 */
package com.drariza.anten.ui.film.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.GeneralFilterData
import com.drariza.anten.data.response.film.Episode
import com.drariza.anten.data.response.film.FilterData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.StateLiveData
import app.domain.usecase.GetFilmContentsUseCase
import app.domain.usecase.GetFilmOrderTypesUseCase

class CategoryMovieViewModel(
    private val getSearchMovieUseCase: GetFilmContentsUseCase,
    private val getOrderTypesUseCase: GetFilmOrderTypesUseCase,
    state: SavedStateHandle
) : BaseViewModel2() {
    var page = 0
    var hasNextPage: Boolean? = null
    /**
     * Construction fails with NullPointerException when the saved state holds no filterData, so
     * the screen must always be opened with it.
     */
    val filterData: FilterData = state.get<FilterData>("filterData") ?: throw NullPointerException("filterData should not be null")
    var orderTypes: List<GeneralFilterData>? = null
    var selectedOrderType: GeneralFilterData? = null
    /**
     * Only a stored value equal to true gives true; false, absent or any other value gives null,
     * so this is never false.
     */
    val isOnlineCinema: Boolean? = if (state.get<Any>("isOnlineCinema") == true) true else null

    private val _movies: MutableLiveData<List<Episode>> = MutableLiveData()
    val movies: LiveData<List<Episode>> get() = _movies
    private val _errorState = StateLiveData<Boolean?>(null)
    val errorState: LiveData<Boolean?> get() = _errorState
    private val _progressState: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val progressState: LiveData<Boolean> get() = _progressState

    /**
     * progressState is set synchronously so progress shows at once, and cancelling pageJob keeps
     * an older next-page request from appending to the list this call replaces.
     */
    fun loadFirstPage(): Job = viewModelScope.launch {
        _progressState.setValue(true)
        pageJob?.cancel()
        page = 0
        val params = filterData.getSearchMovieParamsByType(selectedOrderType?.id, isOnlineCinema, page)

        suspend fun fetchMovies() {
            val action = getSearchMovieUseCase(params)
            execute(
                action = action,
                onSuccess = { data ->
                    setLoading(false)
                    hasNextPage = data.size >= 30
                    _movies.postValue(data.toMutableList())
                    _errorState.postValue(false)
                    _progressState.postValue(false)
                    if (data.isEmpty()) {
                        // An empty first page gives a status 2 message titled no_result_found, and
                        // its hasNextPage is false since 0 < 30; a non-empty page sends status 3.
                        messages.postValue(
                            MessageModel(
                                status = 2,
                                messageTitleId = R.string.no_result_found,
                            ),
                        )
                    } else {
                        messages.setValue(MessageModel(status = 3))
                    }
                },
                onError = { msg ->
                    setLoading(false)
                    messages.setValue(
                        MessageModel(
                            status = 2,
                            messageContent = msg.message,
                        ),
                    )
                    _progressState.postValue(false)
                    _errorState.postValue(true)
                },
                onFinally = { setLoading(false) },
                showLoading = false,
            )
        }
        fetchMovies()
    }

    /**
     * A cached list calls onLoaded right away; a failed fetch is ignored and never calls onLoaded,
     * so orderTypes stays null and the next call tries again.
     */
    fun loadOrderTypes(onLoaded: (() -> Unit)?): Job = viewModelScope.launch {
        if (orderTypes != null) {
            if (onLoaded != null) onLoaded.invoke()
            return@launch
        }
        suspend fun fetch() {
            val action = getOrderTypesUseCase(Unit)
            execute(
                action = action,
                onSuccess = { list ->
                    orderTypes = list.map { GeneralFilterData(it.id, it.title, null, false) }
                    onLoaded?.invoke()
                },
                onError = { },
                showLoading = false,
            )
        }
        fetch()
    }

    override fun onCleared() {
    }

    /**
     * The launched job is stored in pageJob, so canLoadMore reports false until the job ends and
     * loadFirstPage can cancel it.
     */
    fun loadNextPage(): Job = viewModelScope.launch {
        // The page counter advances before the request and is rolled back on error, so a
        // failed page is asked for again on the next call.
        val requestedPage = ++page
        val params = filterData.getSearchMovieParamsByType(selectedOrderType?.id, isOnlineCinema, page)
        val action = getSearchMovieUseCase(params)
        // The rollback runs only while page still equals requestedPage: a request for page 3 that
        // fails with page unchanged drops it to 2, but if loadFirstPage has meanwhile reset it to
        // 0, it stays 0.
        execute(
            action = action,
            onSuccess = { data ->
                setLoading(false)
                hasNextPage = data.size >= 30
                _movies.postValue(mergeLists(movies.value, data))
                messages.setValue(MessageModel(status = 3))
            },
            onError = { msg ->
                setLoading(false)
                if (page == requestedPage) page--
                sendAction(UiAction.ShowTopToastMessage(msg.message))
            },
            onFinally = { setLoading(false) },
            showLoading = false,
        )
    }.also { pageJob = it }

    private var pageJob: Job? = null

    /** Another page may be asked for while none is being fetched. */
    fun canLoadMore(): Boolean = pageJob?.isActive != true

    /**
     * Returns a new list of list1 followed by list2 and skips a null side, so two nulls give an
     * empty list and neither input is changed.
     */
    fun mergeLists(list1: List<Episode>?, list2: List<Episode>?): List<Episode> = ArrayList<Episode>().apply {
        list1?.let { addAll(it) }
        list2?.let { addAll(it) }
    }
}
