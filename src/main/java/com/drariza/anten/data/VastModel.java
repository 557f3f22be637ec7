/*
 * Holds the parsed parts of one ad description: a media file URL, a click URL, a list of tracker
 * strings, a duration, a skip offset and a numeric kind from Types. Each field is written only
 * through its setter and read through its getter, so the object starts empty and is filled step by
 * step. Until the matching setter runs, a reader sees null URLs and list and zero numbers.
 */
package com.drariza.anten.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class VastModel {

    private String mClickUrl;
    private String mediaFileUrl;
    private int mType;
    private ArrayList<String> mVideoTrackers;
    private long mVideoDuration;
    private long mVideoSkipOffset;

    public String getClickUrl() {
        return mClickUrl;
    }

    public String getMediaFileUrl() {
        return mediaFileUrl;
    }

    public int getPassedDuration() {
        return mPassedDuration;
    }

    /**
     * Declared below its getter but still starts at 0, so getPassedDuration returns 0 until
     * setPassedDuration is called.
     */
    private int mPassedDuration = 0;

    public int getType() {
        return mType;
    }

    public long getVideoDuration() {
        return mVideoDuration;
    }

    public long getVideoSkipOffset() {
        return mVideoSkipOffset;
    }

    public ArrayList<String> getVideoTrackers() {
        return mVideoTrackers;
    }

    public void setClickUrl(String clickUrl) {
        mClickUrl = clickUrl;
    }

    public void setMediaFileUrl(String mediaFileUrl) {
        this.mediaFileUrl = mediaFileUrl;
    }

    public void setPassedDuration(int passedDuration) {
        mPassedDuration = passedDuration;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setVideoDuration(long videoDuration) {
        mVideoDuration = videoDuration;
    }

    public void setVideoSkipOffset(long videoSkipOffset) {
        mVideoSkipOffset = videoSkipOffset;
    }

    public void setVideoTrackers(ArrayList<String> videoTrackers) {
        mVideoTrackers = videoTrackers;
    }

    @Override
    public String toString() {
        // Leaves out the passed duration, so two models that differ only there print the same
        // text.
        return "VastModel{" +
                "mType=" + mType +
                ", mediaFileUrl='" + mediaFileUrl + '\'' +
                ", mVideoTrackers=" + mVideoTrackers +
                ", mVideoDuration=" + mVideoDuration +
                ", mVideoSkipOffset=" + mVideoSkipOffset +
                ", mClickUrl='" + mClickUrl + '\'' +
                '}';
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    public static final class Types {
        /**
         * -1 sets an unset kind apart from IMAGE (1) and VIDEO (2); a fresh model's mType is 0,
         * not UN_DEFINED, until setType runs.
         */
        public static final int UN_DEFINED = -1;
        public static final int IMAGE = 1;
        public static final int VIDEO = 2;
    }
}
