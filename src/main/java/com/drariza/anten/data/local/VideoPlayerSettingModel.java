/*
 * Holds the state a player settings screen needs, built either from the currently playing video or
 * unpacked from a Parcel. The main constructor copies the live status, the economical-mode flag
 * and the default track and speed labels. It also pulls the economical row's visibility, title and
 * description from the selected program's quality config. writeToParcel, the Parcel constructor
 * and readFromParcel all walk the seven fields in one fixed order: three booleans as bytes, then
 * four strings.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoPlayerSettingModel implements Parcelable {

    private boolean isLive;
    private boolean isEconomicRowShown;
    private boolean isChecked;

    private String mSelectedTrackInfo;
    private String mSelectedSpeed;
    private String mEconomicalTitle;
    private String mEconomicalDescription;

    public VideoPlayerSettingModel(PlayingVideoModel playingVideoModel,
                                   boolean isEconomicalMode,
                                   String defaultTrackInfo,
                                   String defaultSpeed) {
        this.isLive = playingVideoModel.isLive();
        this.isChecked = isEconomicalMode;
        this.mSelectedTrackInfo = defaultTrackInfo;
        this.mSelectedSpeed = defaultSpeed;

        // With no selected program, the economical row is hidden and its title and description
        // stay null, so only isEconomicRowShown tells whether those two carry values.
        if (playingVideoModel.getSelectedProgram() != null) {
            this.isEconomicRowShown = playingVideoModel.getSelectedProgram()
                    .getPlayerQualityConfigModel().isVisible();
            this.mEconomicalTitle = playingVideoModel.getSelectedProgram()
                    .getPlayerQualityConfigModel().getTitle();
            this.mEconomicalDescription = playingVideoModel.getSelectedProgram()
                    .getPlayerQualityConfigModel().getDescription();
        } else {
            this.isEconomicRowShown = false;
        }

    }

    /**
     * Refills an existing instance using the same field order as writeToParcel and the Parcel
     * constructor. Any change to one of the three must be made to all of them, or the strings
     * shift into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.isLive = source.readByte() != 0;
        this.isEconomicRowShown = source.readByte() != 0;
        this.isChecked = source.readByte() != 0;
        this.mSelectedTrackInfo = source.readString();
        this.mSelectedSpeed = source.readString();
        this.mEconomicalTitle = source.readString();
        this.mEconomicalDescription = source.readString();
    }

    public static final Parcelable.Creator<VideoPlayerSettingModel> CREATOR =
            new Parcelable.Creator<VideoPlayerSettingModel>() {
                @Override
                public VideoPlayerSettingModel createFromParcel(Parcel in) {
                    return new VideoPlayerSettingModel(in);
                }

                @Override
                public VideoPlayerSettingModel[] newArray(int size) {
                    return new VideoPlayerSettingModel[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEconomicRowShown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.mSelectedTrackInfo);
        dest.writeString(this.mSelectedSpeed);
        dest.writeString(this.mEconomicalTitle);
        dest.writeString(this.mEconomicalDescription);
    }

    protected VideoPlayerSettingModel(Parcel in) {
        this.isLive = in.readByte() != 0;
        this.isEconomicRowShown = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.mSelectedTrackInfo = in.readString();
        this.mSelectedSpeed = in.readString();
        this.mEconomicalTitle = in.readString();
        this.mEconomicalDescription = in.readString();
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isEconomicRowShown() {
        return isEconomicRowShown;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getSelectedTrackInfo() {
        return mSelectedTrackInfo;
    }

    public String getSelectedSpeed() {
        return mSelectedSpeed;
    }

    public String getEconomicalTitle() {
        return mEconomicalTitle;
    }

    public String getEconomicalDescription() {
        return mEconomicalDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
