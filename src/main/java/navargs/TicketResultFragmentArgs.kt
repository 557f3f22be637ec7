/*
 * fromBundle throws IllegalArgumentException when "orderId" is missing; otherwise it reads the id
 * as a long.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the ticket result screen: the required order id. */
data class TicketResultFragmentArgs(val orderId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketResultFragmentArgs {
            bundle.classLoader = TicketResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // getLong returns 0 when the key holds a value of another type, so such a bundle
            // yields orderId 0 instead of an error.
            return TicketResultFragmentArgs(bundle.getLong("orderId"))
        }
    }
}
