/*
 * Holds a gift result parsed from JSON: a flag for whether a gift exists, plus its code, message,
 * title and link. It is Parcelable so it can travel in Bundles or Intents. The Parcel constructor
 * reads the five values in the order writeToParcel writes them.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftModel implements Parcelable {

    /**
     * Bound to the JSON key "has" and exposed through isHas.
     */
    @SerializedName("has")
    private boolean mHas;

    @SerializedName("code")
    private String mCode;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("link")
    private String mLink;

    /**
     * The flag comes back from a single byte, where nonzero means true, matching the 1 or 0 that
     * writeToParcel writes first.
     */
    protected GiftModel(Parcel in) {
        mHas = in.readByte() != 0;
        mCode = in.readString();
        mMessage = in.readString();
        mTitle = in.readString();
        mLink = in.readString();
    }

    public static final Creator<GiftModel> CREATOR = new Creator<GiftModel>() {
        @Override
        public GiftModel createFromParcel(Parcel in) {
            return new GiftModel(in);
        }

        @Override
        public GiftModel[] newArray(int size) {
            return new GiftModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order (flag, code, message, title, link) identical to the Parcel constructor's
     * reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mHas ? 1 : 0));
        dest.writeString(mCode);
        dest.writeString(mMessage);
        dest.writeString(mTitle);
        dest.writeString(mLink);
    }

    public String getCode() {
        return mCode;
    }

    public String getLink() {
        return mLink;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isHas() {
        return mHas;
    }
}
