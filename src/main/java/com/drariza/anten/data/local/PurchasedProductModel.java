/*
 * Holds one purchased product as three strings (token, sku and type) and gives it value semantics.
 * equals, hashCode and toString all read exactly those three fields, and all three treat a null
 * field as a legal value.
 */
package com.drariza.anten.data.local;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedProductModel {
    private String token;
    private String sku;
    private String type;

    @Override
    public boolean equals(Object other) {
        // Intrinsics.areEqual is null-safe and counts two nulls as equal, so two models whose
        // fields are all null compare equal.
        if (this == other) return true;
        if (!(other instanceof PurchasedProductModel)) return false;
        PurchasedProductModel model = (PurchasedProductModel) other;
        if (!Intrinsics.areEqual(this.token, model.token)) return false;
        if (!Intrinsics.areEqual(this.sku, model.sku)) return false;
        if (!Intrinsics.areEqual(this.type, model.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null token hashes as 0, consistent with equals accepting a null token.
        int result = (token != null) ? token.hashCode() : 0;
        // Standard 31-multiplier combine: with token and sku null and type "a", this gives
        // ((0*31)+0)*31 + 97 = 97.
        result *= 31;
        String str = this.sku;
        // A null sku hashes as 0.
        result = (result + (((str != null) ? str.hashCode() : 0))) * 31;
        // A null type hashes as 0.
        return result + ((type != null) ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are concatenated as they are, so a null field prints as the text null.
        return "PurchasedProductModel(token=" + this.token + ", sku=" + this.sku + ", type=" + this.type + ")";
    }
}
