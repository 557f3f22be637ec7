package com.drariza.anten.data

/**
 * A Cafe Bazaar purchase; its token is kept by BasePurchase and read through getToken.
 */
data class CafeBazaarPurchase(
    private val purchaseToken: String
): BasePurchase(purchaseToken)
