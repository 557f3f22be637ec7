/*
 * Holds a program error's status code, optional server message and start time, plus a title,
 * description and image id set for display through setUiInfo. A status of 0 marks the instance as
 * a null object, and a ProgramStatusModel can be attached later through setStatusModel.
 */
package com.drariza.anten.data;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProgramErrorModel {

    @SerializedName("message")
    private String mMessage;

    @SerializedName("status")
    private int mStatus;

    @SerializedName("startAt")
    private Date mStartAt;

    private ProgramStatusModel mStatusModel;

    private int mErrorImage;
    private String mErrorTitle;
    private String mErrorDescription;


    public ProgramErrorModel(int status, Date startAt) {
        this.mStatus = status;
        this.mStartAt = startAt;
    }

    /**
     * Replaces all three display values at once; mMessage has no setter here and is filled only
     * from the JSON key message.
     */
    public void setUiInfo(String title, String description, int errorImage) {
        this.mErrorTitle = title;
        this.mErrorDescription = description;
        this.mErrorImage = errorImage;
    }

    public String getMessage() {
        return mMessage;
    }

    public Date getStartAt() {
        return mStartAt;
    }

    public int getStatus() {
        return mStatus;
    }

    public ProgramStatusModel getStatusModel() {
        return mStatusModel;
    }

    /**
     * Only the status decides this: new ProgramErrorModel(0, someDate) reports true even though a
     * start time is set.
     */
    public boolean isNullObject() {
        return mStatus == 0;
    }

    public void setStatusModel(ProgramStatusModel statusModel) {
        mStatusModel = statusModel;
    }
}
