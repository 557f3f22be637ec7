/*
 * Returns a bound reference that forwards promotion targets to openHeaderPromotion.
 */
package com.drariza.anten.ui

import com.drariza.anten.data.local.UiAction

private fun headerPromotionReference(activity: BaseMainActivity): (UiAction.PromotionTarget) -> Unit =
    activity::openHeaderPromotion
