/*
 * Defines errors that are also Gson-deserializable and Parcelable. A failure can therefore be
 * thrown, parsed from JSON, and passed between Android components as one object. Both subclasses
 * feed their own message field into the shared message override.
 */
package com.drariza.anten.model.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Exception() gets no message argument. Its message comes from the overridden property, which each
 * subclass overrides again with its deserialized field, so it may be null.
 */
@Keep
sealed class ResultException(override val message: String?) : Exception(), Parcelable {

    @Keep
    @Parcelize
    data class ErrorModel(
        @SerializedName("message") override val message: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("messageRes") val messageRes: Int?,
        @SerializedName("button") val button: String?,
        @SerializedName("links") val links: LinkModel?
    ) : ResultException(message), Parcelable {

        @Keep
        @Parcelize
        data class LinkModel(
            @SerializedName("relation") val relation: String?,
            @SerializedName("href") val href: String?,
            @SerializedName("method") val method: String?
        ) : Parcelable
    }

    /**
     * startAt is a Date. Gson must parse the incoming value with its configured date format, or
     * deserialization fails.
     */
    @Keep
    @Parcelize
    data class ProgramErrorModel(
        @SerializedName("message") override val message: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("startAt") val startAt: Date?,
    ) : ResultException(message), Parcelable
}
