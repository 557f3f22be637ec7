/*
 * A playback speed value paired with its display title, which can be passed through a Parcel.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoSpeedModel implements Parcelable {
    private String mTitle;
    private float mValue;

    public VideoSpeedModel(float value, String title) {
        this.mTitle = title;
        this.mValue = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoSpeedModel that = (VideoSpeedModel) o;

        return Float.compare(that.mValue, mValue) == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value is written first and the title second; the Parcel constructor reads them back
        // in that same order.
        dest.writeFloat(this.mValue);
        dest.writeString(this.mTitle);
    }

    protected VideoSpeedModel(Parcel in) {
        this.mValue = in.readFloat();
        this.mTitle = in.readString();
    }

    public static final Parcelable.Creator<VideoSpeedModel> CREATOR = new Parcelable.Creator<VideoSpeedModel>() {
        @Override
        public VideoSpeedModel createFromParcel(Parcel source) {
            return new VideoSpeedModel(source);
        }

        @Override
        public VideoSpeedModel[] newArray(int size) {
            return new VideoSpeedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public float getValue() {
        return mValue;
    }
}
