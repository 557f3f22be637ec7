/*
 * Parcelable state pair made up of a loading flag and an optional message, where the message
 * defaults to null. Equality and hashing both cover the two fields.
 */
package com.drariza.anten.data.response.film

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LastHolder(
    val isLoading: Boolean,
    val message: String? = null,
) : Parcelable {
    /**
     * Equal only when the loading flag and message both match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LastHolder) {
            return isLoading == other.isLoading && message == other.message
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
