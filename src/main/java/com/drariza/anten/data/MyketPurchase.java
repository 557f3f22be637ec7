/*
 * Purchase record holding a token, an item type, the raw purchase JSON and its signature, all
 * required to be non-null. It keeps its own token field alongside the one in BasePurchase and
 * overrides getToken to return its own copy; both copies come from the same constructor argument.
 * equals and hashCode cover all four fields, so two records match only when every string is equal.
 */
package com.drariza.anten.data;

import kotlin.jvm.internal.Intrinsics;

public final class MyketPurchase extends BasePurchase {
    public String getToken() {
        return this.token;
    }

    /**
     * Has the same name as the superclass's private field, which this class cannot read, and is
     * set from the same argument as that field.
     */
    private final String token;
    private final String itemType;
    private final String jsonPurchaseInfo;
    private final String signature;

    public final String getItemType() {
        return this.itemType;
    }

    public final String getJsonPurchaseInfo() {
        return this.jsonPurchaseInfo;
    }

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public String toString() {
        return "MyketPurchase(token=" /*NON_NLS*/ + this.token + ", itemType=" /*NON_NLS*/ + this.itemType + ", jsonPurchaseInfo=" /*NON_NLS*/ + this.jsonPurchaseInfo + ", signature=" /*NON_NLS*/ + this.signature + ')'; //NON_NLS
    }

    /**
     * All four fields are non-null after construction, so each is hashed directly, in the order
     * token, itemType, jsonPurchaseInfo, signature.
     */
    public int hashCode() {
        int result = this.token.hashCode();
        result = result * 31 + this.itemType.hashCode();
        result = result * 31 + this.jsonPurchaseInfo.hashCode();
        result = result * 31 + this.signature.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof MyketPurchase that) {
                // The empty branch means all four strings matched, and control falls through to
                // the true result; any mismatch or another type returns false.
                if (Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.itemType, that.itemType) && Intrinsics.areEqual(this.jsonPurchaseInfo, that.jsonPurchaseInfo) && Intrinsics.areEqual(this.signature, that.signature)) {
                } else {
                    result = false;
                    return result;
                }
            } else {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public MyketPurchase(String token, String itemType, String jsonPurchaseInfo, String signature) {
        // super(token) runs first and already rejects a null token, so the later token check never
        // sees null.
        super(token);
        this.token = token;
        this.itemType = itemType;
        this.jsonPurchaseInfo = jsonPurchaseInfo;
        this.signature = signature;
        Intrinsics.checkNotNullParameter(this.token, "token");
        Intrinsics.checkNotNullParameter(this.itemType, "itemType");
        Intrinsics.checkNotNullParameter(this.jsonPurchaseInfo, "jsonPurchaseInfo");
        Intrinsics.checkNotNullParameter(this.signature, "signature");
    }
}
