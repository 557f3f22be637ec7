package com.drariza.anten.entity;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * item entity class
 */
public class ItemEntity implements Serializable {

    /**
     * All fields hold the raw JSON strings; even the flags isLive and isPlayable are kept as text,
     * not booleans.
     */
    private String id;
    private String title;
    private String subtitle;
    private String dateTime;
    private String currentTime;
    private String duration;
    private String anchor;
    private String panel;
    private String thumb;
    private String isLive;
    private String stream;
    private String isPlayable;

    public ItemEntity() {
    }

    /**
     * construct object from JSONObject
     *
     * @param jsonObj JSONObject
     */
    public ItemEntity(JSONObject jsonObj) {

        // A single try covers every key, so the first value that getString cannot read stops
        // parsing and leaves the later fields null.
        try {
            // Keys that are absent leave their field null, and the matching getter then returns "-".
            if (jsonObj.has("id"))
                setId(jsonObj.getString("id"));

            if (jsonObj.has("title"))
                setTitle(jsonObj.getString("title"));

            if (jsonObj.has("subtitle"))
                setSubtitle(jsonObj.getString("subtitle"));

            if (jsonObj.has("dateTime"))
                setDateTime(jsonObj.getString("dateTime"));

            if (jsonObj.has("currentTime"))
                setCurrentTime(jsonObj.getString("currentTime"));

            if (jsonObj.has("duration"))
                setDuration(jsonObj.getString("duration"));

            if (jsonObj.has("anchor"))
                setAnchor(jsonObj.getString("anchor"));

            if (jsonObj.has("panel"))
                setPanel(jsonObj.getString("panel"));

            if (jsonObj.has("isLive"))
                setIsLive(jsonObj.getString("isLive"));

            if (jsonObj.has("thumb"))
                setThumb(jsonObj.getString("thumb"));

            if (jsonObj.has("stream"))
                setStream(jsonObj.getString("stream"));

            if (jsonObj.has("isPlayable"))
                setIsPlayable(jsonObj.getString("isPlayable"));


        } catch (Exception ignore) {
            // Parse failures are only printed, so the caller always gets an object back, possibly
            // half filled.
            ignore.printStackTrace();
        }

    }

    /**
     * get item id
     *
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * set item id
     *
     * @param id id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * get program title
     *
     * @return title
     */
    public String getTitle() {
        // A JSON null read through getString arrives as the text "null"; it is shown as "-" here.
        // A field that was never set is still null and is shown as "-" too.
        return title == null || title.equals("null") ? "-" : title;
    }

    /**
     * set program title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * get program subtitle
     *
     * @return subtitle
     */
    public String getSubtitle() {
        // Same rule as getTitle: the text "null" becomes "-", and a null field also becomes "-".
        return subtitle == null || subtitle.equals("null") ? "-" : subtitle;
    }

    /**
     * set program subtitle
     *
     * @param subtitle subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * get program dateTime
     *
     * @return dateTime
     */
    public String getDateTime() {
        // Same rule as getTitle: the text "null" becomes "-", and a null field also becomes "-".
        return dateTime == null || dateTime.equals("null") ? "-" : dateTime;
    }

    /**
     * set program dateTime
     *
     * @param dateTime dateTime
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * get player currentTime
     *
     * @return currentTime
     */
    public String getCurrentTime() {
        return currentTime == null || currentTime.equals("null") ? "-" : currentTime;
    }

    /**
     * set player currentTime
     *
     * @param currentTime currentTime
     */
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * get program duration
     *
     * @return duration
     */
    public String getDuration() {
        return duration == null || duration.equals("null") ? "-" : duration;
    }

    /**
     * set program duration
     *
     * @param duration duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * get program anchor
     *
     * @return anchor
     */
    public String getAnchor() {
        return anchor == null || anchor.equals("null") ? "-" : anchor;
    }

    /**
     * set program anchor
     *
     * @param anchor anchor
     */
    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    /**
     * get program panel
     *
     * @return panel
     */
    public String getPanel() {
        return panel == null || panel.equals("null") ? "-" : panel;
    }

    /**
     * set program panel
     *
     * @param panel panel
     */
    public void setPanel(String panel) {
        this.panel = panel;
    }

    /**
     * get program thumb
     *
     * @return thumb
     */
    public String getThumb() {
        return thumb == null || thumb.equals("null") ? "-" : thumb;
    }

    /**
     * set program thumb
     *
     * @param thumb thumb
     */
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * get program isLive
     *
     * @return isLive
     */
    public String getIsLive() {
        // The "-" substitution also applies to the flag, so callers testing its value must allow
        // for "-" as well as the server's own values.
        return isLive == null || isLive.equals("null") ? "-" : isLive;
    }

    /**
     * set program isLive
     *
     * @param isLive isLive
     */
    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    /**
     * get program stream
     *
     * @return stream
     */
    public String getStream() {
        return stream == null || stream.equals("null") ? "-" : stream;
    }

    /**
     * set program stream
     *
     * @param stream stream
     */
    public void setStream(String stream) {
        this.stream = stream;
    }

    /**
     * get program isPlayable
     *
     * @return isPlayable
     */
    public String getIsPlayable() {
        // As with isLive, callers can receive "-" here rather than a flag value.
        return isPlayable == null || isPlayable.equals("null") ? "-" : isPlayable;
    }

    /**
     * set program isPlayable
     *
     * @param isPlayable isPlayable
     */
    public void setIsPlayable(String isPlayable) {
        this.isPlayable = isPlayable;
    }
}
