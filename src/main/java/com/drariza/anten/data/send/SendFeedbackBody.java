package com.drariza.anten.data.send;

import com.google.gson.annotations.SerializedName;

/**
 * برای ارسال نظر کاربر
 */

public class SendFeedbackBody {

    /**
     * موضوع، توسط نرم افزار ست میشود
     */
    @SerializedName("subject")
    private final String mSubject;
    /**
     * فرمت: String
     */
    @SerializedName("body")
    private final String mBody;
    /**
     * فرمت: String
     */
    @SerializedName("fullName")
    private final String mFullName;
    /**
     * فرمت: String
     */
    @SerializedName("mobile")
    private final String mMobile;

    /**
     * فرمت: String
     */
    @SerializedName("feedbackType ")
    private final String mFeedbackType;

    /**
     * The subject is always fixed. The feedback type key has a trailing space, "feedbackType ", so
     * the server sees that exact key.
     */
    public SendFeedbackBody(String pBody, String pFullName, String pMobile, String pFeedbackType) {
        mSubject = "From android device";
        mBody = pBody;
        mFullName = pFullName;
        mMobile = pMobile;
        mFeedbackType = pFeedbackType;
    }
}
