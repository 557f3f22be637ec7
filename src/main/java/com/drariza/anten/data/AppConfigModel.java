/*
 * Holds app-wide settings that Gson parses from a JSON object, with each field bound to its key
 * through @SerializedName. Most getters return the parsed value as is, so an absent key comes back
 * as null, 0 or false. A few numeric and contact getters instead swap unset or non-positive values
 * for built-in defaults. getStatReportDuration chains to getPlayReportDuration, so an unset stat
 * interval takes on the play interval's effective value. Arrays and the department list are
 * returned as the same references held here, so caller changes show up in this object.
 */
package com.drariza.anten.data;

import android.text.TextUtils;

import com.drariza.anten.data.response.DepartmentModel;
import com.drariza.anten.data.response.OriginConfigModel;
import com.drariza.anten.data.response.PromotionConfig;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppConfigModel {

    @SerializedName("aboutUsContent")
    private String mAboutUsContent;

    @SerializedName("activationCodeLength")
    private int mActivationCodeLength;

    @SerializedName("activationPageImage")
    private String mActivationPageImage;

    @SerializedName("activationPageText")
    private String mActivationPageText;

    @SerializedName("activeTabs")
    private TabModel[] mActiveTabs;

    @SerializedName("apiUrl")
    private String mApiUrl;

    @SerializedName("appLogoGray")
    private String mAppLogoGray;

    @SerializedName("appLogoHeader")
    private String mAppLogoHeader;

    @SerializedName("appLogoImage")
    private String mAppLogoImage;

    /**
     * Starts at -1 so a missing cacheTime key stays distinct from an explicit 0; Gson builds this
     * class through its implicit no-arg constructor, which keeps this initializer when the key is
     * absent.
     */
    @SerializedName("cacheTime")
    private int mCatchTime = -1;

    @SerializedName("catchupLimit")
    private int mCatchupLimit;

    @SerializedName("contactEmailAddress")
    private String mContactEmailAddress;

    @SerializedName("contactPhoneNumber")
    private String mContactPhoneNumber;

    @SerializedName("contactPhoneText")
    private String mContactPhoneText;

    @SerializedName("mContactUsContent")
    private String mContactUsContent;

    @SerializedName("contactWhatsApp")
    private String mContactWhatsApp;

    @SerializedName("defaultProgramId")
    private int mDefaultProgramId;

    @SerializedName("devicesProfileEnabled")
    private boolean mDevicesProfileEnabled;

    @SerializedName("editProfileImage")
    private String mEditProfileImage;

    @SerializedName("favoriteEnabled")
    private boolean mFavoriteEnabled;

    @SerializedName("expandPlayerOnTvSelection")
    private boolean mExpandPlayerOnTvSelection;

    @SerializedName("feedbackDepartments")
    private ArrayList<DepartmentModel> mFeedbackDepartments;

    @SerializedName("firstPageImage")
    private String mFirstPageImage;

    @SerializedName("fullNameMaxLength")
    private int mFullNameMaxLength;

    @SerializedName("googleAnalyticsId")
    private String mGoogleAnalyticsId;

    @SerializedName("minBitRate")
    private int mMinBitRate;

    @SerializedName("originConfig")
    private OriginConfigModel mOriginConfigModel;

    @SerializedName("playReportDuration")
    private int mPlayReportDuration;

    @SerializedName("privacyPolicies")
    private String mPrivacyPolicies;

    @SerializedName("promotion")
    private PromotionConfig mPromotion;

    @SerializedName("registrationPageImage")
    private String mRegistrationPageImage;

    @SerializedName("registrationText")
    private String mRegistrationText;

    @SerializedName("rulesConditions")
    private String mRulesAndConditions;

    @SerializedName("showFeaturedPrograms")
    private boolean mShowFeaturedPrograms;

    /**
     * Bound to the JSON key "isPackagingSystemEnabled" and read back through
     * getShowPackagesButton.
     */
    @SerializedName("isPackagingSystemEnabled")
    private boolean mShowPackagesButton;

    /**
     * Bound to the JSON key "bazarPoll" and read back through isShowPoll.
     */
    @SerializedName("bazarPoll")
    private boolean mShowPoll;

    @SerializedName("singleSubscriptionLink")
    private String mSingleSubscriptionLink;

    @SerializedName("smsCenters")
    private String[] mSmsCenters;

    /**
     * Public, so it can be read directly, but a direct read skips the fallback that
     * getStatReportDuration applies.
     */
    @SerializedName("statReportDuration")
    public int mStatReportDuration;

    @SerializedName("authBaseUrl")
    private String authBaseUrl;

    public boolean expandPlayerOnTvSelection() {
        return mExpandPlayerOnTvSelection;
    }

    public String getAboutUsContent() {
        return mAboutUsContent;
    }

    /**
     * A missing key (0) or any non-positive value falls back to 5; for example, 0 gives 5 and 6
     * gives 6.
     */
    public int getActivationCodeLength() {
        return mActivationCodeLength <= 0 ? 5 : mActivationCodeLength;
    }

    public String getActivationPageImage() {
        return mActivationPageImage;
    }

    public String getActivationPageText() {
        return mActivationPageText;
    }

    /**
     * Returns the parsed array itself, or null when activeTabs was absent.
     */
    public TabModel[] getActiveTabs() {
        return mActiveTabs;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public String getAppLogoGray() {
        return mAppLogoGray;
    }

    public String getAppLogoHeader() {
        return mAppLogoHeader;
    }

    public String getAppLogoImage() {
        return mAppLogoImage;
    }

    public String getAuthBaseUrl() {
        return authBaseUrl;
    }

    /**
     * Only negative values fall back to 5, unlike the <= 0 checks nearby: a missing key keeps -1
     * and yields 5, while an explicit 0 is returned as 0.
     */
    public int getCatchTime() {
        return mCatchTime < 0 ? 5 : mCatchTime;
    }

    /**
     * Zero or negative becomes 14; for example, an absent key gives 14 and 7 gives 7.
     */
    public int getCatchupLimit() {
        return mCatchupLimit <= 0 ? 14 : mCatchupLimit;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a missing or blank address gives the built-in
     * fallback address.
     */
    public String getContactEmailAddress() {
        return TextUtils.isEmpty(mContactEmailAddress) ? "support@mail.example" : mContactEmailAddress;
    }

    /**
     * The number and its display text (below) fall back on their own, so one can be the default
     * while the other comes from the server.
     */
    public String getContactPhoneNumber() {
        return TextUtils.isEmpty(mContactPhoneNumber) ? "02155501234" : mContactPhoneNumber;
    }

    public String getContactPhoneText() {
        return TextUtils.isEmpty(mContactPhoneText) ? "(021) 55501234" : mContactPhoneText;
    }

    public String getContactUsContent() {
        return mContactUsContent;
    }

    /**
     * Falls back to "" rather than a fixed contact, so callers never get null here.
     */
    public String getContactWhatsApp() {
        return TextUtils.isEmpty(mContactWhatsApp) ? "" : mContactWhatsApp;
    }

    public int getDefaultProgramId() {
        return mDefaultProgramId;
    }

    public String getEditProfileImage() {
        return mEditProfileImage;
    }

    public ArrayList<DepartmentModel> getFeedbackDepartments() {
        return mFeedbackDepartments;
    }

    public String getFirstPageImage() {
        return mFirstPageImage;
    }

    public int getFullNameMaxLength() {
        return mFullNameMaxLength;
    }

    public String getGoogleAnalyticsId() {
        return mGoogleAnalyticsId;
    }

    public int getMinBitRate() {
        return mMinBitRate;
    }

    public OriginConfigModel getOriginConfigModel() {
        return mOriginConfigModel;
    }

    /**
     * Zero or negative becomes 30; this effective value also feeds getStatReportDuration.
     */
    public int getPlayReportDuration() {
        return mPlayReportDuration <= 0 ? 30 : mPlayReportDuration;
    }

    public String getPrivacyPolicies() {
        return mPrivacyPolicies;
    }

    public PromotionConfig getPromotion() {
        return mPromotion;
    }

    public String getRegistrationPageImage() {
        return mRegistrationPageImage;
    }

    public String getRegistrationText() {
        return mRegistrationText;
    }

    public String getRulesAndConditions() {
        return mRulesAndConditions;
    }

    public boolean getShowPackagesButton() {
        return mShowPackagesButton;
    }

    public String getSingleSubscriptionLink() {
        return mSingleSubscriptionLink;
    }

    public String[] getSmsCenters() {
        return mSmsCenters;
    }

    /**
     * A non-positive stat duration defers to getPlayReportDuration, which applies its own default:
     * both absent gives 30; stat 0 with play 45 gives 45; stat 20 gives 20 whatever the play
     * value.
     */
    public int getStatReportDuration() {
        return mStatReportDuration <= 0 ? getPlayReportDuration() : mStatReportDuration;
    }

    public boolean isDevicesProfileEnabled() {
        return mDevicesProfileEnabled;
    }

    public boolean isFavoriteEnabled() {
        return mFavoriteEnabled;
    }

    public boolean isShowFeaturedPrograms() {
        return mShowFeaturedPrograms;
    }

    public boolean isShowPoll() {
        return mShowPoll;
    }
}
