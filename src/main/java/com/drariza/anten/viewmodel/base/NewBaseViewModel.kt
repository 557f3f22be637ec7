/*
 * Generic base view model that keeps screen state in LiveData: a list of LRM items, one-shot UA
 * actions, user info and message states. Each mutable holder is private, observers get read-only
 * views, and subclasses write through protected getters. collectFlowResult passes each resource
 * emitted by a flow to a NewResultCollector, which uses this class's callbacks to post loading
 * messages or a login action. Topic subscriptions are delegated to a Firebase topic synchronizer.
 */
package com.drariza.anten.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drariza.anten.R
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl
import com.drariza.anten.model.result.ResultException
import com.drariza.anten.armoury.messageview.data.MessageModel as MessageState
import state.Resource as ResultWrapper
import app.domain.usecase.RegisterFirebaseTokenUseCase as SyncParams
import kotlinx.coroutines.flow.Flow
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction as ActionBase
import model.ArmouryItem as ListItem
import com.drariza.anten.SingleLiveEvent as EventLiveData

abstract class NewBaseViewModel<UA : ActionBase, LRM : ListItem> : ViewModel() {

    var isLoading: Boolean = false
        set(value) {
            field = value
        }

    private val topicSynchronizer = FirebaseTopicSynchronizerImpl()

    /**
     * Starts as an empty list, so observers see an empty list before any load rather than no
     * value.
     */
    private val items = MutableLiveData<List<LRM>>(ArrayList())
    val listItems: LiveData<List<LRM>>
        get() = items

    /**
     * Both event holders start with null. Subclasses post to them through postAction and
     * getMutableUserInfo.
     */
    private val actions = EventLiveData<UA>(null)
    val uiActions: LiveData<UA>
        get() = actions

    private val userInfo = EventLiveData<Response.UserInfoModel>(null)
    val userInfoLiveData: LiveData<Response.UserInfoModel> = userInfo

    /**
     * Has no initial value, so observers get nothing until a message state is posted.
     */
    private val messages = MutableLiveData<MessageState>()
    val messagesLiveData: LiveData<MessageState>
        get() = messages

    /**
     * Open so a screen can supply its own callbacks. The default turns a click on the message's
     * action into onMessageClosed, which does nothing unless a subclass overrides it.
     */
    open val messageListener: MessageView.MessageViewCallbacks = object : MessageView.MessageViewCallbacksAdapter() {
        override fun onActionClick(model: MessageState?) {
            onMessageClosed()
        }
    }

    /**
     * NewResultCollector reads this at each emission, so reassigning it changes what later
     * emissions do.
     */
    internal var onAuthenticationFailedCallback: () -> Unit = {
        postAction(UiAction.NavigateToLogin(null) as UA)
    }

    internal var isLoadingCallback: (Boolean) -> Unit

    init {
        // Posts the same message states as BaseViewModel: value 1 with the loading text while
        // loading, and value 3 when loading ends. postValue lets any thread call it.
        this.isLoadingCallback = { isLoading ->
            if (isLoading) {
                getMutableMessages().postValue(
                    MessageState(1, messageResId = R.string.message_loading)
                )
            } else {
                getMutableMessages().postValue(MessageState(3))
            }
        }
    }

    protected fun postAction(action: UA) {
        this.actions.postValue(action)
    }

    /**
     * Unlike BaseViewModel's version, there is no showLoading flag, so the loading callback is
     * always passed on. Suspends until the flow completes.
     */
    suspend fun <T : Any> collectFlowResult(
        flow: Flow<ResultWrapper<T>>,
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ResultException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
    ) {
        flow.collect(
            NewResultCollector(
                onSuccess = onSuccess,
                onError = onError,
                onLoading = onLoading,
                viewModel = this
            )
        )
    }

    open suspend fun syncTopics(
        params: SyncParams,
        onLoadingChanged: (Boolean) -> Unit
    ) {
        topicSynchronizer.syncFcmTopicSubscription(params, onLoadingChanged)
    }

    open fun addTopics(addedTopics: Set<String>) {
        topicSynchronizer.subscribeTopics(addedTopics)
    }

    open fun removeTopics(removedTopics: Set<String>) {
        topicSynchronizer.unsubscribeTopics(removedTopics)
    }

    protected fun getMutableItems(): MutableLiveData<List<LRM>> {
        return items
    }

    protected fun getMutableMessages(): MutableLiveData<MessageState> {
        return messages
    }

    protected fun getMutableUserInfo(): EventLiveData<Response.UserInfoModel> {
        return userInfo
    }

    open fun onMessageClosed() {}

    companion object
}
