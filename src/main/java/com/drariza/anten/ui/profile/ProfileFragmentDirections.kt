/*
 * Builds the navigation requests that leave the profile screen. Each destination is reached
 * through a companion factory that returns a NavDirections, because the argument-carrying classes
 * are private. Each of those classes pairs a fixed action id with a Bundle that stores its
 * constructor values under string keys, and the destination must read them back under the same
 * names. Equality and hashing cover only those values, so two requests for the same action with
 * equal arguments compare equal.
 */
package com.drariza.anten.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.NavigateOtpModel
import java.io.Serializable

/**
 * Callers never create this type; they reach every action through the companion functions below.
 */
abstract class ProfileFragmentDirections {
    /**
     * Carries the URL handed to the favorites destination under the key "apiUrl".
     */
    private class ActionToFavorites(
        public val apiUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileFragment_to_favoritesFragment

        /**
         * Each read builds a new Bundle, so changing a returned Bundle does not alter this object
         * or later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("apiUrl", this.apiUrl)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing exact classes rather than using an is-check means two actions of different
            // classes with the same URL are never equal.
            if (other == null || other::class != this::class) return false

            other as ActionToFavorites

            if (apiUrl != other.apiUrl) return false

            return true
        }

        /**
         * Hashes the same single field that equals compares, so equal objects always share a hash.
         */
        public override fun hashCode(): Int = apiUrl.hashCode()

        public override fun toString(): String = "ActionProfileFragmentToFavoritesFragment(apiUrl=$apiUrl)"
    }

    /**
     * The OTP model is required, while the listener is optional and defaults to null.
     */
    private class ActionToVerification(
        public val navigateModel: NavigateOtpModel,
        public val loginDoneListener: LoginDoneListener? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileFragment_to_verificationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, so the same branch is
                // taken on every call. Parcelable wins when both interfaces apply, and a class
                // with neither throws here when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
                    result.putParcelable("navigateModel", this.navigateModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NavigateOtpModel::class.java)) {
                    result.putSerializable("navigateModel", this.navigateModel as Serializable)
                } else {
                    throw UnsupportedOperationException(NavigateOtpModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null listener is still stored under its key as a null value. If the listener
                // type is neither Parcelable nor Serializable, the key is left out and no
                // exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
                    result.putParcelable("loginDoneListener", this.loginDoneListener as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(LoginDoneListener::class.java)) {
                    result.putSerializable("loginDoneListener", this.loginDoneListener as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToVerification

            if (navigateModel != other.navigateModel) return false
            if (loginDoneListener != other.loginDoneListener) return false

            return true
        }

        public override fun hashCode(): Int {
            var result = navigateModel.hashCode()
            // Combines the two hashes with a multiplier of 31, and a null listener adds 0. For
            // example, a model hash of 5 and no listener gives 31 * 5 + 0 = 155.
            result = 31 * result + (loginDoneListener?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "ActionProfileFragmentToVerificationFragment(navigateModel=$navigateModel, loginDoneListener=$loginDoneListener)"
    }

    /**
     * The activation id may be null; putString stores the null and hashCode maps it to 0.
     */
    private class ActionToTvActivation(
        public val activeId: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileToTvActivationFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activeId", this.activeId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToTvActivation

            if (activeId != other.activeId) return false

            return true
        }

        public override fun hashCode(): Int = activeId?.hashCode() ?: 0

        public override fun toString(): String = "ActionProfileToTvActivationFragment(activeId=$activeId)"
    }

    /**
     * This has the same shape as the favorites action but its own action id. Because equals
     * compares classes, it never equals an ActionToFavorites with the same URL.
     */
    private class ActionToDevicesManagement(
        public val apiUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileToDevicesManagement

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("apiUrl", this.apiUrl)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToDevicesManagement

            if (apiUrl != other.apiUrl) return false

            return true
        }

        public override fun hashCode(): Int = apiUrl.hashCode()

        public override fun toString(): String = "ActionProfileToDevicesManagement(apiUrl=$apiUrl)"
    }

    /**
     * This also carries only an "apiUrl" string, here for the payment history destination.
     */
    private class ActionToPaymentHistory(
        public val apiUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileToPaymentHistory

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("apiUrl", this.apiUrl)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToPaymentHistory

            if (apiUrl != other.apiUrl) return false

            return true
        }

        public override fun hashCode(): Int = apiUrl.hashCode()

        public override fun toString(): String = "ActionProfileToPaymentHistory(apiUrl=$apiUrl)"
    }

    /**
     * This is the last single-URL action, and it targets the subscriptions history destination.
     */
    private class ActionToSubscriptionsHistory(
        public val apiUrl: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_profileToSubscriptionsHistory

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("apiUrl", this.apiUrl)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other::class != this::class) return false

            other as ActionToSubscriptionsHistory

            if (apiUrl != other.apiUrl) return false

            return true
        }

        public override fun hashCode(): Int = apiUrl.hashCode()

        public override fun toString(): String = "ActionProfileToSubscriptionsHistory(apiUrl=$apiUrl)"
    }

    public companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, so the settings destination receives
         * no arguments.
         */
        public fun actionToSettings(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment)

        public fun actionToEditUserInfo(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_profileFragmentInfo)

        public fun actionToFavorites(apiUrl: String): NavDirections = ActionToFavorites(apiUrl)

        /**
         * Omitting the listener sends a null under "loginDoneListener" instead of leaving the key
         * out.
         */
        public fun actionToVerification(
            navigateModel: NavigateOtpModel,
            loginDoneListener: LoginDoneListener? = null,
        ): NavDirections = ActionToVerification(navigateModel, loginDoneListener)

        /**
         * Passing null is allowed and reaches the destination as a null "activeId".
         */
        public fun actionToTvActivation(activeId: String?): NavDirections = ActionToTvActivation(activeId)

        public fun actionToDevicesManagement(apiUrl: String): NavDirections = ActionToDevicesManagement(apiUrl)

        public fun actionToPaymentHistory(apiUrl: String): NavDirections = ActionToPaymentHistory(apiUrl)

        public fun actionToSubscriptionsHistory(apiUrl: String): NavDirections =
                ActionToSubscriptionsHistory(apiUrl)
    }
}
