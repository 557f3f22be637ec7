/*
 * Holds an iframe source URL and an rpl string, both parsed from JSON, and makes them Parcelable.
 * Both sides of the parcel use the same order with sourceUrl first, so the two strings do not swap
 * across a round trip.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IframeModel implements Parcelable {

    @SerializedName("sourceUrl")
    private String sourceUrl;

    @SerializedName("rpl")
    private String rpl;

    /**
     * Must read in writeToParcel's order: sourceUrl, then rpl.
     */
    protected IframeModel(Parcel in) {
        sourceUrl = in.readString();
        rpl = in.readString();
    }

    public static final Creator<IframeModel> CREATOR = new Creator<IframeModel>() {
        @Override
        public IframeModel createFromParcel(Parcel in) {
            return new IframeModel(in);
        }

        @Override
        public IframeModel[] newArray(int size) {
            return new IframeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sourceUrl);
        dest.writeString(rpl);
    }

    public String getRpl() {
        return rpl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }
}
