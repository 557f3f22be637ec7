package com.drariza.anten.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the OTP (verification code) screen: the number the code went to, the user, the
 * page state that decides where a verified code leads, the seconds left before a new code may be
 * asked for, and the OTP type.
 */
@Parcelize
data class NavigateOtpModel(
    val phoneNumber: String?,
    val userId: Int = 0,
    val pageState: Int = 0,
    val countdown: Int = 0,
    val countryId: Int = 0,
    val otpType: Int = 0,
) : Parcelable
