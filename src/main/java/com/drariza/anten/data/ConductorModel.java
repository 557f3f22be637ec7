/*
 * Represents one program entry: its start text, duration, title and description, flags for current
 * program, episode availability and lock, plus date and time strings set after parsing. It is
 * Parcelable, and its Parcel constructor and writeToParcel share one fixed order of nine values.
 * isPlaying matches the entry against a PlayingVideoModel using the mId inherited from BaseModel.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.local.PlayingVideoModel;
import com.google.gson.annotations.SerializedName;

public class ConductorModel extends BaseModel {

    @SerializedName("persianStartAt")
    private String mPersianStartAt;

    @SerializedName("duration")
    private String mDuration;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("currentProgram")
    private boolean mCurrentProgram;

    @SerializedName("hasEpisode")
    private boolean mHasEpisode;

    @SerializedName("lock")
    private boolean mLock;

    /**
     * Filled through setDate and setTime and carried with the other fields through parcels.
     */
    private String mDate;
    private String mTime;

    /**
     * Reads nine values in writeToParcel's order; each boolean comes back from one byte, where any
     * nonzero byte means true. The lock flag is read last even though it is declared earlier, to
     * match the write order.
     */
    protected ConductorModel(Parcel in) {
        mPersianStartAt = in.readString();
        mDuration = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        mCurrentProgram = in.readByte() != 0;
        mHasEpisode = in.readByte() != 0;
        mDate = in.readString();
        mTime = in.readString();
        mLock = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ConductorModel> CREATOR = new Parcelable.Creator<ConductorModel>() {
        @Override
        public ConductorModel createFromParcel(Parcel in) {
            return new ConductorModel(in);
        }

        @Override
        public ConductorModel[] newArray(int size) {
            return new ConductorModel[size];
        }
    };

    public String getDate() {
        return mDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getPersianStartAt() {
        return mPersianStartAt;
    }

    public String getTime() {
        return mTime;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isCurrentProgram() {
        return mCurrentProgram;
    }

    public boolean isHasEpisode() {
        return mHasEpisode;
    }

    public boolean isLock() { return mLock; }

    public void setDate(String date) {
        mDate = date;
    }

    public void setTime(String time) {
        mTime = time;
    }

    /**
     * Booleans go out as 1 or 0 bytes; keep this sequence in step with the Parcel constructor,
     * with lock last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPersianStartAt);
        dest.writeString(mDuration);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeByte((byte) (mCurrentProgram ? 1 : 0));
        dest.writeByte((byte) (mHasEpisode ? 1 : 0));
        dest.writeString(mDate);
        dest.writeString(mTime);
        dest.writeByte((byte) (mLock ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Includes only the title, episode flag, date and time.
     */
    @Override
    public String toString() {
        return "ConductorModel{" +
                ", mTitle='" + mTitle + '\'' +
                ", mHasEpisode=" + mHasEpisode +
                ", mDate='" + mDate + '\'' +
                ", mTime='" + mTime + '\'' +
                '}';
    }

    // type 3: this conductor is the selected one; type 2: the current program is playing
    public boolean isPlaying(PlayingVideoModel playingVideoModel){
        // && binds tighter than ||, so this reads (type 3 and same id) or (type 2 and current
        // program), and a null model gives false. For example, type 2 with isCurrentProgram false
        // gives false; type 3 whose selected conductor id equals mId gives true whatever
        // currentProgram is. The type 3 branch calls getSelectedConductor().getId(), so that case
        // needs a selected conductor.
        return playingVideoModel!=null &&
                ((playingVideoModel.getType() == 3 && playingVideoModel.getSelectedConductor().getId() == mId)
                || playingVideoModel.getType() == 2 && isCurrentProgram());

    }
}
