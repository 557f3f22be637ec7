/*
 * Holds one program summary as read by Gson: identity, media strings, schedule strings, layout
 * data and status flags. Most strings start as "", so a missing key reads as empty rather than
 * null; thumbnail and layoutDataEntity have no default and stay null. Several getters clean up
 * time strings as they return them. They remove the text "null" and turn every 'T' into a space,
 * and getStartAt also blanks out quote characters and trims. setStartAt does the same cleanup,
 * minus the "null" removal, before storing.
 */
package com.drariza.anten.entity;

import com.google.gson.annotations.SerializedName;

public class SummaryProgramEntity {
    /**
     * These "" initializers take effect because Gson builds the object through the explicit
     * no-argument constructor.
     */
    @SerializedName("id")
    private String id = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("startAt")
    private String startAt = "";

    @SerializedName("duration")
    private String duration = "";

    @SerializedName("type")
    private String type = "";

    @SerializedName("status")
    private String status = "";

    @SerializedName("layout")
    private String layout = "";

    public SummaryProgramEntity() {
    }

    /**
     * Null when the layoutData key is absent.
     */
    @SerializedName("layoutData")
    private LayoutDataEntity layoutDataEntity;

    @SerializedName("streamStartAt")
    private String streamStartAt = "";

    @SerializedName("sportName")
    private String sportName = "";

    @SerializedName("upperTitle")
    private String upperTitle = "";

    @SerializedName("creationDate")
    private String creationDate = "";

    @SerializedName("isDisplayTimer")
    private boolean isDisplayTimer;

    @SerializedName("isLive")
    private boolean isLive;

    @SerializedName("isFeatured")
    private boolean isFeatured;

    @SerializedName("lock")
    private boolean lock;

    /**
     * Has no initializer, so it is null when the key is absent.
     */
    @SerializedName("thumbnail")
    private String thumbnail;


    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Removes every "null" substring, turns every 'T' into a space and every double quote into a
     * space, then trims. For example, a stored value of "null" comes back as "", and a value
     * wrapped in quotes comes back without them. Every capital T is replaced, not only a date-time
     * separator. A stored null throws a NullPointerException.
     */
    public String getStartAt() {
        return startAt.replace("null", "").replace("T", " ").replace('"', ' ').trim();
    }

    /**
     * Applies the same cleanup except the "null" removal, so the getter still strips that later. A
     * null argument throws a NullPointerException.
     */
    public void setStartAt(String startAt) {
        this.startAt = startAt.replace("T", " ").replace('"', ' ').trim();
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        // Maps null to "" so callers can compare without a null check.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIsLive() {
        return isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public boolean getLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getStreamStartAt() {
        // Removes "null" and replaces 'T' with a space, but unlike getStartAt it does not blank
        // out quotes or trim. A null value throws a NullPointerException.
        return streamStartAt.replace("null", "").replace("T", " ");
    }

    public void setStreamStartAt(String streamStartAt) {
        this.streamStartAt = streamStartAt;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getUpperTitle() {
        // Maps null to "".
        return upperTitle == null ? "" : upperTitle;
    }

    public void setUpperTitle(String upperTitle) {
        this.upperTitle = upperTitle;
    }

    public boolean getIsDisplayTimer() {
        return isDisplayTimer;
    }

    public void setIsDisplayTimer(boolean isDisplayTimer) {
        this.isDisplayTimer = isDisplayTimer;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public String getCreationDate() {
        // Cleans up the same way as getStreamStartAt: no quote removal and no trim.
        return creationDate.replace("null", "").replace("T", " ");
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public LayoutDataEntity getLayoutDataEntity() {
        return layoutDataEntity;
    }

    public void setLayoutDataEntity(LayoutDataEntity layoutDataEntity) {
        this.layoutDataEntity = layoutDataEntity;
    }

    @Override
    public String toString() {
        return "SummaryProgramEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", startAt='" + startAt + '\'' +
                ", duration='" + duration + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", layout='" + layout + '\'' +
                ", layoutDataEntity=" + layoutDataEntity +
                ", streamStartAt='" + streamStartAt + '\'' +
                ", sportName='" + sportName + '\'' +
                ", upperTitle='" + upperTitle + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", isDisplayTimer=" + isDisplayTimer +
                ", isLive=" + isLive +
                ", isFeatured=" + isFeatured +
                ", lock=" + lock +
                ", thumbnail='" + thumbnail + '\'' +
                '}';
    }
}
