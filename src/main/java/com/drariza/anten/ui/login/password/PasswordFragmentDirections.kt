/*
 * Builds the single navigation direction from the password screen to the verification screen,
 * carrying an OTP model and the optional login listener. The companion function is the only way to
 * create the private action. Its arguments getter packs both values into a new Bundle each time it
 * is read.
 */
package com.drariza.anten.ui.login.password

import android.os.Bundle
import android.os.Parcelable
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.NavigateOtpModel
import java.io.Serializable
import androidx.navigation.NavDirections

public abstract class PasswordFragmentDirections private constructor() {
  private data class ActionPasswordFragmentToVerificationFragment(
    public val navigateModel: NavigateOtpModel,
    public val loginDoneListener: LoginDoneListener?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_passwordFragment_to_verificationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decided by the declared type, with Parcelable tried first; a model type with neither
        // interface makes the read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
          result.putParcelable("navigateModel", this.navigateModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
          result.putSerializable("navigateModel", this.navigateModel as Serializable)
        } else {
          throw UnsupportedOperationException(NavigateOtpModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If the listener type implements neither interface, the key is left out; a null listener
        // is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
          result.putParcelable("loginDoneListener", this.loginDoneListener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
          result.putSerializable("loginDoneListener", this.loginDoneListener as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Returns the direction as NavDirections, so callers never see the private action class.
     */
    public fun toVerificationFragment(navigateModel: NavigateOtpModel,
        loginDoneListener: LoginDoneListener?): NavDirections =
        ActionPasswordFragmentToVerificationFragment(navigateModel, loginDoneListener)
  }
}
