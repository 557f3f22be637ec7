/*
 * Holds a url and a "_links" list parsed from JSON, and resolves the playback-report and
 * statistics endpoints from that list. Each resolver passes mLinks and a LinkModel.Types relation
 * constant to LinkUtils.getUrlByRelation on every call, so results follow whatever list is
 * currently held.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

import h4.LinkUtils;

import java.util.List;

public class BaseUrlAccess {

    @SerializedName("url")
    private String mUrl;

    /**
     * Protected, so subclasses can reach the list that every resolver below looks in.
     */
    @SerializedName(value = "_links")
    protected List<LinkModel> mLinks;

    private String mReportPlayUrl;
    private String mStatUrl;

    public List<LinkModel> getLinks() {
        return mLinks;
    }

    public String getReportPlayUrl() {
        return LinkUtils.getUrlByRelation(mLinks, LinkModel.Types.REPORT_PLAYBACK);
    }

    /**
     * Asks for the "report-playback" relation, which is a different string from the one
     * getReportPlayUrl uses.
     */
    public String getReportPlayUrlTV() {
        return LinkUtils.getUrlByRelation(mLinks, LinkModel.Types.REPORT_PLAYBACK_TV);
    }

    public String getStatUrl() {
        return LinkUtils.getUrlByRelation(mLinks, LinkModel.Types.STATISTICS);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setReportPlayUrl(String reportPlayUrl) {
        this.mReportPlayUrl = reportPlayUrl;
    }

    public void setStatUrl(String mStatUrl) {
        this.mStatUrl = mStatUrl;
    }
}
