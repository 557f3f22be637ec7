/*
 * Describes an order as the server returns it: amounts, tax, discount, package and duration
 * details, partner, gift, SKU and a redirect URL, all mapped by Gson from their SerializedName
 * keys. The Parcel constructor and writeToParcel mirror each other, writing BaseModel's data first
 * and then a fixed sequence of longs, strings, one int and three nested values, so both must
 * change together. Setters let callers overwrite order details after parsing. getPayloadData joins
 * the redirect URL with an id obtained through a_2.
 */
package com.drariza.anten.data;

import android.os.Parcel;

import com.drariza.anten.data.local.PackageDurationModel;
import com.drariza.anten.data.response.PackagePartnerModel;
import com.google.gson.annotations.SerializedName;

import h4.a_2;

public class OrderModel extends BaseModel {

    /**
     * Money values are held as long, so the JSON must supply whole numbers for them; only the
     * discount percent is an int.
     */
    @SerializedName("amount")
    private long mAmount;

    @SerializedName("crossedAmount")
    private long mCrossedAmount;

    @SerializedName("orderNumber")
    private String mOrderNumber;

    @SerializedName("packageDescription")
    private String mPackageDescription;

    @SerializedName("packageTitle")
    private String mPackageTitle;

    @SerializedName("payableAmount")
    private long mPayableAmount;

    @SerializedName("payableTaxAmount")
    private long mPayableTaxAmount;

    @SerializedName("durationType")
    private String mDurationType;

    @SerializedName("packageLogo")
    private String mPackageLogoUrl;

    @SerializedName("tax")
    private long mTax;

    @SerializedName("discountCode")
    private String mDiscountCode;

    @SerializedName("taxAmount")
    private long mTaxAmount;

    @SerializedName("discount")
    private long mDiscount;

    @SerializedName("durationLogo")
    private String mDurationIconUrl;

    @SerializedName("discountPercent")
    private int mDiscountPercent;

    /**
     * The JSON key orderStatus is read as a boolean and exposed through isSuccessful rather than
     * through a getter named after the key.
     */
    @SerializedName("orderStatus")
    private boolean successful;

    @SerializedName("redirectUrl")
    private String mRedirectUrl;

    @SerializedName("sku")
    private String mSku;

    @SerializedName("subscriptionEndedOn")
    private String mSubscriptionEndedOn;

    @SerializedName("programId")
    private long programId;

    @SerializedName("partner")
    private PackagePartnerModel mPartnerModel;

    @SerializedName("gift")
    private GiftModel mGift;

    /**
     * Has no SerializedName; it is set through setPackageDurationModel or restored from the
     * parcel.
     */
    private PackageDurationModel mPackageDurationModel;

    /**
     * Field order here must match writeToParcel exactly; reading a string where a long was written
     * would misalign everything after it.
     */
    protected OrderModel(Parcel in) {
        super(in);
        mAmount = in.readLong();
        mOrderNumber = in.readString();
        mPackageDescription = in.readString();
        mPackageTitle = in.readString();
        mPayableTaxAmount = in.readLong();
        mDurationType = in.readString();
        mPackageLogoUrl = in.readString();
        mDiscountCode = in.readString();
        mDiscount = in.readLong();
        mDurationIconUrl = in.readString();
        mDiscountPercent = in.readInt();
        mRedirectUrl = in.readString();
        mSku = in.readString();
        // readValue returns null or the object that writeValue stored at this slot, and the given
        // class loader is used to resolve its type; the cast must name the same type that was
        // written there.
        mPackageDurationModel = (PackageDurationModel) in.readValue(PackageDurationModel.class.getClassLoader());
        mGift = (GiftModel) in.readValue(GiftModel.class.getClassLoader());
        mPartnerModel = (PackagePartnerModel) in.readValue(PackagePartnerModel.class.getClassLoader());
        // Comes last in both methods, so any field added to the parcel must be added at the same
        // position in writeToParcel and here.
        mSubscriptionEndedOn = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(mAmount);
        dest.writeString(mOrderNumber);
        dest.writeString(mPackageDescription);
        dest.writeString(mPackageTitle);
        dest.writeLong(mPayableTaxAmount);
        dest.writeString(mDurationType);
        dest.writeString(mPackageLogoUrl);
        dest.writeString(mDiscountCode);
        dest.writeLong(mDiscount);
        dest.writeString(mDurationIconUrl);
        dest.writeInt(mDiscountPercent);
        dest.writeString(mRedirectUrl);
        dest.writeString(mSku);
        // writeValue stores a type tag before each object, so null nested values survive without
        // the separate marker byte that list fields need.
        dest.writeValue(mPackageDurationModel);
        dest.writeValue(mGift);
        dest.writeValue(mPartnerModel);
        dest.writeString(mSubscriptionEndedOn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    public long getAmount() {
        return mAmount;
    }

    public long getCrossedAmount() {
        return mCrossedAmount;
    }

    public long getDiscount() {
        return mDiscount;
    }

    public String getDiscountCode() {
        return mDiscountCode;
    }

    public int getDiscountPercent() {
        return mDiscountPercent;
    }

    public String getDurationIconUrl() {
        return mDurationIconUrl;
    }

    public String getDurationType() {
        return mDurationType;
    }

    public GiftModel getGift() {
        return mGift;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getPackageDescription() {
        return mPackageDescription;
    }

    public PackageDurationModel getPackageDurationModel() {
        return mPackageDurationModel;
    }

    public String getPackageLogoUrl() {
        return mPackageLogoUrl;
    }

    public String getPackageTitle() {
        return mPackageTitle;
    }

    public PackagePartnerModel getPartnerModel() {
        return mPartnerModel;
    }

    public long getPayableAmount() {
        return mPayableAmount;
    }

    public long getPayableTaxAmount() {
        return mPayableTaxAmount;
    }

    /**
     * Concatenates the redirect URL, a comma and the id from a_2.c().h(); for a redirect URL "pay"
     * and an id of 42 the result is "pay,42". A null redirect URL turns into the text "null"
     * through Java string concatenation. The a_2 call chain runs on every call, and nothing here
     * caches the result.
     */
    public String getPayloadData() {
        return mRedirectUrl + "," + a_2.c().h().getId();
    }

    public long getProgramId() {
        return programId;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getSku() {
        return mSku;
    }

    public String getSubscriptionEndedOn() {
        return mSubscriptionEndedOn;
    }

    public long getTax() {
        return mTax;
    }

    public long getTaxAmount() {
        return mTaxAmount;
    }

    /**
     * Comes from the orderStatus key; a boolean field starts as false, so an absent key leaves
     * this false.
     */
    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Setters change only the in-memory object; another component sees the new values only for
     * fields that writeToParcel writes.
     */
    public void setAmount(long amount) {
        mAmount = amount;
    }

    public void setDiscount(long discount) {
        mDiscount = discount;
    }

    public void setDiscountCode(String discountCode) {
        mDiscountCode = discountCode;
    }

    public void setDiscountPercent(int discountPercent) {
        mDiscountPercent = discountPercent;
    }

    public void setDurationIconUrl(String durationIconUrl) {
        mDurationIconUrl = durationIconUrl;
    }

    public void setDurationType(String durationType) {
        mDurationType = durationType;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setPackageDescription(String packageDescription) {
        mPackageDescription = packageDescription;
    }

    public void setPackageDurationModel(PackageDurationModel packageDurationModel) {
        mPackageDurationModel = packageDurationModel;
    }

    public void setPackageLogoUrl(String packageLogoUrl) {
        mPackageLogoUrl = packageLogoUrl;
    }

    public void setPackageTitle(String packageTitle) {
        mPackageTitle = packageTitle;
    }

    public void setPayableTaxAmount(long payableTaxAmount) {
        mPayableTaxAmount = payableTaxAmount;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public void setTaxAmount(long taxAmount) {
        mTaxAmount = taxAmount;
    }

}
