/*
 * A sealed pair: Success holds any value, exposed as both value and data, and Error holds a
 * ResultException.
 */
package result

import com.drariza.anten.model.result.ResultException

/**
 * The outcome of one remote call: its value, or the error it was mapped to.
 */
sealed class NetworkResult<out T> {

    data class Success<out T>(val value: T) : NetworkResult<T>() {
        /** The value under the name the repositories read. */
        val data: T get() = value
    }

    data class Error(val exception: ResultException) : NetworkResult<Nothing>()
}
