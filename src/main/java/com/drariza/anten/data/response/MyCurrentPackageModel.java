/*
 * Describes the user's current package, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor share one field order:
 * title, image URL, remaining days, purchase type, a can-buy byte, then a presence byte and the
 * link list. Changing one side without the other shifts every later read.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.BaseModel;
import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyCurrentPackageModel extends BaseModel {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("remainingDays")
    private long mRemainingDays;

    @SerializedName("image")
    private String mImageUrl;

    @SerializedName("canBuy")
    private boolean mCanBuy;

    @SerializedName("purchaseType")
    private String mPurchaseType;

    @SerializedName("_links")
    private List<LinkModel> mLinks;

    protected MyCurrentPackageModel(Parcel in) {
        mTitle = in.readString();
        mImageUrl = in.readString();
        mRemainingDays = in.readLong();
        mPurchaseType = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        mCanBuy = in.readByte() != 0;
        // Only a 0x01 marker means a list follows; otherwise mLinks stays null, so a null list
        // comes back as null rather than empty.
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
        dest.writeString(mImageUrl);
        dest.writeLong(mRemainingDays);
        dest.writeString(mPurchaseType);
        dest.writeByte((byte) (mCanBuy ? 1 : 0));
        // Writes the marker the constructor checks before reading the list; an empty list writes
        // 0x01 and comes back as an empty list.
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

    /**
     * Android uses CREATOR to rebuild instances from a parcel; newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<MyCurrentPackageModel> CREATOR = new Parcelable.Creator<MyCurrentPackageModel>() {
        @Override
        public MyCurrentPackageModel createFromParcel(Parcel in) {
            return new MyCurrentPackageModel(in);
        }

        @Override
        public MyCurrentPackageModel[] newArray(int size) {
            return new MyCurrentPackageModel[size];
        }
    };

    public String getImageUrl() {
        return mImageUrl;
    }

    public List<LinkModel> getLinks() {
        return mLinks;
    }

    public String getPurchaseType() {
        return mPurchaseType;
    }

    public long getRemainingDays() {
        return mRemainingDays;
    }

    public boolean isCanBuy() {
        return mCanBuy;
    }

    public String getTitle() {
        return mTitle;
    }
}
