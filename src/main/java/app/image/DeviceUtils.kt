/*
 * Reads device facts for the app: the screen size in pixels, from the context's display metrics,
 * and the supported ABIs joined into comma-separated strings. It can also show the soft keyboard
 * for a view. It is a singleton object extending `BaseHelper`, so calls go straight through
 * `DeviceUtils`.
 */
package app.image

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.helpers.BaseHelper

object DeviceUtils : BaseHelper() {
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Each ABI method joins its array with commas and no spaces. For example, "armeabi-v7a" and
     * "armeabi" become "armeabi-v7a,armeabi". An empty array gives "", and any exception gives
     * null.
     */
    fun getSupported32BitAbis(): String? {
        return try {
            StringBuilder().apply {
                for (i in Build.SUPPORTED_32_BIT_ABIS?.indices ?: listOf()) {
                    // The comma goes before every entry except the first, so no trailing separator
                    // is produced.
                    if (i > 0) {
                        append(",")
                    }

                    append(Build.SUPPORTED_32_BIT_ABIS!![i])
                }
            }.toString()
        } catch (e: Exception) {
            null
        }
    }

    fun getSupported64BitAbis(): String? {
        return try {
            StringBuilder().apply {
                for (i in Build.SUPPORTED_64_BIT_ABIS?.indices ?: listOf()) {
                    if (i > 0) {
                        append(",")
                    }

                    append(Build.SUPPORTED_64_BIT_ABIS!![i])
                }
            }.toString()
        } catch (e: Exception) {
            null
        }
    }

    fun getSupportedAbis(): String? {
        return try {
            StringBuilder().apply {
                for (i in Build.SUPPORTED_ABIS?.indices ?: listOf()) {
                    if (i > 0) {
                        append(",")
                    }

                    append(Build.SUPPORTED_ABIS!![i])
                }
            }.toString()
        } catch (e: Exception) {
            null
        }
    }

    fun showKeyboard(view: View) {
        // The view takes focus first, because the input method shows the keyboard for the focused
        // view.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // `SHOW_IMPLICIT` asks for the keyboard as an implicit request, not a forced one.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
