/*
 * Backs the film detail screen: getMovieDetail loads the film and then fans out into the access
 * check, episode grouping, trailer flags, cast and genre lists, episode progress and featured
 * content. Each result goes into its own LiveData, which the view observes through getters or
 * read-only vals. Other requests are started by the view, such as stream URLs, like and dislike,
 * and issue items, and they report through the same LiveData and the shared error events.
 * isOnlineCinema is state copied from the loaded detail and sent with the access and URL requests,
 * so those requests should follow a successful load.
 */
package com.drariza.anten.ui.film.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel2
import card.CardModel
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.film.detail.EpisodeItem
import com.drariza.anten.data.response.film.detail.Genre
import com.drariza.anten.data.response.film.detail.MovieDetail
import com.drariza.anten.data.response.film.detail.PersonRoles as PersonRole
import com.drariza.anten.data.response.film.detail.Subtitles
import com.drariza.anten.model.result.ResultException
import com.drariza.anten.model.result.asErrorModel
import com.drariza.anten.utils.MediaUrlHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.NullableLiveData
import network.ApiCall
import app.description.DescriptionItem
import app.model.EpisodeProgress
import model.MovieUrlResult
import progress.ObserveEpisodesProgressUseCase
import usecase.DisLikeMovieParams
import usecase.DisLikeMovieUseCase
import usecase.GetFeaturedContentUseCase
import usecase.GetFilmsUseCase
import usecase.GetIssueItemsUseCase
import usecase.GetMovieHasAccessUseCase
import app.domain.usecase.GetMovieHasAccessUseCaseParams
import usecase.GetMovieTrailerUrlAccessUseCase
import usecase.GetMovieUrlAccessUseCase
import usecase.LikeMovieParams
import usecase.LikeMovieUseCase
import usecase.LikeStatusUseCase
import usecase.MovieUrlAccessParams

/**
 * Receives every data source as a use case through the constructor. Each public loader launches in
 * viewModelScope, so its work is cancelled when the ViewModel is cleared.
 */
class MovieDetailViewModel(
    private val getFilmsUseCase: GetFilmsUseCase,
    private val getMovieUrlAccessUseCase: GetMovieUrlAccessUseCase,
    private val getMovieTrailerUrlAccessUseCase: GetMovieTrailerUrlAccessUseCase,
    private val likeMovieUseCase: LikeMovieUseCase,
    private val disLikeMovieUseCase: DisLikeMovieUseCase,
    private val getLikeStatusUseCase: LikeStatusUseCase,
    private val getMovieHasAccessUseCase: GetMovieHasAccessUseCase,
    private val getIssueItemsUseCase: GetIssueItemsUseCase,
    private val observeMovieEpisodesProgressUseCase: ObserveEpisodesProgressUseCase,
    private val getFeaturedContentUseCase: GetFeaturedContentUseCase,
) : BaseViewModel2() {
    /**
     * Episode groups after applyEpisodeGroups has filtered them; null until the first successful
     * load.
     */
    private val _movieEpisodesData = NullableLiveData<List<DescriptionItem>>(null)
    private val _movieSelectedEpisodes = NullableLiveData<DescriptionItem>(null)
    private val _movieRoles = NullableLiveData<List<PersonRole>>(null)
    private val _movieGenres = MutableLiveData<List<Genre>?>(null)
    private val _errorMessageLiveData = NullableLiveData<String>(null)
    private val _movieDetailLiveData = MutableLiveData<MovieDetail>()
    /**
     * Shared by getUrlAccess and getTrailerUrlAccess; the isTrailer flag in each MovieUrlResult
     * tells the observer which call produced it.
     */
    private val _urlAccessLiveData = SingleLiveEvent<MovieUrlResult?>(null)
    private val _episodesHeaderLiveData = MutableLiveData<String>()
    private val _trailerUrl = MutableLiveData<String?>()
    private val _trailersHeaderLiveData = MutableLiveData<String>()
    /**
     * Holds the first of the film's trailers from getMovieDetail, while _trailerLiveData holds the
     * item picked from the episode groups.
     */
    private val _trailerListLiveData = MutableLiveData<EpisodeItem?>()
    private val _trailerLiveData = MutableLiveData<EpisodeItem>()
    /**
     * Like status from movieLikeStatus, with a null status from the use case stored as 0.
     */
    private val _likeStatusLiveData = MutableLiveData<Int>()
    /**
     * Set to true when getMovieDetail starts; in this class only its error path sets it back to
     * false.
     */
    private val _isLoading = MutableLiveData(false)
    private val _movieHasTrailer = MutableLiveData<Boolean>(false)
    private val _hasTrailerItem = MutableLiveData<Boolean>(false)
    /**
     * Stays null until checkAccess succeeds, so observers can tell a pending check apart from a
     * false answer.
     */
    private val _hasMovieAccess = NullableLiveData<Boolean?>(null)
    /**
     * Receives message strings from failed URL requests, URL-less successes and unmapped access
     * errors.
     */
    private val _errorEvents = NullableLiveData<String?>(null)
    private val _accessErrorModel = NullableLiveData<ResultException.ErrorModel?>(null)
    private val _issueItemsData = NullableLiveData<Response.IssueItemsResponse?>(null)
    val issueItemsLiveData: LiveData<Response.IssueItemsResponse?> = _issueItemsData
    /**
     * Maps episode id to its progress; starts empty and is replaced whole on each emission of the
     * progress flow.
     */
    private val _movieEpisodeProgress = MutableLiveData<Map<Long, EpisodeProgress>>(emptyMap())
    private val _featuredContent = MutableLiveData<CardModel?>(null)
    val featuredContent: LiveData<CardModel?> = _featuredContent
    var subtitles: Array<Subtitles>? = null
    /**
     * Copied from the loaded MovieDetail in getMovieDetail. Access, URL and trailer requests made
     * before a load succeeds send false.
     */
    var isOnlineCinema = false

    /**
     * Derives the trailer item, the trailer flag and the listed groups from the film's episode
     * groups; getMovieDetail calls it with one DescriptionItem per entry of the episodes map.
     */
    private fun applyEpisodeGroups(groups: List<DescriptionItem>) {
        // First item of the first group that is not titled as the trailer group
        val trailerGroup =
            groups.firstOrNull { g -> g.title != "\u062a\u0631\u06cc\u0644\u0631" }?.items?.firstOrNull()
        // When no group qualifies, or its items list is empty or null, only the flag is cleared
        // and the earlier trailer value stays.
        if (trailerGroup != null) {
            _trailerLiveData.setValue(trailerGroup)
            _hasTrailerItem.setValue(true)
        } else {
            _hasTrailerItem.setValue(false)
        }

        // Trailer and film groups are only listed when they hold more than one item
        val filtered =
            groups.filter { group ->
                !((group.title == "\u062a\u0631\u06cc\u0644\u0631" || group.title == "\u0641\u06cc\u0644\u0645") && group.items.size <= 1)
            }
        // Example: a group with either title constant and one item is dropped, the same group with
        // two items is kept, and a group with any other title is kept even when it has no items.
        _movieEpisodesData.setValue(filtered)
    }

    /**
     * Turns each emitted list into an episodeId-to-progress map, using postValue so the flow may
     * emit on any thread. Each call starts its own collection, which lasts until the ViewModel is
     * cleared.
     */
    private fun observeEpisodeProgress(movieId: Long) {
        observeMovieEpisodesProgressUseCase(movieId)
            .onEach { list -> _movieEpisodeProgress.postValue(list.associate { it.episodeId to EpisodeProgress(it.positionMs, it.durationMs) }) }
            .launchIn(viewModelScope)
    }

    fun getTrailersHeader(): LiveData<String> = _trailersHeaderLiveData

    fun getUrlAccessResult(): LiveData<MovieUrlResult?> = _urlAccessLiveData

    fun getMoviesSelectedEpisodes(): LiveData<DescriptionItem?> = _movieSelectedEpisodes

    fun getErrorMessage(): LiveData<String?> = _errorMessageLiveData

    fun getTrailerUrlAccess(
        filmId: Long,
        episodeId: Long,
    ) = viewModelScope.launch {
        // Asks for the trailer stream URL of the episode and passes the current isOnlineCinema
        // value.
        val response =
            getMovieTrailerUrlAccessUseCase(MovieUrlAccessParams(filmId, episodeId, isOnlineCinema))
        response.handleResponse(
            onSuccess = { result ->
                val url = result.url
                if (url != null) {
                    // Only a non-null URL becomes a result; a success without a URL is turned into
                    // an error event that carries the response's own message.
                    _urlAccessLiveData.setValue(
                        MovieUrlResult(
                            movieUrlAccess = result,
                            url = url,
                            episodeId = episodeId,
                            isTrailer = true,
                        ),
                    )
                }else{
                    _errorEvents.postValue(result.message)
                }
            },
            onError = { result -> _errorEvents.postValue(result.message) },
        )
    }

    /**
     * Follows the same path as getTrailerUrlAccess, but it uses the main URL use case and sets
     * isTrailer to false; playable takes the place of the trailer call's filmId.
     */
    fun getUrlAccess(
        playable: Long,
        episodeId: Long,
    ) = viewModelScope.launch {
        val response =
            getMovieUrlAccessUseCase(
                MovieUrlAccessParams(
                    playable,
                    episodeId,
                    isOnlineCinema,
                ),
            )
        response.handleResponse(
            onSuccess = {
                val url = it.url
                if (url != null) {
                    _urlAccessLiveData.setValue(
                        MovieUrlResult(
                            movieUrlAccess = it,
                            url = url,
                            episodeId = episodeId,
                            isTrailer = false,
                        ),
                    )
                } else {
                    _errorEvents.postValue(it.message)
                }
            },
            onError = {
                _errorEvents.postValue(it.message)
            },
        )
    }

    fun getEpisodesHeader(): LiveData<String> = _episodesHeaderLiveData

    /**
     * Sends the like request; the result goes only through the shared handler with its default
     * callbacks, so _likeStatusLiveData is not refreshed here.
     */
    fun likeMovie(
        movieId: Long,
        isLike: Boolean,
    ) = viewModelScope.launch {
        val result =
            likeMovieUseCase(
                LikeMovieParams(
                    movieId,
                    isLike,
                ),
            )
        result.handleResponse()
    }

    /**
     * Loads the promotional card at most once while a card is held. A null result leaves
     * _featuredContent empty, so a later call tries again.
     */
    fun loadFeaturedContent() {
        if (_featuredContent.value != null) return
        viewModelScope.launch {
            // Requests featured content for the fixed placement key given here, without the
            // loading view.
            val response = getFeaturedContentUseCase("android_movie_detail")
            response.handleResponse(
                onSuccess = { response ->
                    val listItem = response.firstOrNull { it.entries?.isNullOrEmpty() == false }
                    listItem?.let {
                        // Uses the first list item whose entries are neither null nor empty; for
                        // items whose entries are null, [] and [a], the third is picked. When no
                        // item qualifies, or on error, null is posted.
                        _featuredContent.postValue(
                            CardModel(it.title, listItem.image, listItem.entries ?: emptyList()),
                        )
                    } ?: _featuredContent.postValue(null)
                },
                onError = { _featuredContent.postValue(null) },
                showLoading = false,
            )
        }
    }

    /**
     * Fetches the like status; errors fall to the default onError, so the last status stays in
     * place.
     */
    fun movieLikeStatus(movieId: Long) =
        viewModelScope.launch {
            val result = getLikeStatusUseCase(movieId)
            result.handleResponse(
                onSuccess = {
                    _likeStatusLiveData.setValue(it ?: 0)
                },
            )
        }

    fun getLikeStatus(): LiveData<Int> = _likeStatusLiveData

    /**
     * The view supplies the headers rather than this class deriving them; each header setter
     * stores its text with setValue, so it must be called on the main thread.
     */
    fun setEpisodesHeader(header: String) {
        _episodesHeaderLiveData.setValue(header)
    }

    /**
     * Unlike the header setters, this one uses postValue, so the selection reaches observers
     * asynchronously and may be set from any thread.
     */
    fun setSelectedEpisodes(episodeItems: DescriptionItem) {
        _movieSelectedEpisodes.postValue(episodeItems)
    }

    fun setTrailersHeader(header: String) {
        _trailersHeaderLiveData.setValue(header)
    }

    private val _summaryTitle = MutableLiveData<String>()
    /** The summary section's heading (its title and the content type). */
    val summaryTitle: LiveData<String> = _summaryTitle

    fun setSummaryTitle(title: String) {
        _summaryTitle.setValue(title)
    }

    private val _castTitle = MutableLiveData<String>()
    /** The cast and crew section's heading. */
    val castTitle: LiveData<String> = _castTitle

    fun setCastTitle(title: String) {
        _castTitle.setValue(title)
    }

    /**
     * Checks whether the user can play the film, using isOnlineCinema, which getMovieDetail sets
     * before it calls this.
     */
    fun checkAccess(movieId: Long) =
        viewModelScope.launch {
            val response = getMovieHasAccessUseCase(GetMovieHasAccessUseCaseParams(movieId, isOnlineCinema))
            response.handleResponse(
                onSuccess = { _hasMovieAccess.setValue(it.hasAccess) },
                onError = {
                    val accessError = it.asErrorModel()
                    if (accessError != null) {
                        // Errors that convert to an ErrorModel are kept for the view until
                        // clearAccessError resets them; any other error becomes the generic
                        // loading-error string in the error events.
                        _accessErrorModel.setValue(accessError)
                    } else {
                        _errorEvents.postValue(MyApplication.getInstance().getString(R.string.error_loading_movie))
                    }
                },
            )
        }

    fun getHasAccess(): LiveData<Boolean?> = _hasMovieAccess

    fun getAccessError(): LiveData<ResultException.ErrorModel?> = _accessErrorModel

    /**
     * Sets the access error to null, and observers of getAccessError receive that null too.
     */
    fun clearAccessError() {
        _accessErrorModel.setValue(null)
    }

    /**
     * Uses its own isOnlineCinema argument, not the property of the same name.
     */
    fun disLikeMovie(
        movieId: Long,
        isOnlineCinema: Boolean,
    ) = viewModelScope.launch {
        val params =
            DisLikeMovieParams(movieId, isOnlineCinema)
        val response = disLikeMovieUseCase(params)
        response.handleResponse()
    }

    /**
     * Builds the report endpoint URL and posts the loaded issue items to issueItemsLiveData.
     */
    fun getIssueItems() =
        viewModelScope.launch {
            val url = MediaUrlHelper.ApiEndpoints.buildFilmUrl("report")
            val response = getIssueItemsUseCase(url)
            response.handleResponse(
                onSuccess = { _issueItemsData.postValue(it) },
                onError = {
                    val errorMessage = it.message
                    if (errorMessage != null) {
                        errorMessage.isBlank()
                    }
                },
            )
        }

    fun getTrailerListData(): LiveData<EpisodeItem?> = _trailerListLiveData

    fun getTrailerData(): LiveData<EpisodeItem> = _trailerLiveData

    val episodeProgress: LiveData<Map<Long, EpisodeProgress>> = _movieEpisodeProgress

    /**
     * Entry point of the screen. On success it copies isOnlineCinema first, because checkAccess
     * reads it, then publishes the detail and the data derived from it, and starts progress
     * observation and featured content loading.
     */
    fun getMovieDetail(movieId: Long) =
        viewModelScope.launch {
            // The loading flag is switched on here rather than by the shared handler, which is
            // called with showLoading false.
            _isLoading.setValue(true)
            val response = getFilmsUseCase(movieId)
            response.handleResponse(
                onSuccess = { movieDetail ->
                    isOnlineCinema = movieDetail.isOnlineCinema
                    checkAccess(movieId)
                    _movieDetailLiveData.setValue(movieDetail)
                    val episodesList =
                        movieDetail.episodes.map { (key, value) -> DescriptionItem(key, value) }
                    applyEpisodeGroups(episodesList)
                    if (!movieDetail.trailers.isNullOrEmpty()) {
                        // Only the first trailer is published; an empty or null trailer list sets
                        // the has-trailer flag to false without clearing an earlier trailer value.
                        _trailerListLiveData.setValue(
                            movieDetail.trailers.firstOrNull(),
                        )
                        _movieHasTrailer.setValue(true)
                    } else {
                        _movieHasTrailer.setValue(false)
                    }
                    _movieRoles.postValue(movieDetail.personRoles)
                    _movieGenres.postValue(movieDetail.genres)
                    observeEpisodeProgress(movieId)
                    loadFeaturedContent()
                },
                onError = {
                    messageLiveData.postValue(MessageModel(2, message = it.message))
                    _isLoading.postValue(false)
                    _errorMessageLiveData.setValue(it.message)
                },
                showLoading = false,
            )
        }

    fun getCastCrewData(): LiveData<List<PersonRole>?> = _movieRoles

    fun getGenresData(): LiveData<List<Genre>?> = _movieGenres

    fun getMovieDetailData(): LiveData<MovieDetail> = _movieDetailLiveData

    fun getErrorEvents(): LiveData<String?> = _errorEvents

    fun getEpisodesData(): LiveData<List<DescriptionItem>?> = _movieEpisodesData

    fun getHasTrailer(): LiveData<Boolean> = _movieHasTrailer

    fun getHasTrailerItem(): LiveData<Boolean> = _hasTrailerItem

    /** Collects a call of this screen into the callbacks, with the loading view unless told not to. */
    private suspend fun <T> ApiCall<T>.handleResponse(
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ResultException) -> Unit = {},
        showLoading: Boolean = true,
    ) = handleApiCall(this, onSuccess, onError, showLoading = showLoading)
}
