package com.drariza.anten.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carried through the login screens: names the action (button) that asked for the login, so that
 * it can run once the user has signed in.
 */
@Parcelize
data class LoginDoneListener(val actionKey: String) : Parcelable
