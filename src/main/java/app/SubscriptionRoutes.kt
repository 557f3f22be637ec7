/*
 * Builds NavDirections for the global actions: each call returns an action id with a Bundle of
 * arguments, which NavController.navigate takes. Actions without arguments use
 * ActionOnlyNavDirections and the rest use the private ActionWithArguments. @JvmStatic lets Java
 * call them as static methods, and the private constructor leaves only the companion.
 */
package app

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.drariza.anten.R
import com.drariza.anten.data.local.LoginDoneListener
import com.drariza.anten.data.response.OrderModel

/**
 * The global actions of the main navigation graph: screens that any destination can open. The
 * argument keys are the names the destinations declare in main_navigation.
 */
class SubscriptionRoutes private constructor() {

    /**
     * A data class, so two directions are equal only when action id and Bundle are equal; Bundle
     * does not override equals, so this means the same Bundle instance.
     */
    private data class ActionWithArguments(override val actionId: Int, override val arguments: Bundle) :
        NavDirections

    companion object {
        @JvmStatic
        fun toLogin(loginDoneListener: LoginDoneListener?): NavDirections =
            ActionWithArguments(R.id.actionToLogin, Bundle().apply {
                // A null listener is put under the key as null rather than left out.
                putParcelable("loginDoneListener", loginDoneListener)
            })

        @JvmStatic
        fun settings(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        @JvmStatic
        fun editProfile(): NavDirections = ActionOnlyNavDirections(R.id.actionToEditProfile)

        @JvmStatic
        fun favorite(apiUrl: String): NavDirections =
            ActionWithArguments(R.id.actionToFavorites, Bundle().apply { putString("apiUrl", apiUrl) })

        /** The package list; isCollapsable opens it as a collapsible sheet. */
        @JvmStatic
        fun packageList(apiUrl: String, isCollapsable: Boolean): NavDirections =
            ActionWithArguments(R.id.actionToPackageList, Bundle().apply {
                // packageList and toPackageDuration fill the same two keys and differ only in the
                // action id.
                putString("apiUrl", apiUrl)
                putBoolean("isCollapsable", isCollapsable)
            })

        /** The durations of one package. */
        @JvmStatic
        fun toPackageDuration(apiUrl: String, isCollapsable: Boolean): NavDirections =
            ActionWithArguments(R.id.actionToPackageDuration, Bundle().apply {
                putString("apiUrl", apiUrl)
                putBoolean("isCollapsable", isCollapsable)
            })

        /** The daberna user cards, with the number of cards the user may take. */
        @JvmStatic
        fun subscriptionDirections(maxCard: Int): NavDirections =
            ActionWithArguments(R.id.actionToUserCards, Bundle().apply { putInt("maxCard", maxCard) })

        @JvmStatic
        fun purchaseResultDirections(orderModel: OrderModel): NavDirections =
            ActionWithArguments(R.id.actionToPurchaseResult, Bundle().apply {
                // putParcelable takes only Parcelable values, so OrderModel implements Parcelable.
                putParcelable("orderModel", orderModel)
            })

        /** A web page shown in the app's web content screen. */
        @JvmStatic
        fun actionToWebView(link: String): NavDirections =
            ActionWithArguments(R.id.actionToWebView, Bundle().apply { putString("link", link) })
    }
}
