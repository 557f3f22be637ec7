/*
 * Multiplies a dp value by the system display density. Example: 16 dp at density 2.0 gives 32
 * pixels.
 */
package util

import android.content.res.Resources

/** Sizes in dp turned into pixels at the screen's density. */
object DisplayUtils {

    fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density
}
