/*
 * Shared screen plumbing for view models. A single actions stream carries loading, navigation and
 * other one-shot commands. User info, message state and list rows live in LiveData fields, and
 * many alias names all return those same fields. API calls go through handleResult, which turns
 * each state of an ApiCall into loading actions, a loaded or error message, a login redirect, and
 * the caller's callbacks; every other call helper only renames it or changes its defaults. The
 * message's retry button resets the message and calls reload, which subclasses override.
 */
package viewmodel

import android.os.Looper
import app.domain.usecase.RegisterFirebaseTokenUseCase
import com.drariza.anten.firebase.FirebaseTopicSynchronizerImpl
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.MessageView
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import com.drariza.anten.data.local.AppListRowModel
import com.drariza.anten.data.local.UiAction
import com.drariza.anten.data.response.Response
import com.drariza.anten.model.result.ResultException
import network.ApiCall

/**
 * Base view model of the NewBaseFragment / NewBaseBottomSheetDialog screens: one-shot UI actions
 * for the screen, the signed-in user's info for the host, and the state of the screen's
 * MessageView.
 */
abstract class BaseViewModel2 : ViewModel() {

    /**
     * Only sendAction writes here; screens read it through uiActions, which exposes it read-only.
     */
    private val actions = SingleLiveEvent<ArmouryUiAction>()
    val uiActions: LiveData<ArmouryUiAction> get() = actions

    /**
     * Protected so subclasses can publish the user; the host screen reads the same object through
     * the read-only userInfo.
     */
    protected val userInfoLiveData = MutableLiveData<Response.UserInfoModel?>()
    val userInfo: LiveData<Response.UserInfoModel?> get() = userInfoLiveData

    /**
     * messageState, messageModel, messages and messageMutableLiveData all return this one object,
     * so a write under any name is seen under all of them.
     */
    val messageLiveData = MutableLiveData<MessageModel>()
    val messageState: MutableLiveData<MessageModel> get() = messageLiveData
    val messageModel: MutableLiveData<MessageModel> get() = messageLiveData

    /** The rows the screen's list shows; read as rowsLiveData / getRowsLiveData() too. */
    val listLiveData = MutableLiveData<List<AppListRowModel>>()
    /**
     * The JVM name keeps this getter from clashing with the getRowsLiveData() function below,
     * since both would otherwise compile to getRowsLiveData.
     */
    @get:JvmName("rowsLiveDataValue")
    val rowsLiveData: MutableLiveData<List<AppListRowModel>> get() = listLiveData
    fun getRowsLiveData(): MutableLiveData<List<AppListRowModel>> = listLiveData
    fun rowsMutableLiveData(): MutableLiveData<List<AppListRowModel>> = listLiveData
    val rowsState: MutableLiveData<List<AppListRowModel>> get() = listLiveData
    /**
     * The same object typed as LiveData, for observers that must not write.
     */
    val observeRows: LiveData<List<AppListRowModel>> get() = listLiveData
    fun messageMutableLiveData(): MutableLiveData<MessageModel> = messageLiveData

    /** Loads the screen's content again (the message's retry); screens that load override it. */
    open fun reload() {}

    /**
     * Created on the first sync call, so view models that never sync build no synchronizer.
     */
    private val topicSynchronizer by lazy { FirebaseTopicSynchronizerImpl() }

    /** Fetches the user's FCM topics and (un)subscribes to match; [callback] gets the outcome. */
    suspend fun syncFcmTopicSubscription(useCase: RegisterFirebaseTokenUseCase, callback: (Boolean) -> Unit) =
        topicSynchronizer.syncFcmTopicSubscription(useCase, callback)

    /** The message's action button (retry) hides the message and loads the screen again ([reload]). */
    open val messageViewCallbacks: MessageView.MessageViewCallbacks =
        object : MessageView.MessageViewCallbacksAdapter() {
            override fun onActionClick(model: MessageModel?) {
                // setValue must run on the main thread. The message switches to state 3 before
                // reload runs, so a load that fails can still post its own state over it.
                messageLiveData.value = MessageModel(3)
                reload()
            }
        }

    /** [messageViewCallbacks] under the names the layouts bind. */
    val messageCallbacks: MessageView.MessageViewCallbacks get() = messageViewCallbacks
    val messageListener: MessageView.MessageViewCallbacks get() = messageViewCallbacks

    /**
     * These six names are interchangeable; each one only forwards to sendAction.
     */
    fun sendUiAction(action: ArmouryUiAction) = sendAction(action)
    fun dispatchUiAction(action: ArmouryUiAction) = sendAction(action)
    fun postUiAction(action: ArmouryUiAction) = sendAction(action)
    fun emitUiAction(action: ArmouryUiAction) = sendAction(action)
    fun sendActionToContainer(action: ArmouryUiAction) = sendAction(action)
    fun send(action: ArmouryUiAction) = sendAction(action)

    /** The screen's MessageView state, as the list screens name it. */
    val messages: MutableLiveData<MessageModel> get() = messageLiveData

    /** Shows or hides the screen's loading view, for calls made with showLoading = false. */
    open fun setLoading(show: Boolean) = sendAction(if (show) UiAction.Loading.Show.INSTANCE else UiAction.Loading.Hide.INSTANCE)

    /** Set at once on the main thread, so two actions in a row both reach the screen. */
    fun sendAction(action: ArmouryUiAction) {
        // Off the main thread postValue is used; two posts made before the main thread runs
        // deliver only the later one.
        if (Looper.myLooper() == Looper.getMainLooper()) actions.value = action
        else actions.postValue(action)
    }

    /**
     * Collects the call's states into the callbacks. With [isShowLoading] the screen's loading view
     * shows while the call runs; [onComplete] runs once the call has ended, however it ended. A result
     * sets the message's loaded state (3, the content shown) before [onSuccess] hears it.
     */
    suspend fun <T> handleResult(
        result: ApiCall<T>,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ResultException) -> Unit = {},
        onComplete: () -> Unit = {},
        isShowLoading: Boolean = true,
        onLoading: (() -> Unit)? = null,
        showError: Boolean = false,
    ) {
        // The finally block runs onComplete whether collection ends normally, throws, or is
        // cancelled.
        try {
            // Each emitted state goes to its handle, which calls the callbacks that match it.
            // Success sets state 3 synchronously before onSuccess runs. An error posts state 2
            // with its message only when showError is set, so that message may land after onError
            // has run. An authentication failure always sends NavigateToLogin. Loading toggles the
            // Show and Hide actions only when isShowLoading is true.
            result.collect { state ->
                state.handle(
                    onSuccess = { data -> messageLiveData.value = MessageModel(3); onSuccess(data) },
                    onError = { error ->
                        if (showError) messageLiveData.postValue(MessageModel(2, descriptionText = error.message))
                        onError(error)
                    },
                    onLoading = onLoading,
                    isLoadingCallback = { loading ->
                        if (isShowLoading) sendAction(if (loading) UiAction.Loading.Show.INSTANCE else UiAction.Loading.Hide.INSTANCE)
                    },
                    onAuthenticationFailedCallback = { sendAction(UiAction.NavigateToLogin(null)) },
                )
            }
        } finally {
            onComplete()
        }
    }

    /**
     * Extension form with loading shown and no error message; the inner call resolves to the
     * member overload that takes the ApiCall first.
     */
    suspend fun <T> ApiCall<T>.handleResult(onSuccess: suspend (T) -> Unit = {}, onError: suspend (ResultException) -> Unit = {}) =
        handleResult(this, onSuccess, onError)

    /**
     * Renames showLoading to isShowLoading and leaves onComplete empty; otherwise it behaves as
     * handleResult does.
     */
    suspend fun <T> handleApiCall(
        apiCall: ApiCall<T>,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ResultException) -> Unit = {},
        onLoading: (() -> Unit)? = null,
        showLoading: Boolean = true,
        showError: Boolean = false,
    ) = handleResult(apiCall, onSuccess, onError, isShowLoading = showLoading, onLoading = onLoading, showError = showError)

    /**
     * Extension form of handleApiCall with its defaults: loading shown and no error message.
     */
    suspend fun <T> ApiCall<T>.handleApiCall(onSuccess: suspend (T) -> Unit = {}, onError: suspend (ResultException) -> Unit = {}) =
        handleApiCall(this, onSuccess, onError)

    /** The splash screen's name for [handleApiCall]. */
    suspend fun <T> executeApiCall(apiCall: ApiCall<T>, onSuccess: suspend (T) -> Unit = {}, onError: suspend (ResultException) -> Unit = {}) =
        handleApiCall(apiCall, onSuccess, onError)

    /**
     * Positional mapping: onFinally becomes onComplete and showLoading becomes isShowLoading,
     * while onLoading stays null and showError stays false.
     */
    suspend fun <T> execute(
        action: ApiCall<T>,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (ResultException) -> Unit = {},
        onFinally: () -> Unit = {},
        showLoading: Boolean = true,
    ) = handleResult(action, onSuccess, onError, onFinally, showLoading)

    /** The feed screen's name for [handleResult]: [onFailure] gets the error. */
    suspend fun <T> collectResult(
        result: ApiCall<T>,
        onSuccess: suspend (T) -> Unit = {},
        onFailure: suspend (ResultException) -> Unit = {},
        showLoading: Boolean = true,
    ) = handleResult(result, onSuccess, onFailure, isShowLoading = showLoading)
}
