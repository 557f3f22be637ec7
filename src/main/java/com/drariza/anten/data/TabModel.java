/*
 * Describes one tab, with its code, title, icon and program type id, either read by Gson or built
 * in code with a code and title.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

public class TabModel {

    public String getCode() {
        return mCode;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getProgramTypeId() {
        return mProgramTypeId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setProgramTypeId(int programTypeId) {
        mProgramTypeId = programTypeId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @SerializedName("title")
    private String mTitle;
    @SerializedName("code")
    private String mCode;
    @SerializedName("icon")
    private String mIcon;
    @SerializedName("programTypeId")
    private int mProgramTypeId;

    /**
     * No-argument constructor, leaving every field at its default.
     */
    public TabModel() {
    }

    /**
     * Builds a tab in code; the icon stays null and programTypeId stays 0.
     */
    public TabModel(String code, String title) {
        mTitle = title;
        mCode = code;
    }

    /**
     * Fixed tab code strings to compare with getCode().
     */
    public static final class Code {
        public static final String ARCHIVE = "Archive";
        public static final String LIVE = "Live";
        public static final String TV = "Tv";
        public static final String PROFILE = "Profile";
    }
}
