/*
 * Carries a package offer whose description is a list of strings, with profiles, bank payment
 * options, bank URLs and store URLs, mapped by Gson from the SerializedName keys. Parcelling
 * writes BaseModel's data first, then title, description list, image URL, profile list, color,
 * bank list and finally the store and bank URL holders; the constructor reads that same sequence.
 * Each of the three lists is preceded by a presence byte, while the two URL holders rely on
 * writeValue and readValue to carry null.
 */
package com.drariza.anten.data;

import android.os.Parcel;

import com.drariza.anten.data.response.BankPaymentOptionModel;
import com.drariza.anten.data.response.BankUrls;
import com.drariza.anten.data.response.PackageProfileNewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PackageMethodModel extends BaseModel {

    @SerializedName("banks")
    private ArrayList<BankPaymentOptionModel> mBanks;

    @SerializedName("bankUrls")
    private BankUrls mBankUrls;

    @SerializedName("storeUrls")
    private StoreUrls mStoreUrls;

    @SerializedName("title")
    private String mTitle;

    /**
     * The JSON description here must be an array of strings; a plain string at that key makes
     * Gson's parsing fail.
     */
    @SerializedName("description")
    private ArrayList<String> mDescription;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("profiles")
    private ArrayList<PackageProfileNewModel> mProfiles;

    @SerializedName("color")
    private String mColorString;

    /**
     * Must read in the order writeToParcel writes, including the three marker bytes; skipping one
     * would make the next readString consume list data.
     */
    protected PackageMethodModel(Parcel in) {
        super(in);
        mTitle = in.readString();
        // The three lists share one pattern: marker 0x01, then readList into a fresh list;
        // otherwise null, so empty and missing lists keep their difference.
        if (in.readByte() == 0x01) {
            mDescription = new ArrayList<String>();
            in.readList(mDescription, String.class.getClassLoader());
        } else {
            mDescription = null;
        }
        mImageUrl = in.readString();
        if (in.readByte() == 0x01) {
            mProfiles = new ArrayList<PackageProfileNewModel>();
            in.readList(mProfiles, PackageProfileNewModel.class.getClassLoader());
        } else {
            mProfiles = null;
        }
        mColorString = in.readString();
        if (in.readByte() == 0x01) {
            mBanks = new ArrayList<BankPaymentOptionModel>();
            in.readList(mBanks, BankPaymentOptionModel.class.getClassLoader());
        } else {
            mBanks = null;
        }
        // The store URLs are written before the bank URLs, so the two readValue calls must stay in
        // that order for each cast to match.
        mStoreUrls = (StoreUrls) in.readValue(StoreUrls.class.getClassLoader());
        mBankUrls = (BankUrls) in.readValue(BankUrls.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        if (mDescription == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mDescription);
        }
        dest.writeString(mImageUrl);
        if (mProfiles == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mProfiles);
        }
        dest.writeString(mColorString);
        // The bank list uses the same marker as the description and profile lists, and its place
        // before the URL holders must match the constructor.
        if (mBanks == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mBanks);
        }
        dest.writeValue(mStoreUrls);
        dest.writeValue(mBankUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageMethodModel> CREATOR = new Creator<PackageMethodModel>() {
        @Override
        public PackageMethodModel createFromParcel(Parcel in) {
            return new PackageMethodModel(in);
        }

        @Override
        public PackageMethodModel[] newArray(int size) {
            return new PackageMethodModel[size];
        }
    };

    public BankUrls getBankUrls() {
        return mBankUrls;
    }

    public ArrayList<BankPaymentOptionModel> getBanks() {
        return mBanks;
    }

    public String getColorString() {
        return mColorString;
    }

    public ArrayList<String> getDescription() {
        return mDescription;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public ArrayList<PackageProfileNewModel> getProfiles() {
        return mProfiles;
    }

    public StoreUrls getStoreUrls() {
        return mStoreUrls;
    }

    public String getTitle() {
        return mTitle;
    }
}
