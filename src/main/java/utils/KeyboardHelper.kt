/*
 * Closes the soft keyboard for the window that a given view belongs to, using that view's window
 * token.
 */
package utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that a text field opened. */
object KeyboardHelper {

    val instance: KeyboardHelper
        get() = this

    /** Does nothing for a null view or a view that is not attached to a window. */
    fun hideKeyboard(view: View?) {
        val token = view?.windowToken ?: return
        // An absent or different service gives null, and the hide call is then skipped.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, 0)
    }
}
