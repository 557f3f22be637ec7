/*
 * Message row that passes a constant value and the given text to MessageRowModel.
 */
package com.drariza.anten.data.local;

public class PurchasePackageMessageRowModel extends MessageRowModel {


    public PurchasePackageMessageRowModel(String message) {
        super(-15, message);
    }
}
