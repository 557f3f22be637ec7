package com.drariza.anten.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the password screen: the user, the page state (set, change or enter a password),
 * the verified OTP when there is one, and the login type.
 */
@Parcelize
data class NavigatePasswordModel(
    val phoneNumber: String?,
    val userId: Int = 0,
    val pageState: Int = 0,
    val otpId: String? = null,
    val otpCode: String? = null,
    val loginType: Int = 0,
) : Parcelable
