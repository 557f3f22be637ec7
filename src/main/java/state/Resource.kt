/*
 * Wraps a call's state in three cases that screens branch on through handle. handle routes each
 * case to optional callbacks and flags a 401 error for re-authentication. fold runs the same
 * routing with required success and failure callbacks.
 */
package state

import com.drariza.anten.model.result.ResultException

/**
 * The state of one call as a flow hands it to the screens: loading, a result, or a mapped error.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val exception: ResultException) : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    /**
     * Hands this state to the matching callback. [isLoadingCallback] hears true while loading and
     * false once a result or an error came; an error with code 401 also calls
     * [onAuthenticationFailedCallback].
     */
    suspend fun handle(
        onSuccess: (suspend (T) -> Unit)? = null,
        onError: (suspend (ResultException) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        isLoadingCallback: ((Boolean) -> Unit)? = null,
        onAuthenticationFailedCallback: (() -> Unit)? = null,
    ) {
        when (this) {
            is Loading -> {
                isLoadingCallback?.invoke(true)
                onLoading?.invoke()
            }

            is Success -> {
                // The loading flag is cleared before onSuccess runs, so any work in onSuccess sees
                // the loading state already off.
                isLoadingCallback?.invoke(false)
                onSuccess?.invoke(data)
            }

            is Error -> {
                isLoadingCallback?.invoke(false)
                // Only an ErrorModel carries a code, so any other ResultException skips the
                // authentication callback. Example: an ErrorModel with code 401 calls
                // onAuthenticationFailedCallback first and then onError, so both run, in that
                // order.
                if ((exception as? ResultException.ErrorModel)?.code == 401) {
                    onAuthenticationFailedCallback?.invoke()
                }
                onError?.invoke(exception)
            }
        }
    }

    /** [handle] as the feed screen names it: [onFinal] hears true while loading, false once the call ended. */
    suspend fun fold(
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (ResultException) -> Unit,
        onFinal: (Boolean) -> Unit,
    ) = handle(onSuccess, onFailure, isLoadingCallback = onFinal)
}
