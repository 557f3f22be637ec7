package extensions

import android.view.View

/** Makes the view take clicks again. */
fun enable(view: View) {
    view.isEnabled = true
}
