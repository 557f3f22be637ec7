/*
 * Holds one plan entry read by Gson: amounts, discount figures, a duration type, a payment method
 * and a SKU. Gson fills the mutable private fields; the class declares no constructor or setters,
 * so its values come only from deserialization. equals and hashCode cover all eight fields,
 * including discountAmount, which no getter returns.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Profiles {
    @SerializedName("amount")
    private long amount;
    @SerializedName("discountAmount")
    private long discountAmount;
    @SerializedName("discountPercent")
    private int discountPercent;
    @SerializedName("durationType")
    private String durationType;
    @SerializedName("id")
    private long id;
    @SerializedName("payableAmount")
    private long payableAmount;
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @SerializedName("sku")
    private String sku;

    public final long getAmount() {
        return this.amount;
    }

    public final int getDiscountPercent() {
        return this.discountPercent;
    }

    public final String getDurationType() {
        return this.durationType;
    }

    public final long getId() {
        return this.id;
    }

    public final long getPayableAmount() {
        return this.payableAmount;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getSku() {
        return this.sku;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profiles)) {
            return false;
        }
        Profiles profiles = (Profiles) obj;
        // The numeric fields are compared first. The three String fields use Intrinsics.areEqual,
        // under which two nulls count as equal and null never equals a non-null value.
        if (this.id != profiles.id) {
            return false;
        }
        if (this.amount != profiles.amount) {
            return false;
        }
        if (this.payableAmount != profiles.payableAmount) {
            return false;
        }
        if (this.discountAmount != profiles.discountAmount) {
            return false;
        }
        if (this.discountPercent != profiles.discountPercent) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.durationType, (Object) profiles.durationType)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentMethod, (Object) profiles.paymentMethod)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.sku, (Object) profiles.sku);
    }

    /**
     * The hash follows the equals field order. A null durationType, paymentMethod or sku
     * hashes as 0.
     */
    public int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so small values hash to
        // themselves. For example, id 1 and amount 2 give 1 * 31 + 2 = 33, which is then
        // multiplied by 31 before payableAmount is added.
        int result = ((((((((((((Long.hashCode(this.id) * 31) + Long.hashCode(this.amount)) * 31) + Long.hashCode(this.payableAmount)) * 31) + Long.hashCode(this.discountAmount)) * 31) + Integer.hashCode(this.discountPercent)) * 31) + (this.durationType == null ? 0 : this.durationType.hashCode())) * 31) + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode())) * 31;
        String sku = this.sku;
        return result + (sku == null ? 0 : sku.hashCode());
    }

    public String toString() {
        // Lists the fields in the same order as equals; null strings print as "null".
        return "Profiles(id=" + this.id + ", amount=" + this.amount + ", payableAmount=" + this.payableAmount + ", discountAmount=" + this.discountAmount + ", discountPercent=" + this.discountPercent + ", durationType=" + this.durationType + ", paymentMethod=" + this.paymentMethod + ", sku=" + this.sku + ')';
    }
}
