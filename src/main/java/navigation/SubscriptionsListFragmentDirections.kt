/*
 * Builds the move from the package list to the duration screen: the companion's factory wraps the
 * URL and flag in a private data class whose action id and argument bundle the navigation
 * controller reads.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.drariza.anten.R

/** The action out of the package list: the durations of the chosen package. */
class SubscriptionsListFragmentDirections private constructor() {

    private data class ActionToPackageDuration(val apiUrl: String, val opened: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_subscriptionsListFragment_to_subscriptionPackageDurationFragment

        /**
         * A fresh Bundle is made on every read, so no two callers share one.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("apiUrl", apiUrl)
                // the duration screen keeps the sheet mode of the list
                putBoolean("isCollapsable", opened)
            }
    }

    companion object {
        fun actionSubscriptionsListFragmentToSubscriptionPackageDurationFragment(
            apiUrl: String,
            opened: Boolean
        ): NavDirections = ActionToPackageDuration(apiUrl, opened)
    }
}
