package app.helpers

import android.content.Context
import android.util.TypedValue

/**
 * Base of the app's helper objects (DeviceUtils, AppNavigator): conversions from dp to pixels at the
 * context's display density.
 */
abstract class BaseHelper {

    /** [dp] in pixels, rounded to the nearest pixel. */
    fun dpToPx(context: Context, dp: Int): Int =
        Math.round(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
        )

    /** [dp] in whole pixels, for margins and paddings set in code. */
    fun toPixels(context: Context, dp: Int): Int = dpToPx(context, dp)
}
