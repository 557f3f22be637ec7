/*
 * Rebuilds the login screen's argument from a Bundle. fromBundle first sets the bundle's class
 * loader to this class's loader, so a Parcelable or Serializable listener can be unmarshalled. It
 * then casts the "loginDoneListener" entry: a missing entry gives null, and a value of another
 * type throws ClassCastException.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.drariza.anten.data.local.LoginDoneListener

/**
 * Navigation arguments of the login screen: the listener of the action that asked for the login,
 * sent under "loginDoneListener" like the rest of the login flow; it may be absent.
 */
data class LoginFragmentArgs(val data: LoginDoneListener? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            return LoginFragmentArgs(bundle.get("loginDoneListener") as LoginDoneListener?)
        }
    }
}
