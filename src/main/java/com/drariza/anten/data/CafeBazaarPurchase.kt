package com.drariza.anten.data

/**
 * Overriding token and passing it to BasePurchase keeps one value in both the subclass and base.
 */
data class CafeBazaarPurchase(
    override val token: String
): BasePurchase(token)
