/*
 * Gson body pairing an issue item id with free text, sent as issueItemId and body.
 */
package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

public class ReportIssueModel {

    @SerializedName("issueItemId")
    private long mId;
    @SerializedName("body")
    private String mBody;

    public ReportIssueModel(long pId, String pBody) {
        mId = pId;
        mBody = pBody;
    }
}
