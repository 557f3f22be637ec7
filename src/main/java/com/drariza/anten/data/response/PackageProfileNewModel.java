/*
 * Describes one purchasable profile of a package: amount, payable amount, discount amount and
 * percent, duration type, payment method, SKU, logo and partner. It is filled by Gson and carried
 * as a Parcelable. The four longs come first in the parcel, then the four strings, then the
 * partner written as a tagged value, and the constructor reads them back in that order. Nothing
 * here derives one amount from another; each getter returns the parsed field unchanged.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.BaseModel;
import com.google.gson.annotations.SerializedName;

public class PackageProfileNewModel extends BaseModel {

    @SerializedName("amount")
    private long mAmount;

    @SerializedName("payableAmount")
    private long mPayableAmount;

    @SerializedName("discountAmount")
    private long mDiscountAmount;

    @SerializedName("discountPercent")
    private long mDiscountPercentage;

    @SerializedName("durationType")
    private String mDuration;

    @SerializedName("paymentMethod")
    private String mPaymentMethod;

    @SerializedName("sku")
    private String mSku;

    @SerializedName("logo")
    private String mLogoUrl;

    @SerializedName("partner")
    private PackagePartnerModel mPartnerModel;

    /**
     * The order must match writeToParcel exactly. A mix-up between two longs or two strings would
     * not fail; it would silently swap values such as amount and payable amount.
     */
    protected PackageProfileNewModel(Parcel in) {
        mAmount = in.readLong();
        mPayableAmount = in.readLong();
        mDiscountAmount = in.readLong();
        mDiscountPercentage = in.readLong();
        mDuration = in.readString();
        mPaymentMethod = in.readString();
        mSku = in.readString();
        mLogoUrl = in.readString();
        // readValue returns what writeValue stored, including null, so a missing partner
        // round-trips as null before the cast.
        mPartnerModel = (PackagePartnerModel) in.readValue(PackagePartnerModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mAmount);
        dest.writeLong(mPayableAmount);
        dest.writeLong(mDiscountAmount);
        dest.writeLong(mDiscountPercentage);
        dest.writeString(mDuration);
        dest.writeString(mPaymentMethod);
        dest.writeString(mSku);
        dest.writeString(mLogoUrl);
        // writeValue records the value's type with it, which readValue needs to rebuild the
        // object. The partner model must therefore be a type Parcel.writeValue supports.
        dest.writeValue(mPartnerModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PackageProfileNewModel> CREATOR = new Parcelable.Creator<PackageProfileNewModel>() {
        @Override
        public PackageProfileNewModel createFromParcel(Parcel in) {
            return new PackageProfileNewModel(in);
        }

        @Override
        public PackageProfileNewModel[] newArray(int size) {
            return new PackageProfileNewModel[size];
        }
    };

    public long getAmount() {
        return mAmount;
    }

    public long getDiscountAmount() {
        return mDiscountAmount;
    }

    /**
     * Returned as parsed; nothing here checks it against the amount and the discount amount.
     */
    public long getDiscountPercentage() {
        return mDiscountPercentage;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public PackagePartnerModel getPartnerModel() {
        return mPartnerModel;
    }

    public long getPayableAmount() {
        return mPayableAmount;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public String getSku() {
        return mSku;
    }
}
