/*
 * Rebuilds the password screen's args from a bundle: navigateModel must be present and non-null or
 * fromBundle throws IllegalArgumentException, while loginDoneListener is read as is. Both come
 * from bundle.get and are cast, so the stored values must already have these types.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.local.NavigatePasswordModel

/** Navigation arguments of the password screen: the required page model and the optional listener. */
data class PasswordFragmentArgs(
    val navigateModel: NavigatePasswordModel,
    val loginDoneListener: LoginDoneListener? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("navigateModel")) {
                throw IllegalArgumentException("Required argument \"navigateModel\" is missing and does not have an android:defaultValue")
            }
            val navigateModel = bundle.get("navigateModel") as NavigatePasswordModel?
                ?: throw IllegalArgumentException("Argument \"navigateModel\" is marked as non-null but was passed a null value.")
            // A missing loginDoneListener key gives null, not an error.
            return PasswordFragmentArgs(navigateModel, bundle.get("loginDoneListener") as LoginDoneListener?)
        }
    }
}
