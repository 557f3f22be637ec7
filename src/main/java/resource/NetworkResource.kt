/*
 * Models a call's state as Loading, Success or Error; each variant fixes its unused type parameter
 * to Nothing so it fits any NetworkResource.
 */
package resource

/**
 * One state of a call for the screens that keep their error type apart: loading, a result, or an
 * error of type [E].
 */
sealed class NetworkResource<out T, out E> {

    data class Success<out T>(val data: T) : NetworkResource<T, Nothing>()

    data class Error<out E>(val error: E) : NetworkResource<Nothing, E>()

    object Loading : NetworkResource<Nothing, Nothing>()

    /**
     * Hands this state to the matching callback; [loading] hears true while the call runs and
     * false once a result or an error came.
     */
    fun handle(
        success: (T) -> Unit = {},
        error: (E) -> Unit = {},
        loading: (Boolean) -> Unit = {},
    ) {
        // The callbacks default to no-ops, so a caller passes only the ones it needs;
        // loading(false) runs first, before success or error.
        when (this) {
            is Loading -> loading(true)
            is Success -> {
                loading(false)
                success(data)
            }
            is Error -> {
                loading(false)
                error(this.error)
            }
        }
    }
}
