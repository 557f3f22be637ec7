/*
 * Holds one message parsed from JSON: body, cover image, read flag, publish date, title and upper
 * title. The fuzzy date string is not parsed. The caller sets it through setFuzzyDate, so
 * getFuzzyDate returns null until then.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MessageModel extends BaseModel {

    @SerializedName("body")
    private String mBody;

    @SerializedName("cover")
    private String mCover;

    @SerializedName("isRead")
    private boolean mIsRead;

    @SerializedName("publishDate")
    private Date mPublishDate;

    @SerializedName("title")
    private String mTitle;

    /**
     * Bound to the JSON key "upperTitle" and exposed through getUppterTitle.
     */
    @SerializedName("upperTitle")
    private String mUppterTitle;

    /**
     * Display text for the date, set through setFuzzyDate; null until it is set.
     */
    private String mFuzzyDate;

    public String getBody() {
        return mBody;
    }

    public String getCover() {
        return mCover;
    }

    public String getFuzzyDate() {
        return mFuzzyDate;
    }

    public Date getPublishDate() {
        return mPublishDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUppterTitle() {
        return mUppterTitle;
    }

    public boolean isRead() {
        return mIsRead;
    }

    public void setFuzzyDate(String fuzzyDate) {
        mFuzzyDate = fuzzyDate;
    }
}
