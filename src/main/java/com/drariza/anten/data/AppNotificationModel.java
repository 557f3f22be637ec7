/*
 * Carries one in-app notification parsed by Gson: a title, message, banner, link, expiration date
 * and an optional program id. The link is the only value that can change after parsing, through
 * setLink.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AppNotificationModel {

    @SerializedName("banner")
    private String mBanner;

    @SerializedName("expirationDate")
    private Date mExpirationDate;

    @SerializedName("link")
    private String mLink;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("title")
    private String mTitle;

    /**
     * A boxed Long, so an absent programId stays null rather than 0; callers must check for null
     * before unboxing.
     */
    @SerializedName("programId")
    private Long programId;

    public String getBanner() {
        return mBanner;
    }

    public Date getExpirationDate() {
        return mExpirationDate;
    }

    public String getLink() {
        return mLink;
    }

    public String getMessage() {
        return mMessage;
    }

    public Long getProgramId() {
        return programId;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Replaces the parsed link; later getLink calls return the new value.
     */
    public void setLink(String link) {
        mLink = link;
    }
}
