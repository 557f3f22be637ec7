/*
 * Adds nothing to its base; it just passes the purchase token through.
 */
package com.drariza.anten.data.send;

public class CheckProductPurchaseModel extends BaseCheckProductPurchaseModel {
    public CheckProductPurchaseModel(String pPurchaseToken) {
        super(pPurchaseToken);
    }
}
