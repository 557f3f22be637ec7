/*
 * Holds a program status's title, text, description and bullet color, with the color text turned
 * into an Android color int on demand.
 */
package com.drariza.anten.data;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class ProgramStatusModel extends BaseModel {
    /**
     * Parses the color text once and caches the result. Null or unparseable text makes
     * Color.parseColor throw, and the catch stores 0, so a bad value is never parsed again.
     * "#FF0000" gives 0xFFFF0000.
     */
    public int getBulletColor() {
        if (mBulletColor == null) {
            try {
                mBulletColor = Color.parseColor(mBulletColorText);
            } catch (Exception e) {
                mBulletColor = 0;
            }
        }
        return mBulletColor;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public String getTitle() {
        return mTitle;
    }

    @SerializedName("title")
    private String mTitle;
    @SerializedName("text")
    private String mText;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("bulletColor")
    private String mBulletColorText;

    /**
     * Null means not parsed yet, as distinct from a cached 0 after a failed parse.
     */
    private Integer mBulletColor;

    @Override
    public String toString() {
        // mBulletColor prints as null until getBulletColor has run once.
        return "ProgramStatusModel{" +
                "mTitle='" + mTitle + '\'' +
                ", mText='" + mText + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mBulletColor=" + mBulletColor +
                ", mId=" + mId +
                '}';
    }
}
