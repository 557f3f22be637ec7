/*
 * Opens the purchase result screen for the order that the action carries, after a short pause.
 */
package com.drariza.anten.ui

import app.image.AppNavigator
import app.SubscriptionRoutes
import com.drariza.anten.data.local.UiAction
import kotlinx.coroutines.delay

internal suspend fun navigateToPurchaseResult(activity: BaseMainActivity, action: UiAction) {
    // Suspends for half a second; cancellation here skips navigation.
    delay(500L)

    // Throws ClassCastException unless the action is NavigateToPurchaseResult.
    val orderModel = (action as UiAction.PurchaseResult.NavigateToPurchaseResult).orderModel
    val directions = SubscriptionRoutes.purchaseResultDirections(orderModel)
    AppNavigator.navigate(activity.navController, directions)
}
