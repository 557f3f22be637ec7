/*
 * Hides the soft keyboard for a view's window through the input method service; hideKeyboard is a
 * second name that forwards to hide.
 */
package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that a view of the screen opened. */
object KeyboardUtils {

    /** Hides the keyboard from [view]'s window; a null view does nothing. */
    @JvmStatic
    fun hide(view: View?) {
        view ?: return
        // A safe cast, so a context without that service leaves imm null and the call does
        // nothing.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(view: View?) = hide(view)
}
