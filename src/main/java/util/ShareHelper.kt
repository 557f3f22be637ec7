/*
 * Builds a plain-text send intent, wraps it in a system chooser and starts it from the given
 * context; shareText is a second name that forwards to share.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Shares a program's text (its title and link) through the system share sheet. */
object ShareHelper {

    /** Opens the share sheet for [text]; a null or blank text shares nothing. */
    @JvmStatic
    fun share(context: Context, text: String?) {
        if (text.isNullOrBlank()) return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title lets the system show its default chooser heading.
        val chooser = Intent.createChooser(send, null)
        // Started from a non-activity context the chooser needs its own task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    @JvmStatic
    fun shareText(context: Context, text: String?) = share(context, text)
}
