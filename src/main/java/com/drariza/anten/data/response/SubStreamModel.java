/*
 * Describes one quality variant of a stream. Its quality type and lock flag come from JSON via
 * Gson, while the selected flag is local state set through setSelected. Instances travel as
 * Parcelables, and the Parcel constructor reads lock, selected and quality type in the same order
 * writeToParcel writes them.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubStreamModel implements Parcelable {

    @SerializedName("lock")
    private boolean mLock;
    @SerializedName("qualityType")
    private int mQualityType;
    /**
     * Has no JSON key annotation, so it starts false until setSelected changes it. It is still
     * kept across parceling, written as its own byte after the lock byte.
     */
    private boolean mIsSelected = false;

    protected SubStreamModel(Parcel in) {
        mLock = in.readByte() != 0;
        mIsSelected = in.readByte() != 0;
        this.mQualityType = in.readInt();
    }

    public static final Creator<SubStreamModel> CREATOR = new Creator<SubStreamModel>() {
        @Override
        public SubStreamModel createFromParcel(Parcel in) {
            return new SubStreamModel(in);
        }

        @Override
        public SubStreamModel[] newArray(int size) {
            return new SubStreamModel[size];
        }
    };

    public int getQualityType() {
        return mQualityType;
    }

    public boolean isLock() {
        return mLock;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setLock(boolean mLock) {
        this.mLock = mLock;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mLock ? 0x01 : 0x00));
        dest.writeByte((byte) (mIsSelected ? 0x01 : 0x00));
        dest.writeInt(this.mQualityType);
    }
}
