/*
 * Backs both the favorites list screen and the screen that edits one favorite. With no
 * favoriteIndex it loads the user's favorites under request code 34. With an index it loads
 * recommended items for that favorite under code 35. Responses arrive in onResponse, which sends
 * list loads to handleListResponse and turns a successful add (37) or remove (38) into a favorites
 * reload under code 39, followed by an FCM topic resync. The companion object shares the
 * favorites, their rows and the favorites URL across instances, so an indexed instance reads what
 * an unindexed one already loaded. handleError shows a message and, for add, remove and reload,
 * puts back the button state that markItemLoading changed.
 */
package com.drariza.anten.ui.favorite

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.domain.usecase.RegisterFirebaseTokenUseCase
import app.image.AppDialogs
import app.image.TopicCache as FcmTopicSetup
import common.ListStates
import app.list.adapter.BaseRowAdapter
import com.drariza.anten.MyApplication
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.ButtonStates
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.local.UserAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.data.response.UserFavorite
import com.drariza.anten.data.response.UserFavoriteItem
import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl
import com.drariza.anten.utils.DataProviderUtils
import com.drariza.anten.viewmodel.base.BaseListViewModel
import com.drariza.anten.widget.SearchView
import dagger.hilt.EntryPoints
import network.api.ApiServiceProvider

/**
 * apiUrl is the favorites endpoint. When favoriteIndex is set, it picks the entry of the shared
 * userFavorites that this instance works on, and it must be a valid index of that list when the
 * instance is created.
 */
open class FavoritesViewModel(
    applicationContext: Application,
    val apiUrl: String,
    private var favoriteIndex: Int?,
) : BaseListViewModel(applicationContext) {
    /**
     * Each view model gets its own synchronizer, reached only through syncFcmTopicSubscription.
     */
    private val topicSynchronizer = FirebaseTopicSynchronizerImpl()

    companion object {
        // Written by an unindexed instance on init or retry, and read when an add or remove
        // succeeds, so the reload uses the list's URL even from an indexed instance.
        lateinit var apiFavoritesUrl: String
        private val favoriteRows = MutableLiveData<List<AppListRowModel>>()
        // Replaced by each favorites response (code 34 through handleListResponse, and code 39);
        // the favorite getter and resolveHintMessage index into it.
        private var userFavorites: ArrayList<UserFavorite> = ArrayList()
    }

    private val hintMessage = MutableLiveData<String>()
    private val recommendedTitle = MutableLiveData<String>()
    private val selectedTitle = MutableLiveData<String>()
    private val selectedItems = MutableLiveData<List<AppListRowModel>>()
    private val loadingState = MutableLiveData<Any>()
    private val searchPlaceHolder = MutableLiveData<String>()
    private val searchResultsTitle = MutableLiveData<String>()

    val favoriteRowsLiveData: LiveData<List<AppListRowModel>>
        get() = favoriteRows

    val hintMessageLiveData: LiveData<String>
        get() = hintMessage

    val loadingStateLiveData: LiveData<Any>
        get() = loadingState

    val recommendedTitleLiveData: LiveData<String>
        get() = recommendedTitle

    val searchPlaceHolderLiveData: LiveData<String>
        get() = searchPlaceHolder

    val searchResultsTitleLiveData: LiveData<String>
        get() = searchResultsTitle

    val selectedTitleLiveData: LiveData<String>
        get() = selectedTitle

    val selectedItemsLiveData: LiveData<List<AppListRowModel>>
        get() = selectedItems

    init {
        if(favoriteIndex != null) {
            // The favorite getter reads the shared userFavorites here, so another instance must
            // already have loaded them; the loading state and hint are set right after the request
            // is sent.
            fetchRecommended(favorite.recommendedUrl)
            loadingState.value = ListStates.loading()
            hintMessage.value = resolveHintMessage()
        } else {
            apiFavoritesUrl = apiUrl
            fetchFavorites(apiUrl)
        }
    }

    val editFavoriteListener: AppDialogs.DialogCallbacks = object : AppDialogs.DialogCallbacksAdapter() {
        override fun onDismiss() {
            if (favoriteRowsLiveData.value != null) {
                // Only the first row whose itemType is "Sport" is used, and with none the dismiss
                // does nothing; the filter casts every row, so favoriteRows is expected to hold
                // only FavoriteRow entries.
                val sportRow = favoriteRows.value?.filter { favorite ->
                    (favorite as AppListRowModel.FavoriteRow).itemType == "Sport"
                }?.firstOrNull() as? AppListRowModel.FavoriteRow ?: return
                sendUiAction(UiAction.Favorite.EditFavorite(
                    sportRow.title,
                    !isFavoriteListEmpty(),
                    sportRow.rowPosition,
                    sportRow.emptyMessage
                ))
            }
        }

    }

    /**
     * Retry from the message view resets the shared URL to this instance's and reloads under
     * request code 34.
     */
    open val messageViewListener: MessageView.MessageViewCallbacks = object : MessageView.MessageViewCallbacksAdapter() {
        override fun onActionClick(messageModel: MessageModel?) {
            messageLiveData().postValue(MessageModel(1))
            apiFavoritesUrl = apiUrl
            fetchFavorites(apiUrl)
        }
    }

    val rowActionListener = BaseRowAdapter.ActionHandler { action, baseRowModel, _ ->
        if (action is UserAction.AddOrRemoveButtonClicked) {
            (baseRowModel as AppListRowModel.FavoriteRecommendedItem).let {
                // The button state picks the call: ADD sends request 37, REMOVE sends 38, and
                // LOADING or any other state falls to the empty branch, so a tap while waiting
                // sends nothing.
                when (it.buttonState) {
                    ButtonStates.ADD.INSTANCE -> {
                        // Marked before the request so handleError can restore the button from
                        // pendingUpdate if the call fails.
                        markItemLoading(it)
                        sendRequest(ApiServiceProvider.getService().addFavorite(action.rowModel.actionUrl), 37)
                    }
                    ButtonStates.REMOVE.INSTANCE -> {
                        markItemLoading(it)
                        sendRequest(ApiServiceProvider.getService().removeFavorite(action.rowModel.actionUrl), 38)
                    }
                    else -> {
                        // Other states need no action.
                    }
                }
            }
        } else if (action is UserAction.EditFavoriteTeamOrSport) {
            if (baseRowModel != null && baseRowModel is AppListRowModel.FavoriteRow) {
                val storedFavorites = arrayListOf<UserFavoriteItem>().also { list ->
                    baseRowModel.items?.forEach {
                        list.add(
                            UserFavoriteItem(
                                it.id.toInt(),
                                it.sportName.orEmpty(),
                                it.teamName.orEmpty(),
                                it.icon,
                                it.links,
                            )
                        )
                    }
                }
                // Opens the editor for the tapped row; the second argument is true when the Sport
                // row has items, whichever row was tapped.
                sendUiAction(
                    UiAction.Favorite.EditFavorite(
                        baseRowModel.title,
                        !isFavoriteListEmpty(),
                        baseRowModel.rowPosition,
                        baseRowModel.emptyMessage
                    ))
            }
        } else if (action is UserAction.RemoveFavoriteItem) {
            if (baseRowModel != null && baseRowModel is AppListRowModel.FavoriteItem) {
                // Removal from the list screen uses code 36, and on success onResponse reloads the
                // favorites and resyncs topics.
                sendRequest(ApiServiceProvider.getService().removeFavorite(baseRowModel.actionUrl), 36)
            }
        } else if (action is UserAction.ProfileCompletion) {
            if (baseRowModel != null && baseRowModel is AppListRowModel.DefaultView) {
                sendUiAction(
                    UiAction.Profile.EditUserInfo.INSTANCE
                )
            }
        }
    }

    /**
     * Last submitted search text; the code 39 reload uses it to refetch search results instead of
     * recommendations.
     */
    private var searchQuery: String? = null
    var searchListener: SearchView.SearchAction = object : SearchView.SearchAction {
        override fun onTextChanged(query: String) { }

        override fun onClear() {
            loadingState.value = ListStates.loading()
            searchQuery = null
            fetchRecommended(favorite.recommendedUrl)
        }

        // A null query changes nothing. An empty query fetches nothing but still switches the
        // loading state to a search result. For example, the query "ab" requests
        // favorite.searchUrl + "ab".
        override fun onSearch(query: String?) {
            query?.let {
                searchQuery = it
                if (it.isNotEmpty()) {
                    fetchRecommended(favorite.searchUrl + it)
                }
                loadingState.value = ListStates.searchResult(
                    favorite.texts.searchEmptyResults, it
                )
            }
        }
    }
        private set
    /**
     * Holds the latest button change from markItemLoading or handleError, so a failed add, remove
     * or reload can restore the row's button.
     */
    private var pendingUpdate: UiAction.Favorite.UpdateItem? = null

    // Falls back to index -1 when no favorite index is set.
    private val favorite: UserFavorite
        get() = favoriteIndex?.let { userFavorites[it] } ?: run { userFavorites[-1] }

    /**
     * Example: with favoriteIndex 0 and userFavorites[0].items null or empty, this returns
     * texts.emptyMessage, and with items present, texts.hintMessage; with no index, getOrNull(-1)
     * gives null and the result is an empty string.
     */
    private fun resolveHintMessage(): String =
        when (userFavorites.getOrNull(favoriteIndex ?: -1)?.items) {
            null, emptyList<UserFavoriteItem>() -> {
                userFavorites.getOrNull(favoriteIndex ?: -1)?.texts?.emptyMessage
            }
            else -> {
                userFavorites.getOrNull(favoriteIndex ?: -1)?.texts?.hintMessage
            }
        }.orEmpty()

    /**
     * Looked up through Hilt's EntryPoints from the application instance on each access, using the
     * SyncServiceProvider interface below.
     */
    private val syncService: RegisterFirebaseTokenUseCase
        get() = EntryPoints.get(
            MyApplication.instance,
            SyncServiceProvider::class.java
        ).syncService

    override fun getPageKey(): String {
        return defaultPageKey()
    }

    /**
     * Only the two list response types are handled; any other response throws
     * IllegalStateException naming the request code.
     */
    override suspend fun handleListResponse(response: Any?, requestCode: Int): Any? {
        return when (response) {
            is Response.UserFavoriteList -> {
                userFavorites = response as ArrayList<UserFavorite>

                val items = DataProviderUtils.makeFavoriteList(response)
                // The pair's first value is true only when there are rows to show; an empty result
                // posts a message and leaves favoriteRows unchanged.
                val showList = items.isNotEmpty()
                if (showList) {
                    favoriteRows.value = items
                } else {
                    messageLiveData().postValue(MessageModel(2, descriptionTextRes = 2132017652))
                }
                Pair(showList, null)
            }
            is Response.FavoriteRecommendedList -> {
                // Rebuilds the recommended list and every label from the indexed entry of the
                // shared favorites, and returns a pair whose first value is false.
                listItems.value = DataProviderUtils.makeFavoriteRecommendedList(
                    response, favorite.texts.add
                )
                selectedItems.value = DataProviderUtils.makeStoredFavoriteList(favorite)
                selectedTitle.value = favorite.texts.selectedItemsTitle
                recommendedTitle.value = favorite.texts.recommendedItemsTitle
                hintMessage.value = resolveHintMessage()
                searchPlaceHolder.value = favorite.texts.searchPlaceHolder
                searchResultsTitle.value = favorite.texts.searchResultsTitle

                return Pair(false, null)
            }
            else -> {
                throw IllegalStateException(
                    "Request Code $requestCode is not being handled " +
                            "yet by FavoritesViewModel"
                )
            }
        }
    }

    /**
     * True when there are no rows, no Sport row, or the first Sport row has null or empty items.
     */
    private fun isFavoriteListEmpty(): Boolean =
        favoriteRows.value?.filter { favorite ->
            (favorite as AppListRowModel.FavoriteRow).itemType == "Sport"
        }?.firstOrNull()
            .let { it as? AppListRowModel.FavoriteRow }?.items.isNullOrEmpty()

    /**
     * No request code is retried.
     */
    override fun shouldRetry(requestCode: Int): Boolean = false

    override fun clearState() { }

    override fun handleError(errorModel: ErrorModel) {
        when (errorModel.requestCode) {
            // A failed favorites load posts a message with a retry button and replaces the rows
            // with an empty list.
            34 -> {
                messageLiveData().postValue(
                    MessageModel(
                        2,
                        descriptionTextRes = errorModel.messageModel.descriptionTextRes,
                        buttonTextRes = R.string.re_try
                    )
                )
                favoriteRows.value = arrayListOf()
            }
            37 -> {
                errorModel.messageModel.descriptionText?.let {
                    sendUiAction(
                        UiAction.Favorite.ShowErrorMessage(it)
                    )
                }

                // The row's button goes back to ADD. The earlier pending update, whose row now
                // reads ADD, is resent, and a fresh ADD update replaces it as pending.
                pendingUpdate?.let {
                    it.rowModel.buttonState = ButtonStates.ADD.INSTANCE
                    pendingUpdate = UiAction.Favorite.UpdateItem(
                        it.rowModel,
                        ButtonStates.ADD.INSTANCE
                    )
                    sendUiAction(it)
                }
            }
            38 -> {
                errorModel.messageModel.descriptionText?.let {
                    sendUiAction(
                        UiAction.Favorite.ShowErrorMessage(it)
                    )
                }

                // The same restore as for a failed add, but the button goes back to REMOVE.
                pendingUpdate?.let {
                    it.rowModel.buttonState = ButtonStates.REMOVE.INSTANCE
                    pendingUpdate = UiAction.Favorite.UpdateItem(
                        it.rowModel,
                        ButtonStates.REMOVE.INSTANCE
                    )
                    sendUiAction(it)
                }
            }
            // A failed recommended load, removal from the list screen or reload says so; a failed
            // reload also puts back the button that its add or remove left LOADING.
            35, 36, 39 -> {
                sendUiAction(UiAction.Favorite.ShowErrorMessageRes(R.string.error_try_again))
                if (errorModel.requestCode == 39) pendingUpdate?.let {
                    it.rowModel.buttonState = it.lastState
                    sendUiAction(it)
                }
            }
        }
    }

    override suspend fun onResponse(response: Any?, requestCode: Int, actionCode: Int) {
        // Posted before the request code is checked, so codes with no branch below get it too.
        messageLiveData().postValue(MessageModel(3))

        when (requestCode) {
            34 -> {
                handleListResponse(response, requestCode)
            }
            35 -> {
                handleListResponse(response, requestCode)
            }
            36 -> {
                fetchFavorites(apiUrl)
                syncFcmTopic()
            }
            37, 38 -> {
                // Reload the favorites so the list can be rebuilt under request code 39
                sendRequest(ApiServiceProvider.getService().favorites(apiFavoritesUrl), 39)
                syncFcmTopic()
            }
            39 -> {
                // The cast throws for any other response type, before the shared favorites are
                // replaced.
                response as Response.UserFavoriteList

                userFavorites = response as ArrayList<UserFavorite>

                favoriteRows.value = DataProviderUtils.makeFavoriteList(
                    response
                )
                hintMessage.value = resolveHintMessage()

                // Refetches what the screen shows, under code 35, so each item's button is rebuilt
                // from the new favorites.
                if (searchQuery.isNullOrEmpty()) {
                    fetchRecommended(favorite.recommendedUrl)
                } else {
                    fetchRecommended(favorite.searchUrl + searchQuery)
                }
            }
        }
    }

    /**
     * Example: an item in ADD becomes LOADING, and both the sent UpdateItem and pendingUpdate
     * carry ADD as the state before loading.
     */
    private fun markItemLoading(item: AppListRowModel.FavoriteRecommendedItem) {
        val state = item.buttonState
        item.buttonState = ButtonStates.LOADING.INSTANCE
        sendUiAction(UiAction.Favorite.UpdateItem(
            item,
            state
        ).also { pendingUpdate = it })
    }

    private fun fetchRecommended(url: String) {
        sendRequest(ApiServiceProvider.getService().recommended(url), 35)
    }

    private fun fetchFavorites(url: String) {
        sendRequest(ApiServiceProvider.getService().favorites(url), 34)
    }

    /**
     * Public way to reload the list under request code 34 with this instance's URL.
     */
    fun reloadFavorites() {
        fetchFavorites(apiUrl)
    }

    /**
     * The user's cached topics are dropped before syncing, since a favorite change changes them. A
     * failed sync is only logged and is not shown to the user.
     */
    private suspend fun syncFcmTopic() {
        val instance = FcmTopicSetup.INSTANCE
        instance.clearUserTopics()
        syncFcmTopicSubscription(syncService) { isSubscribed ->
            if (!isSubscribed) {
                Log.v(javaClass.simpleName, "syncFcmTopicSubscription failed")
            }
        }
    }

    /**
     * Open, so a subclass can replace it; by default it delegates to topicSynchronizer.
     */
    open suspend fun syncFcmTopicSubscription(
        useCase: RegisterFirebaseTokenUseCase,
        onResult: (Boolean) -> Unit
    ) = topicSynchronizer.syncFcmTopicSubscription(useCase, onResult)

    /**
     * Entry point interface passed to EntryPoints.get to obtain the use case that topic syncing
     * needs.
     */
    interface SyncServiceProvider {
        val syncService: RegisterFirebaseTokenUseCase
    }
}
