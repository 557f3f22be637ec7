/*
 * Holds an OAuth-style token response; Gson fills each property from its snake_case JSON key.
 */
package com.drariza.anten.network.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable via Parcelize, so it can travel in a Bundle or Intent.
 */
@Keep
@Parcelize
data class RefreshTokenResult(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("token_type")
    val tokenType: String
) : Parcelable
