/*
 * Gson fills the four bank URLs from JSON, and Parcelable carries them between components through
 * writeToParcel and the protected constructor. equals and hashCode treat two instances with the
 * same four URLs, nulls included, as equal.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The "bankUrls" object of a package: the addresses of a bank payment, to create the order, apply
 * or remove a discount code and pay (MakeSubscriptionDuration copies them into a PaymentMethod).
 */
public class BankUrls implements Parcelable {

    @SerializedName("createOrderUrl")
    private String createOrderUrl;
    @SerializedName("updateOrderDiscountUrl")
    private String updateOrderDiscountUrl;
    @SerializedName("removeDiscountUrl")
    private String removeDiscountUrl;
    @SerializedName("payUrl")
    private String payUrl;

    /**
     * Gson uses this no-arg constructor when it is present, and every field starts null.
     */
    public BankUrls() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel data is positional,
     * so reordering only one side would swap the URLs.
     */
    protected BankUrls(Parcel in) {
        createOrderUrl = in.readString();
        updateOrderDiscountUrl = in.readString();
        removeDiscountUrl = in.readString();
        payUrl = in.readString();
    }

    public String getCreateOrderUrl() {
        return createOrderUrl;
    }

    public String getUpdateOrderDiscountUrl() {
        return updateOrderDiscountUrl;
    }

    public String getRemoveDiscountUrl() {
        return removeDiscountUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null.
        if (!(o instanceof BankUrls)) return false;
        BankUrls other = (BankUrls) o;
        return java.util.Objects.equals(createOrderUrl, other.createOrderUrl)
                && java.util.Objects.equals(updateOrderDiscountUrl, other.updateOrderDiscountUrl)
                && java.util.Objects.equals(removeDiscountUrl, other.removeDiscountUrl)
                && java.util.Objects.equals(payUrl, other.payUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always hash alike.
        return java.util.Objects.hash(createOrderUrl, updateOrderDiscountUrl, removeDiscountUrl, payUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createOrderUrl);
        dest.writeString(updateOrderDiscountUrl);
        dest.writeString(removeDiscountUrl);
        dest.writeString(payUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<BankUrls> CREATOR = new Creator<BankUrls>() {
        @Override
        public BankUrls createFromParcel(Parcel in) {
            return new BankUrls(in);
        }

        @Override
        public BankUrls[] newArray(int size) {
            return new BankUrls[size];
        }
    };
}
