/*
 * Holds a screen-height helper and the cleanup that runs after login. popLoginAndNotify counts
 * back-stack destinations whose display name matches a login-flow screen. It pops that many
 * entries off the top, tells the profile to refresh, and then passes the listener's action key on
 * if anything was popped.
 */
package app.ui.extensions

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.drariza.anten.data.local.LoginDoneListener

fun Context.getScreenHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display: Display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    // The display height in pixels, as reported by Display.getSize.
    return size.y
}

fun NavController.popLoginAndNotify(
    listener: LoginDoneListener?,
    childFragmentManager: FragmentManager?,
) { 
    val toPop = mutableListOf<NavBackStackEntry>()
    // Matches are collected before any popping, because popBackStack changes this stack.
    this.currentBackStack.value.forEach { entry ->
        val name = entry.destination.displayName
        if (name.contains("loginFragment") ||
            name.contains("verificationFragment") ||
            name.contains("passwordFragment")
        ) {
            toPop.add(entry)
        }
    }
    // Pop once for every login-flow entry found in the back stack
    val count = toPop.size
    repeat(count) {
        // Each call removes the current top entry, not a matched one. So this only clears the
        // login screens when they sit on top of the stack.
        this.popBackStack()
    }
    // The profile builds its rows again for the signed-in user, as after an edit.
    childFragmentManager?.setFragmentResult("profile_request_key", Bundle().apply { putBoolean("update_user_info", true) })

    // The action key is forwarded only when at least one login entry was popped. A null listener
    // or childFragmentManager skips this.
    if (count != 0 && listener?.actionKey != null) {
        val result = Bundle().apply {
            putString(
                "login_listener_key",
                listener.actionKey,
            )
        }
        childFragmentManager?.setFragmentResult(
            "login_successfully",
            result,
        )
    }
}
