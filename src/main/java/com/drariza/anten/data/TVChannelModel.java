/*
 * Holds a TV channel's title, logo, thumbnail and lock flag, filled by Gson and passed between
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the four fields in
 * the same order. isPlaying decides whether the current video is this channel.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.local.PlayingVideoModel;
import com.google.gson.annotations.SerializedName;

public class TVChannelModel extends BaseModel {
    public static final Parcelable.Creator<TVChannelModel> CREATOR = new Parcelable.Creator<TVChannelModel>() {
        @Override
        public TVChannelModel createFromParcel(Parcel in) {
            return new TVChannelModel(in);
        }

        @Override
        public TVChannelModel[] newArray(int size) {
            return new TVChannelModel[size];
        }
    };

    /**
     * Reads title, logo, thumbnail and then the lock byte, the same order writeToParcel uses.
     */
    protected TVChannelModel(Parcel in) {
        mTitle = in.readString();
        mLogo = in.readString();
        mThumbnail = in.readString();
        mLock = in.readByte() != 0;
    }

    public String getLogo() {
        return mLogo;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isLock() {
        return mLock;
    }

    /**
     * A playing video counts as this channel only when its type is not a live program and the id
     * of its selected channel equals this model's id.
     */
    public boolean isPlaying(PlayingVideoModel playingVideoModel) {
        return playingVideoModel != null &&
                playingVideoModel.getType() != ProgramModel.Types.LIVE &&
                playingVideoModel.getSelectedTvChannel().getId() == getId();
    }

    @SerializedName("title")
    private String mTitle;

    @SerializedName("logo")
    private String mLogo;

    @SerializedName("thumbnail")
    private String mThumbnail;

    @SerializedName("lock")
    private boolean mLock;

    @Override
    public String toString() {
        return "TVChannelModel{" +
                "mTitle='" + mTitle + '\'' +
                ", mLogo='" + mLogo + '\'' +
                ", mThumbnail='" + mThumbnail + '\'' +
                ", mLock=" + mLock +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mLogo);
        dest.writeString(mThumbnail);
        // The lock flag is stored as one byte, 1 or 0, and read back as true for any non-zero
        // value.
        dest.writeByte((byte) (mLock ? 1 : 0));
    }
}
