/*
 * Two Fragment helpers: one leaves the current screen, the other sends the user to the app's
 * system settings page.
 */
package extensions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Closes this screen: a dialog or sheet is dismissed, any other fragment is popped. */
fun Fragment.dismissFragment() {
    // A dialog is dismissed, not popped; popBackStack runs later and does nothing on an empty
    // stack.
    if (this is DialogFragment) dismiss() else parentFragmentManager.popBackStack()
}

/** Opens the system settings page of this app, where the user can grant a denied permission. */
fun Fragment.openAppSettings() {
    // requireContext throws when the fragment is not attached.
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", requireContext().packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
