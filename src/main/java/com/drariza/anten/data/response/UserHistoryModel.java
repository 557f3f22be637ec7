/*
 * Represents one entry of the user's purchase history: order number, title, image, remaining days,
 * payable amount and tax, start, end and payment dates, a duration type and a date status, plus an
 * optional gift and partner. Gson fills it from JSON, and it is passed between components as a
 * Parcelable. The Parcel constructor reads the thirteen fields in the exact order writeToParcel
 * writes them, so swapping any two reads misaligns every later field.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.BaseModel;
import com.drariza.anten.data.GiftModel;
import com.google.gson.annotations.SerializedName;

public class UserHistoryModel extends BaseModel {

    @SerializedName("orderNumber")
    private String mOrderNumber;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("image")
    private String mImage;
    /**
     * Whole days held as a long; it stays 0 when the key is missing from the JSON.
     */
    @SerializedName("remainingDays")
    private long mRemainingDays;
    /**
     * The tax part of the charge, held as a whole-number long. This model attaches no currency
     * unit to it.
     */
    @SerializedName("payableTaxAmount")
    private long payableTaxAmount;
    @SerializedName("payableAmount")
    private long payableAmount;
    /**
     * Dates stay as the raw strings from the response; nothing here parses them.
     */
    @SerializedName("startedOn")
    private String mStartedOn;
    @SerializedName("endedOn")
    private String mEndedOn;
    @SerializedName("paidOn")
    private String mPaidOn;
    @SerializedName("durationType")
    private String mDurationType;
    @SerializedName("dateStatus")
    private String mDateStatus;
    @SerializedName("gift")
    private GiftModel mGift;
    @SerializedName("partner")
    private PackagePartnerModel mPartnerModel;

    protected UserHistoryModel(Parcel in) {
        mOrderNumber = in.readString();
        mTitle = in.readString();
        mImage = in.readString();
        // Parcel values carry no field names, so the three longs must be read in the written
        // order: days, then tax, then amount.
        mRemainingDays = in.readLong();
        payableTaxAmount = in.readLong();
        payableAmount = in.readLong();
        mStartedOn = in.readString();
        mEndedOn = in.readString();
        mPaidOn = in.readString();
        mDurationType = in.readString();
        mDateStatus = in.readString();
        // readValue reads the type tag that writeValue stored, so a null gift or partner comes
        // back as null. The cast expects the stored value to be of that type.
        mGift = (GiftModel) in.readValue(GiftModel.class.getClassLoader());
        mPartnerModel = (PackagePartnerModel) in.readValue(PackagePartnerModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserHistoryModel> CREATOR = new Parcelable.Creator<UserHistoryModel>() {
        @Override
        public UserHistoryModel createFromParcel(Parcel in) {
            return new UserHistoryModel(in);
        }

        @Override
        public UserHistoryModel[] newArray(int size) {
            return new UserHistoryModel[size];
        }
    };

    public String getDateStatus() {
        return mDateStatus;
    }

    public String getDurationType() {
        return mDurationType;
    }

    public String getEndedOn() {
        return mEndedOn;
    }

    public GiftModel getGift() {
        return mGift;
    }

    public String getImage() {
        return mImage;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getPaidOn() {
        return mPaidOn;
    }

    public PackagePartnerModel getPartnerModel() {
        return mPartnerModel;
    }

    public long getPayableAmount() {
        return payableAmount;
    }

    public long getPayableTaxAmount() {
        return payableTaxAmount;
    }

    public long getRemainingDays() {
        return mRemainingDays;
    }

    public String getStartedOn() {
        return mStartedOn;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mOrderNumber);
        dest.writeString(mTitle);
        dest.writeString(mImage);
        dest.writeLong(mRemainingDays);
        dest.writeLong(payableTaxAmount);
        dest.writeLong(payableAmount);
        dest.writeString(mStartedOn);
        dest.writeString(mEndedOn);
        dest.writeString(mPaidOn);
        dest.writeString(mDurationType);
        dest.writeString(mDateStatus);
        // writeValue records a type tag before the value. This lets it handle null and lets
        // readValue rebuild the object with the given class loader.
        dest.writeValue(mGift);
        dest.writeValue(mPartnerModel);
    }

}
