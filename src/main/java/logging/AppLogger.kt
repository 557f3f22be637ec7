package logging

import android.util.Log

/**
 * The app's log: `log(message)` under the app tag, or a TaggedLogger for one tag whose messages
 * are format strings with their values.
 */
object AppLogger {
    private const val TAG = "Anten"

    @JvmField
    val logger = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun tag(tag: String) = TaggedLogger(tag)

    @JvmStatic
    fun forTag(tag: String) = TaggedLogger(tag)

    class TaggedLogger(private val tag: String) {
        fun log(format: String, vararg values: Any?) {
            Log.d(tag, format.format(*values))
        }

        fun logValues(format: String, vararg values: Any?) = log(format, *values)

        fun e(format: String, vararg values: Any?) {
            Log.e(tag, format.format(*values))
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
