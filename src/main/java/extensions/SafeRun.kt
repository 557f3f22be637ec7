/*
 * Catches Exception only, so Errors still propagate; the block's result is discarded.
 */
package extensions

import timber.log.Timber

/** Runs the block; an exception it throws is logged instead of crashing the screen. */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
