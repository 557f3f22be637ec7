/*
 * Holds a package's title, description, image URL, color, link, profiles, banks and bank and store
 * URLs, which Gson maps from the JSON keys named in SerializedName. It can also travel between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel are a matched pair:
 * each first defers to BaseModel, then handles title, description, image URL, profile list, color
 * and link in one fixed order. A field moved in one must move in the other. CREATOR rebuilds
 * instances from a parcel, and the getters return the stored references as they are.
 */
package com.drariza.anten.data;

import android.os.Parcel;

import com.drariza.anten.data.response.BankPaymentOptionModel;
import com.drariza.anten.data.response.BankUrls;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewPackageModel extends BaseModel {

    @SerializedName("banks")
    private ArrayList<BankPaymentOptionModel> mBanks;

    @SerializedName("bankUrls")
    private BankUrls mBankUrls;

    @SerializedName("storeUrls")
    private StoreUrls mStoreUrls;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("profiles")
    private ArrayList<PackageProfileModel> mProfiles;

    @SerializedName("color")
    private String mColorString;

    @SerializedName("link")
    private String mLink;

    /**
     * Reads values in exactly the order writeToParcel writes them; Parcel stores no field names,
     * so one slot out of place shifts every later value onto the wrong field.
     */
    protected NewPackageModel(Parcel in) {
        super(in);
        mTitle = in.readString();
        mDescription = in.readString();
        mImageUrl = in.readString();
        // A marker byte of 0x01 means a list follows, and any other value restores null, so a null
        // profile list and an empty one stay distinct after the round trip.
        if (in.readByte() == 0x01) {
            mProfiles = new ArrayList<PackageProfileModel>();
            in.readList(mProfiles, PackageProfileModel.class.getClassLoader());
        } else {
            mProfiles = null;
        }
        mColorString = in.readString();
        mLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mImageUrl);
        // Writes the 0x00 or 0x01 marker that the constructor checks before it calls readList, so
        // nothing is written for a null list beyond the marker itself.
        if (mProfiles == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mProfiles);
        }
        dest.writeString(mColorString);
        dest.writeString(mLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the object, and newArray supports
     * creating typed arrays of it.
     */
    public static final Creator<NewPackageModel> CREATOR = new Creator<NewPackageModel>() {
        @Override
        public NewPackageModel createFromParcel(Parcel in) {
            return new NewPackageModel(in);
        }

        @Override
        public NewPackageModel[] newArray(int size) {
            return new NewPackageModel[size];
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

    public String getDescription() {
        return mDescription;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLink() {
        return mLink;
    }

    public ArrayList<PackageProfileModel> getProfiles() {
        return mProfiles;
    }

    public StoreUrls getStoreUrls() {
        return mStoreUrls;
    }

    public String getTitle() {
        return mTitle;
    }

}
