/*
 * Top-level wrappers that enable or hide a view without extension-call syntax.
 */
package extensions

import android.view.View

/** Makes the view take clicks again. */
fun enable(view: View) {
    view.isEnabled = true
}

/** Hides the view, keeping its space (as View.hide does by default). */
fun hide(view: View) {
    view.hide()
}
