/*
 * Turns the economical part of a VideoPlayerSettingModel into a settings row of fixed type 102.
 * The checked flag, title and description are copied at construction, so later changes to the
 * source, such as a readFromParcel, are not reflected here.
 */
package com.drariza.anten.data.local;

public class VideoSettingEconomicalModel extends PlayerSettingModel {
    private final boolean mIsChecked;
    private final String mEconomicalTitle;
    private final String mEconomicalDescription;

    public VideoSettingEconomicalModel(VideoPlayerSettingModel setting) {
        super(102);
        this.mIsChecked = setting.isChecked();
        this.mEconomicalTitle = setting.getEconomicalTitle();
        this.mEconomicalDescription = setting.getEconomicalDescription();
    }

    public String getEconomicalDescription() {
        return mEconomicalDescription;
    }

    public String getEconomicalTitle() {
        return mEconomicalTitle;
    }

    public boolean isChecked() {
        return mIsChecked;
    }
}
