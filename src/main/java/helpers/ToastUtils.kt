/*
 * Member extension, so it can be called only in ToastUtils' scope; it forwards the activity and
 * text to ToastHelper.instance.
 */
package helpers

import android.app.Activity
import app.image.ToastHelper

/** Toasts shown on an activity, used as `with(ToastUtils) { activity.showToast(text) }`. */
object ToastUtils {

    /** Shows [text] in the app's bottom toast; a null text shows nothing. */
    fun Activity.showToast(text: String?) {
        text ?: return
        ToastHelper.instance.showBottomToast(this, text)
    }
}
