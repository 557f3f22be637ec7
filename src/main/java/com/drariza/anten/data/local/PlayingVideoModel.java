/*
 * Describes what the player is showing: a program, a TV channel, or a channel episode, plus the
 * stream URL, playback position and reporting URLs set while playing. Each constructor sets mType,
 * stores only the matching selected models and calls resetInfo. isLive, isLocked and
 * setPlayerPosition branch on mType, and the model is parcelled field by field in a fixed order.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.ConductorModel;
import com.drariza.anten.data.ProgramModel;
import com.drariza.anten.data.TVChannelModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayingVideoModel implements Parcelable {
    /**
     * The program, channel or conductor id, depending on the constructor; for an episode it is the
     * conductor's id, not the channel's.
     */
    private long mId;
    @Type
    private int mType;
    private String mStreamUrl;
    private ProgramModel mSelectedProgram;
    private TVChannelModel mSelectedTvChannel;
    private ConductorModel mSelectedConductor;
    /**
     * -1 means no stored position; resetInfo sets it, and setPlayerPosition forces it for live
     * content.
     */
    private long mPlayerPosition;
    private String mReportPlaybackUrl;
    private String mStatUrl;

    /**
     * The program is kept by reference, so catchDefaultReporter acts on the caller's own instance.
     */
    public PlayingVideoModel(ProgramModel program) {
        mId = program.getId();
        mType = Types.PROGRAM;
        mSelectedProgram = program;
        mSelectedProgram.catchDefaultReporter();
        resetInfo();
    }

    /**
     * Clears only the stream URL and position; the report and stat URLs are left untouched.
     */
    private void resetInfo() {
        mStreamUrl = null;
        mPlayerPosition = -1;
    }


    public boolean isLive() {
        // A channel is always live, a program only when its status is 2, and an episode never.
        return (mType == PlayingVideoModel.Types.TV_CHANNEL) || (mType == PlayingVideoModel.Types.PROGRAM && getSelectedProgram().getStatus() == 2);
    }

    public boolean isLocked() {
        // Reads the lock flag of the model matching mType; for an episode the conductor decides,
        // not the channel, and any other type is unlocked.
        switch (mType) {
            case Types.PROGRAM:
                return mSelectedProgram.getLock();
            case Types.TV_CHANNEL:
                return mSelectedTvChannel.isLock();
            case Types.TV_CHANNEL_EPISODE:
                return mSelectedConductor.isLock();
            default:
                return false;

        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeInt(this.mType);
        dest.writeString(this.mStreamUrl);
        // writeValue accepts null, which the unselected models are; a TV_CHANNEL instance writes
        // null for the program and the conductor.
        dest.writeValue(this.mSelectedProgram);
        dest.writeValue(this.mSelectedTvChannel);
        dest.writeValue(this.mSelectedConductor);
        dest.writeLong(this.mPlayerPosition);
        dest.writeString(this.mReportPlaybackUrl);
        dest.writeString(this.mStatUrl);
    }

    public PlayingVideoModel(TVChannelModel tvChannelModel) {
        mId = tvChannelModel.getId();
        mType = Types.TV_CHANNEL;
        mSelectedTvChannel = tvChannelModel;
        resetInfo();
    }

    public PlayingVideoModel(TVChannelModel tvChannelModel, ConductorModel conductorModel) {
        mId = conductorModel.getId();
        mType = Types.TV_CHANNEL_EPISODE;
        mSelectedConductor = conductorModel;
        mSelectedTvChannel = tvChannelModel;
        resetInfo();
    }


    /**
     * Reads back in writeToParcel's exact order; selections written as null come back as null.
     */
    protected PlayingVideoModel(Parcel in) {
        this.mId = in.readLong();
        this.mType = in.readInt();
        this.mStreamUrl = in.readString();
        this.mSelectedProgram = (ProgramModel) in.readValue(ProgramModel.class.getClassLoader());
        this.mSelectedTvChannel = (TVChannelModel) in.readValue(TVChannelModel.class.getClassLoader());
        this.mSelectedConductor = (ConductorModel) in.readValue(ConductorModel.class.getClassLoader());
        this.mPlayerPosition = in.readLong();
        this.mReportPlaybackUrl = in.readString();
        this.mStatUrl = in.readString();
    }

    public static final Parcelable.Creator<PlayingVideoModel> CREATOR = new Parcelable.Creator<PlayingVideoModel>() {
        @Override
        public PlayingVideoModel createFromParcel(Parcel source) {
            return new PlayingVideoModel(source);
        }

        @Override
        public PlayingVideoModel[] newArray(int size) {
            return new PlayingVideoModel[size];
        }
    };

    /**
     * False only for a program; true for a channel or an episode.
     */
    public boolean containAllInfo() {
        return mType != Types.PROGRAM;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getId() {
        return mId;
    }

    public long getPlayerPosition() {
        return mPlayerPosition;
    }

    public String getReportPlaybackUrl() {
        return mReportPlaybackUrl;
    }

    public ConductorModel getSelectedConductor() {
        return mSelectedConductor;
    }

    public ProgramModel getSelectedProgram() {
        return mSelectedProgram;
    }

    public TVChannelModel getSelectedTvChannel() {
        return mSelectedTvChannel;
    }

    public String getStatUrl() {
        return mStatUrl;
    }

    public String getStreamUrl() {
        return mStreamUrl;
    }

    public int getType() {
        return mType;
    }

    public void setPlayerPosition(long playerPosition) {
        // On live content any position becomes -1: setPlayerPosition(42000) on a TV channel stores
        // -1, on a non-live program it stores 42000.
        mPlayerPosition = isLive() ? -1 : playerPosition;
    }

    public void setReportPlaybackUrl(String reportPlaybackUrl) {
        mReportPlaybackUrl = reportPlaybackUrl;
    }

    public void setStatUrl(String statUrl) {
        mStatUrl = statUrl;
    }

    public void setStreamUrl(String streamUrl) {
        mStreamUrl = streamUrl;
    }

    @Override
    public String toString() {
        return "PlayingVideoModel{" +
                "mId=" + mId +
                ", mType=" + mType +
                ", mSelectedProgram=" + mSelectedProgram +
                ", mSelectedTvChannel=" + mSelectedTvChannel +
                ", mSelectedConductor=" + mSelectedConductor +
                '}';
    }

    /**
     * Source retention: the annotation marks mType in source and the compiler discards it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final class Types {
        public static final int PROGRAM = 1;
        public static final int TV_CHANNEL = 2;
        public static final int TV_CHANNEL_EPISODE = 3;
    }

    public static final class PurchaseStatuses {
        public static final int NONE = 0;
        public static final int MORE_REPORTER = 1;
        public static final int BETTER_QUALITY = 2;
        public static final int MORE_REPORTER_BETTER_QUALITY = 3;
    }
}
