/*
 * Builds the navigation directions that lead from the login screen either to the password screen
 * or to the verification screen. Each companion function wraps a model and an optional login
 * listener in a private action object. The navigation component later reads that object's action
 * id and asks for its arguments. The arguments getter builds a new Bundle on every read and
 * decides per type whether to store a value as Parcelable or Serializable. A model type that
 * implements neither interface therefore fails when the arguments are read, not when the direction
 * is created.
 */
package com.drariza.anten.ui.login

import android.os.Bundle
import android.os.Parcelable
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.NavigateOtpModel
import com.drariza.anten.data.local.NavigatePasswordModel
import java.io.Serializable
import androidx.navigation.NavDirections

public abstract class LoginFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding an equal model and an equal listener compare equal.
   */
  private data class ActionLoginFragmentToToPasswordFragment(
    public val navigateModel: NavigatePasswordModel,
    public val loginDoneListener: LoginDoneListener?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_toPasswordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime value, and Parcelable is tried
        // first, so a type that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NavigatePasswordModel::class.java)) {
          result.putParcelable("navigateModel", this.navigateModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigatePasswordModel::class.java)) {
          result.putSerializable("navigateModel", this.navigateModel as Serializable)
        } else {
          throw UnsupportedOperationException(NavigatePasswordModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The listener has no failure branch: if its type implements neither interface, the key is
        // left out of the Bundle. A null listener is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
          result.putParcelable("loginDoneListener", this.loginDoneListener as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
          result.putSerializable("loginDoneListener", this.loginDoneListener as Serializable?)
        }
        return result
      }
  }

  private data class ActionLoginFragmentToVerificationFragment(
    public val navigateModel: NavigateOtpModel,
    public val loginDoneListener: LoginDoneListener?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_verificationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
          result.putParcelable("navigateModel", this.navigateModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
          result.putSerializable("navigateModel", this.navigateModel as Serializable)
        } else {
          throw UnsupportedOperationException(NavigateOtpModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
     * The action classes are private, so callers only ever see the returned NavDirections.
     */
    public fun toPasswordFragment(navigateModel: NavigatePasswordModel,
        loginDoneListener: LoginDoneListener?): NavDirections =
        ActionLoginFragmentToToPasswordFragment(navigateModel, loginDoneListener)

    public fun toVerificationFragment(navigateModel: NavigateOtpModel,
        loginDoneListener: LoginDoneListener?): NavDirections =
        ActionLoginFragmentToVerificationFragment(navigateModel, loginDoneListener)
  }
}
