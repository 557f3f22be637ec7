/*
 * A base view model with three parts: a one-shot action channel, the screen's message state and a
 * coroutine request helper. Every action sender ends in sendAction, which picks setValue or
 * postValue by thread. sendRequest turns loading on and off around each call and routes the result
 * to onResponseGot or handleError. handleError's default posts the error's message to the shared
 * message state.
 */
package com.drariza.anten.armoury.uiarmoury.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import com.drariza.anten.SingleLiveEvent
import com.drariza.anten.armoury.messageview.data.MessageModel
import com.drariza.anten.armoury.uiarmoury.data.ErrorModel
import com.drariza.anten.armoury.uiarmoury.data.ArmouryUiAction
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Base view model of the armoury screens (ArmouryActivity / ArmouryFragment): one-shot UI actions
 * of type UA, the state of the screen's MessageView, and back / navigate-up handling that a
 * screen may take over.
 */
abstract class ArmouryViewModel<UA : ArmouryUiAction>(application: Application) : AndroidViewModel(application) {

    /**
     * A SingleLiveEvent, so each action reaches one observer once and is not replayed after a
     * configuration change.
     */
    private val actions = SingleLiveEvent<UA>()
    val uiAction: LiveData<UA> get() = actions

    /**
     * The same object is both the LiveData's first value and getInitialMessage's result, so
     * changing one changes the other.
     */
    private val initialMessage = MessageModel(3)
    private val messageState = MutableLiveData(initialMessage)

    fun getMessageState(): MutableLiveData<MessageModel> = messageState

    /** The message shown before anything has loaded (hidden by default). */
    fun getInitialMessage(): MessageModel = initialMessage

    /** Set at once on the main thread, so two actions in a row both reach the screen. */
    fun sendAction(action: UA) {
        // On the main thread each setValue is delivered at once. postValue keeps only the latest
        // pending value, so two actions posted from a background thread before the main thread
        // runs collapse into one.
        if (Looper.myLooper() == Looper.getMainLooper()) actions.value = action
        else actions.postValue(action)
    }

    fun dispatch(action: UA) = sendAction(action)

    fun sendUiAction(action: UA) = sendAction(action)

    fun emitUiAction(action: UA) = sendAction(action)

    /** Sends [action] after [delayMillis] (at once when 0). */
    fun emitUiAction(action: UA, delayMillis: Long) {
        // Zero or negative delays send at once. Otherwise a viewModelScope coroutine waits; it is
        // cancelled if the view model is cleared first, and the action is then dropped. It resumes
        // on the main dispatcher, so sendAction takes the setValue branch.
        if (delayMillis <= 0L) sendAction(action)
        else viewModelScope.launch { delay(delayMillis); sendAction(action) }
    }

    /**
     * An extension form for use inside subclasses, where action.send() is the same as
     * sendAction(action).
     */
    fun UA.send() = sendAction(this)

    /** The MessageView state under the name the list screens use. */
    val messages: MutableLiveData<MessageModel> get() = messageState

    /** Shows or hides the screen's loading state while a request of [sendRequest] runs. */
    open fun setLoading(show: Boolean) {}

    /**
     * Runs [request] in the view model's scope. A successful response's body goes to
     * [onResponseGot] with [requestCode]; an error response is parsed by [parseError] (or, when the
     * screen parses none, shown as a plain error) and goes to [handleError], as does a failed call.
     */
    fun <T> sendRequest(request: Deferred<Response<T>>, requestCode: Int) {
        // The caller creates the Deferred, so the call may already be running; this coroutine, on
        // the main dispatcher, only awaits it.
        viewModelScope.launch {
            setLoading(true)
            try {
                val response = request.await()
                if (response.isSuccessful) {
                    // The body may be null (for example, an empty success), so onResponseGot must
                    // accept null.
                    onResponseGot(response.body(), requestCode, response.code())
                } else {
                    // parseError runs only when an error body exists. A null body or a null parse
                    // result falls back to an error built from the HTTP code and status message;
                    // for example, a 404 with no parser gives response code 404 and the status
                    // text.
                    val parsed = response.errorBody()?.let { parseError(response.code(), it, requestCode) }
                    handleError(parsed ?: errorModel(response.code(), requestCode, response.message()))
                }
            } catch (e: CancellationException) {
                // Rethrown so that a cleared scope ends the coroutine quietly instead of showing
                // an error; the finally block still runs.
                throw e
            } catch (e: Exception) {
                // Any other exception, including one thrown by onResponseGot, parseError or
                // handleError inside the try, is reported with response code 0 and the exception's
                // message.
                handleError(errorModel(0, requestCode, e.message))
            } finally {
                // Runs on success, error and cancellation alike, so every setLoading(true) is
                // matched by setLoading(false).
                setLoading(false)
            }
        }
    }

    /** Called with the body of each successful response of [sendRequest] and its request code. */
    open suspend fun onResponseGot(value: Any?, requestCode: Int, responseCode: Int) {}

    /**
     * The reason serves both as the error's reason and as the description of its state-2 message.
     */
    private fun errorModel(responseCode: Int, requestCode: Int, reason: String?) =
        ErrorModel(MessageModel(2, descriptionText = reason), responseCode, requestCode = requestCode, reason = reason)

    /**
     * The delay is dropped when mask and 2 is non-zero. For example, mask 2 with delay 500 sends
     * at once, and mask 0 with delay 500 waits 500 ms; marker is ignored.
     */
    companion object {
        /** The defaults form Java callers use: bit 2 of [mask] set means no delay was given. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun emitUiAction(vm: ArmouryViewModel<*>, action: ArmouryUiAction, delayMillis: Long, mask: Int, marker: Any?) {
            (vm as ArmouryViewModel<ArmouryUiAction>).emitUiAction(action, if (mask and 2 != 0) 0L else delayMillis)
        }
    }

    /** True when the view model handled the back press itself. */
    open fun handleBackPress(): Boolean = false

    /** True when the view model handled navigate-up itself. */
    open fun handleNavigateUp(): Boolean = false

    /** Shows the error's message. */
    open fun handleError(errorModel: ErrorModel) {
        // Uses postValue, so handleError may be called from any thread. Several errors posted
        // before the main thread runs show only the last.
        messageState.postValue(errorModel.messageModel)
    }

    /** Turns an error response into an ErrorModel; null when the screen does not parse errors. */
    @Throws(IOException::class)
    open fun parseError(statusCode: Int, errorBody: ResponseBody, errorType: Int): ErrorModel? = null
}
