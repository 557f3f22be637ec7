/*
 * A settings row with a title, an icon and a current-state label, where the label is also checked
 * by QualityUtils for HD and full HD.
 */
package com.drariza.anten.data.local;

import h4.QualityUtils;

public class VideoSettingModel extends PlayerSettingModel {
    private int mTitle;
    private int mIcon;

    private String mCurrentState;

    private boolean isHD;
    private boolean isFHD;

    public VideoSettingModel(int title, int icon, @RowType int rowType, String label) {
        super(rowType);
        this.mTitle = title;
        this.mIcon = icon;
        this.mCurrentState = label;
        // Both flags are fixed once from the label at construction; isHdOrFhd is true when either
        // check passed.
        isHD = QualityUtils.isHd(label);
        isFHD = QualityUtils.isFhd(label);
    }

    public String getCurrentState() {
        return mCurrentState;
    }

    public int getIcon() {
        return mIcon;
    }

    public boolean getIsFHD() {
        return isFHD;
    }

    public boolean getIsHD() {
        return isHD;
    }

    public int getTitle() {
        return mTitle;
    }

    public boolean isHdOrFhd() {
        return isHD || isFHD;
    }

}
