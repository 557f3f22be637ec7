/*
 * Posts blocks to a Handler on the main looper after a delay, 300 ms unless the caller gives
 * another. execute, runDelayed and run all end in the same postDelayed. The four click helpers all
 * forward to the setDebouncedClickListener extension with the view, the callback and an optional
 * interval, so they behave the same.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.extensions.ClickCallback
import app.ui.extensions.setDebouncedClickListener

/**
 * Runs a block on the main thread a moment later, so that a tap's ripple shows before the screen
 * reacts to it.
 */
object DelayedRunner {
    private const val DEFAULT_DELAY_MILLIS = 300L

    /**
     * Built on the main looper, so posted blocks run on the main thread whichever thread posts
     * them.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun execute(delayMillis: Long = DEFAULT_DELAY_MILLIS, action: () -> Unit) {
        handler.postDelayed(action, delayMillis)
    }

    @JvmStatic
    @JvmOverloads
    fun runDelayed(delayMillis: Long = DEFAULT_DELAY_MILLIS, action: () -> Unit) = execute(delayMillis, action)

    /**
     * run names only the action, so the 300 ms default applies.
     */
    fun run(action: () -> Unit) = execute(action = action)

    /** Sets a click listener on [view] that passes at most one tap per [interval] (1 s by default). */
    @JvmStatic
    @JvmOverloads
    fun setDebouncedClickListener(view: View, callback: ClickCallback, interval: Long? = null) =
        view.setDebouncedClickListener(callback, interval)

    /**
     * Same as setDebouncedClickListener. A null interval leaves the choice of interval to the
     * extension.
     */
    @JvmStatic
    @JvmOverloads
    fun setThrottledClickListener(view: View, callback: ClickCallback, interval: Long? = null) =
        view.setDebouncedClickListener(callback, interval)

    @JvmStatic
    @JvmOverloads
    fun setThrottledClick(view: View, callback: ClickCallback, delayMs: Long? = null) =
        view.setDebouncedClickListener(callback, delayMs)

    @JvmStatic
    @JvmOverloads
    fun setDelayedClick(targetView: View, callback: ClickCallback, interval: Long? = null) =
        targetView.setDebouncedClickListener(callback, interval)
}
