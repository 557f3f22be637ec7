/*
 * Describes one purchasable option of a package: duration type, amount, payable amount, discount
 * percent, SKU, payment method, logo and partner, all mapped by Gson. Its Parcel constructor and
 * writeToParcel handle only the fields declared in this class, writing and reading them in one
 * fixed order with the partner last. CREATOR lets lists of these be restored, for example inside a
 * containing model's readList call.
 */
package com.drariza.anten.data;

import android.os.Parcel;

import com.drariza.anten.data.response.PackagePartnerModel;
import com.google.gson.annotations.SerializedName;

public class PackageProfileModel extends BaseModel {

    /**
     * The JSON key durationType lands in this field and is returned by getDuration.
     */
    @SerializedName("durationType")
    private String mDuration;

    @SerializedName("amount")
    private long mAmount;

    @SerializedName("logo")
    private String mLogoUrl;

   @SerializedName("sku")
    private String mSku;

   @SerializedName("discountPercent")
    private int mDiscountPercentage;

   /**
    * Unlike amount, this is an int and is parcelled with writeInt and readInt, so changing its
    * type means changing both calls and the getter's return type together.
    */
   @SerializedName("payableAmount")
    private int mPayableAmount;

   @SerializedName("paymentMethod")
    private String mPaymentMethod;

    @SerializedName("partner")
    private PackagePartnerModel mPartnerModel;

    /**
     * Order must mirror writeToParcel; the partner goes last through readValue, which returns null
     * when null was written.
     */
    protected PackageProfileModel(Parcel in) {
        mDuration = in.readString();
        mAmount = in.readLong();
        mLogoUrl = in.readString();
        mSku = in.readString();
        mDiscountPercentage = in.readInt();
        mPayableAmount = in.readInt();
        mPaymentMethod = in.readString();
        mPartnerModel = (PackagePartnerModel) in.readValue(PackagePartnerModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a matching read at the same position in the Parcel constructor.
        dest.writeString(mDuration);
        dest.writeLong(mAmount);
        dest.writeString(mLogoUrl);
        dest.writeString(mSku);
        dest.writeInt(mDiscountPercentage);
        dest.writeInt(mPayableAmount);
        dest.writeString(mPaymentMethod);
        dest.writeValue(mPartnerModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageProfileModel> CREATOR = new Creator<PackageProfileModel>() {
        @Override
        public PackageProfileModel createFromParcel(Parcel in) {
            return new PackageProfileModel(in);
        }

        @Override
        public PackageProfileModel[] newArray(int size) {
            return new PackageProfileModel[size];
        }
    };

    public long getAmount() {
        return mAmount;
    }

    public int getDiscountPercentage() {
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

    public int getPayableAmount() {
        return mPayableAmount;
    }

    public String getPaymentMethod() {
        return mPaymentMethod;
    }

    public String getSku() {
        return mSku;
    }




}
