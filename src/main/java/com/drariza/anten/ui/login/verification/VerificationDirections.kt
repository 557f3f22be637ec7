/*
 * Builds the navigation action that takes the verification screen to the password screen. It packs
 * a NavigatePasswordModel and an optional LoginDoneListener into a Bundle under the keys
 * navigateModel and loginDoneListener. Callers get the action only through the companion factory,
 * because the action class is private, and a fresh Bundle is built on each read of arguments.
 */
package com.drariza.anten.ui.login.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.NavigatePasswordModel
import java.io.Serializable

abstract class VerificationDirections private constructor() {
    private data class NavigateToPasswordAction(
        private val navigateModel: NavigatePasswordModel,
        private val loginDoneListener: LoginDoneListener?
    ) : NavDirections {
        override val actionId: Int = R.id.navigateToPassword

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The type checks look at the declared classes, not at the values held. If the
                // model class is neither Parcelable nor Serializable, every read of arguments
                // throws.
                if (Parcelable::class.java.isAssignableFrom(NavigatePasswordModel::class.java)) {
                    result.putParcelable("navigateModel", this.navigateModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigatePasswordModel::class.java)) {
                    result.putSerializable("navigateModel", this.navigateModel as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigatePasswordModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The listener is handled differently from the model. If its class is neither
                // Parcelable nor Serializable, it is left out of the Bundle without an error. A
                // null listener is stored as a null value under its key.
                if (Parcelable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
                    result.putParcelable("loginDoneListener", this.loginDoneListener as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
                    result.putSerializable(
                        "loginDoneListener",
                        this.loginDoneListener as Serializable?
                    )
                }

                return result
            }

        override fun toString(): String =
            "ActionVerificationFragmentToPasswordFragment(navigateModel=$navigateModel, loginDoneListener=$loginDoneListener)"
    }

    companion object {
        fun navigateToPassword(
            navigateModel: NavigatePasswordModel,
            loginDoneListener: LoginDoneListener?
        ): NavDirections {
            return NavigateToPasswordAction(navigateModel, loginDoneListener)
        }
    }
}
