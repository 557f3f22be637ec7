/*
 * Describes one selectable video track or quality option, with its size, group and track indices,
 * and lock and selection flags, and can be written to and rebuilt from a Parcel. Identity rests
 * only on mId, which is built from the group index and a title, so equals and hashCode ignore
 * size, lock and selection. The title and the selection flag can change after construction; all
 * other fields are final.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.response.SubStreamModel;

import java.util.Objects;

public class TrackInfoModel implements Parcelable {

    private final String mId;
    private final int mWidth;
    private final int mHeight;
    private String mTitle;
    private final int mGroupIndex;
    private final int mTrackIndex;
    private final boolean mIsHD;
    private final boolean mIsLock;
    private boolean mIsSelected;

    public TrackInfoModel(int width,
                          int height,
                          String title,
                          int groupIndex,
                          int trackIndex,
                          boolean isLock, SubStreamModel subStreamModel) {
        // Takes the selection flag from subStreamModel, so that argument must not be null.
        this(
                width,
                height,
                title,
                groupIndex,
                trackIndex,
                isLock, subStreamModel.isSelected());
    }


    public TrackInfoModel(int width,
                          int height,
                          String title,
                          int groupIndex,
                          int trackIndex,
                          boolean isLock, boolean isSelected) {

        // Example: group 2 and title 720p give the id 2-720p.
        mId = groupIndex + "-" + title;
        mWidth = width;
        mHeight = height;
        mTitle = title;
        mGroupIndex = groupIndex;
        mTrackIndex = trackIndex;
        mIsHD = false;
        mIsLock = isLock;
        mIsSelected = isSelected;

    }

    public TrackInfoModel(SubStreamModel subStreamModel) {
        // The id here uses the bare quality number: quality 720 gives id 0-720, title 720p and
        // height 720, so isHD is true. The title constructor with group 0 and title 720p would
        // give 0-720p, and the two would not be equal.
        mId = 0 + "-" + subStreamModel.getQualityType();
        mWidth = 0;
        mHeight = subStreamModel.getQualityType();
        mTitle = subStreamModel.getQualityType() + "p";
        mGroupIndex = 0;
        // Both indices are 0 here, so isAutoQuality is false for every track built from a
        // SubStreamModel.
        mTrackIndex = 0;
        mIsHD = false;
        mIsLock = subStreamModel.isLock();
        mIsSelected = subStreamModel.isSelected();

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrackInfoModel trackInfoModel = (TrackInfoModel) o;
        return mId.equals(trackInfoModel.mId);
    }

    public int getGroupIndex() {
        return mGroupIndex;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTrackIndex() {
        return mTrackIndex;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent in
        // sets and maps.
        return Objects.hash(mId);
    }

    public boolean isAutoQuality() {
        // Both indices must be -1; either one alone is not enough.
        return mTrackIndex == -1 && mGroupIndex == -1;
    }

    public boolean isFHD() {
        // Height alone decides: 1080 counts as FHD and 720 as HD, and any other height is neither.
        return mHeight == 1080;
    }

    public boolean isHD() {
        return mHeight == 720;
    }

    public boolean isLock() {
        return mIsLock;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setTitle(String mTitle) {
        // Changing the title does not update mId, so identity keeps the title given at
        // construction.
        this.mTitle = mTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field; the booleans go as
        // single bytes, 1 for true and 0 for false.
        dest.writeString(this.mId);
        dest.writeString(this.mTitle);
        dest.writeInt(this.mGroupIndex);
        dest.writeInt(this.mTrackIndex);
        dest.writeInt(this.mWidth);
        dest.writeInt(this.mHeight);
        dest.writeByte((byte) (this.mIsHD ? 1 : 0));
        dest.writeByte((byte) (this.mIsLock ? 1 : 0));
        dest.writeByte((byte) (this.mIsSelected ? 1 : 0));
    }

    protected TrackInfoModel(Parcel in) {
        this.mId = in.readString();
        this.mTitle = in.readString();
        this.mGroupIndex = in.readInt();
        this.mTrackIndex = in.readInt();
        this.mWidth = in.readInt();
        this.mHeight = in.readInt();
        // Any nonzero byte reads back as true.
        this.mIsHD = in.readByte() != 0;
        this.mIsLock = in.readByte() != 0;
        this.mIsSelected = in.readByte() != 0;
    }

    public static final Creator<TrackInfoModel> CREATOR = new Creator<TrackInfoModel>() {
        @Override
        public TrackInfoModel createFromParcel(Parcel source) {
            return new TrackInfoModel(source);
        }

        @Override
        public TrackInfoModel[] newArray(int size) {
            return new TrackInfoModel[size];
        }
    };
}
