/*
 * Describes one package in a list, filled by Gson and passed between components as a Parcelable.
 * The Parcel constructor reads exactly what writeToParcel writes, in the same order: title,
 * purchase type, a presence byte and the description list, image URL, then a presence byte and the
 * link list. getProfileApiUrl hands the links and the relation "profiles" to y_2.a.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.BaseModel;
import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

import h4.y_2;

import java.util.ArrayList;
import java.util.List;

public class PackageListModel extends BaseModel {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private List<String> mDescription;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("purchaseType")
    private String mPurchaseType;

    @SerializedName("_links")
    private List<LinkModel> mLinks;

    protected PackageListModel(Parcel in) {
        mTitle = in.readString();
        mPurchaseType = in.readString();
        // Only a 0x01 marker means a description list follows; otherwise mDescription stays null,
        // so null and empty lists stay distinct across the parcel.
        if (in.readByte() == 0x01) {
            mDescription = new ArrayList<String>();
            in.readList(mDescription, String.class.getClassLoader());
        } else {
            mDescription = null;
        }
        // The image URL sits between the two lists in the write order, so it must be read here,
        // after the description.
        mImageUrl = in.readString();
        if (in.readByte() == 0x01) {
            mLinks = new ArrayList<LinkModel>();
            in.readList(mLinks, LinkModel.class.getClassLoader());
        } else {
            mLinks = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mPurchaseType);
        // Each nullable list is preceded by a 0x00 or 0x01 marker that the constructor checks
        // before reading the list.
        if (mDescription == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mDescription);
        }
        dest.writeString(mImageUrl);
        if (mLinks == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mLinks);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PackageListModel> CREATOR = new Parcelable.Creator<PackageListModel>() {
        @Override
        public PackageListModel createFromParcel(Parcel in) {
            return new PackageListModel(in);
        }

        @Override
        public PackageListModel[] newArray(int size) {
            return new PackageListModel[size];
        }
    };

    public List<String> getDescription() {
        return mDescription;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public List<LinkModel> getLinks() {
        return mLinks;
    }

    /**
     * Passes the raw link list, which may be null, and the relation "profiles" to y_2.a, and
     * returns its result unchanged.
     */
    public String getProfileApiUrl() {
        return y_2.a(mLinks, "profiles");
    }

    public String getPurchaseType() {
        return mPurchaseType;
    }

    public String getTitle() {
        return mTitle;
    }
}
