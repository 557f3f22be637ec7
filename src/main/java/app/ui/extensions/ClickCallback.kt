/*
 * Declared as a fun interface, so a Kotlin or Java lambda can stand for it.
 */
package app.ui.extensions

/** A click with no arguments, as taken by setDebouncedClickListener. */
fun interface ClickCallback {
    fun onClick()
}
