/*
 * fromBundle throws IllegalArgumentException when "detailUrl" is missing or null; "cover" is read
 * unchecked. For example, a bundle holding only detailUrl "a" gives
 * FeedVideoPlayerFragmentArgs("a", null).
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the feed video screen: the required "detailUrl" and the optional "cover". */
data class FeedVideoPlayerFragmentArgs(val videoDetailUrl: String, val cover: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedVideoPlayerFragmentArgs {
            bundle.classLoader = FeedVideoPlayerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("detailUrl")) {
                throw IllegalArgumentException("Required argument \"detailUrl\" is missing and does not have an android:defaultValue")
            }
            // getString also returns null when the key holds a non-string value, so that case
            // throws the non-null error too.
            val detailUrl = bundle.getString("detailUrl")
                ?: throw IllegalArgumentException("Argument \"detailUrl\" is marked as non-null but was passed a null value.")
            return FeedVideoPlayerFragmentArgs(detailUrl, bundle.getString("cover"))
        }
    }
}
