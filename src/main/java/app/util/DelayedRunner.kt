package app.util

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread a moment later, so that a tap's ripple shows before the screen
 * reacts to it.
 */
object DelayedRunner {
    private const val DEFAULT_DELAY_MILLIS = 300L

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun execute(delayMillis: Long = DEFAULT_DELAY_MILLIS, action: () -> Unit) {
        handler.postDelayed(action, delayMillis)
    }
}
