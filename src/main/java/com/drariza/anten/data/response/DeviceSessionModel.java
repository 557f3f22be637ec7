/*
 * One device session from a response, filled by Gson. It holds ids, the platform, two
 * register-date strings, and flags for access and for whether it is the current device.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class DeviceSessionModel {

    @SerializedName("id")
    private long mId;

    @SerializedName("udid")
    private String mUdid;

    @SerializedName("userId")
    private long mUserId;

    @SerializedName("platform")
    private String mPlatform;

    @SerializedName("registerDate")
    private String mRegisterDate;

    /**
     * Kept beside registerDate as a second string from the same response; both are returned
     * exactly as given, with no parsing.
     */
    @SerializedName("rawRegisterDate")
    private String mRawRegisterDate;

    @SerializedName("hasAccess")
    private boolean mHasAccess;

    @SerializedName("current")
    private boolean mCurrent;

    public long getId() {
        return mId;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getRawRegisterDate() {
        return mRawRegisterDate;
    }

    public String getRegisterDate() {
        return mRegisterDate;
    }

    public String getUdid() {
        return mUdid;
    }

    public long getUserId() {
        return mUserId;
    }

    public boolean isCurrent() {
        return mCurrent;
    }

    public boolean isHasAccess() {
        return mHasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.mHasAccess = hasAccess;
    }

    /**
     * Sets the same field as setHasAccess, so a local change to access shows up through
     * isHasAccess without a new response.
     */
    public void updateAccess(boolean hasAccess){
        this.mHasAccess = hasAccess;
    }
}
