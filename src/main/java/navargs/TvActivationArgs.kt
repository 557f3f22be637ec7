/*
 * fromBundle checks no key: a bundle without "activeId", or with a non-string value under it,
 * gives code null.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the TV activation screen: the optional code, sent under "activeId". */
data class TvActivationArgs(val code: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TvActivationArgs {
            bundle.classLoader = TvActivationArgs::class.java.classLoader
            return TvActivationArgs(bundle.getString("activeId"))
        }
    }
}
