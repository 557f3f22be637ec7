/*
 * Clears one promotion slot when the lifecycle owner it was registered with is destroyed.
 */
package com.drariza.anten.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class DestroyObserver(
    private val slot: BaseMainActivity.PromotionSlot,
    private val activity: BaseMainActivity,
    private val index: Int
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Cancel the scheduled hide first, so it cannot run against a view whose slot is gone.
        slot.pendingHide?.let { activity.binding.promotionView.removeCallbacks(it) }
        // The identity check skips removal when a different slot now sits at this index.
        if (activity.promotionSlots[index] === slot) {
            activity.promotionSlots.remove(index)
            if (activity.currentPromotion === slot) {
                activity.hidePromotion()
            }
        }
    }
}
