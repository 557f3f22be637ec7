package navigation

import android.net.Uri

/**
 * What the splash screen hands to the main activity: its three navigation arguments and the
 * deep link the activity was started with.
 */
data class StartupArgs(
    val first: String?,
    val second: String?,
    val third: String?,
    val intentData: Uri?,
)
