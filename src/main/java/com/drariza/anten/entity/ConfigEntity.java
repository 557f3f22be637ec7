/*
 * Holds the app configuration that Gson reads from JSON. Each field is filled from the key named
 * in its SerializedName. Because the class has a no-argument constructor, keys missing from the
 * JSON keep the defaults set in the field initializers and the constructor. Most values are plain
 * strings passed through unchanged. Two getters derive values: getPlayReportDuration turns a
 * seconds string into milliseconds, and getSmsCenters puts a fallback entry into an empty list.
 * activeTabs gets no default and stays null unless the JSON or setActiveTabs supplies it.
 */
package com.drariza.anten.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ConfigEntity {
    @SerializedName("apiUrl")
    private String apiUrl = "";

    @SerializedName("appLogoImage")
    private String appLogoImage = "";

    @SerializedName("firstPageImage")
    private String firstPageImage = "";

    @SerializedName("registrationPageImage")
    private String registrationPageImage = "";

    @SerializedName("activationPageImage")
    private String activationPageImage = "";

    @SerializedName("editProfileImage")
    private String editProfileImage = "";

    @SerializedName("aboutUsContent")
    private String aboutUsContent = "";


    @SerializedName("contactUsContent")
    private String contactUsContent = "";

    /**
     * Kept as the raw string from JSON; no parsing to boolean happens in this class.
     */
    @SerializedName("showListLockIcon")
    private String showListLockIcon = "";

    @SerializedName("showFeaturedPrograms")
    private String showFeaturedPrograms = "";

    /**
     * A count of seconds kept as a string; getPlayReportDuration converts it to milliseconds.
     */
    @SerializedName("playReportDuration")
    private String playReportDuration = "";

    @SerializedName("appLogoGray")
    private String appLogoGray = "";

    @SerializedName("appLogoHeader")
    private String appLogoHeader = "";

    @SerializedName("minBitRate")
    private String minBitRate = "";

    public String getRegistrationText() {
        return registrationText;
    }

    public void setRegistrationText(String registrationText) {
        this.registrationText = registrationText;
    }

    @SerializedName("registrationText")
    private String registrationText = "";

    public String getMultiSessionErrorMessage() {
        return multiSessionErrorMessage;
    }

    public void setMultiSessionErrorMessage(String multiSessionErrorMessage) {
        this.multiSessionErrorMessage = multiSessionErrorMessage;
    }

    @SerializedName("multiSessionErrorMessage")
    private String multiSessionErrorMessage = "";

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("activationCodeLength")
    private int activationCodeLength = 0;

    public String getActivationPageText() {
        return activationPageText;
    }

    public void setActivationPageText(String activationPageText) {
        this.activationPageText = activationPageText;
    }

    @SerializedName("activationPageText")
    private String activationPageText = "";

    public String getBazarPoll() {
        return bazarPoll;
    }

    public void setBazarPoll(String bazarPoll) {
        this.bazarPoll = bazarPoll;
    }

    /**
     * Field initializers run before the constructor body, and the constructor then calls
     * setBazarPoll(""). So a newly built instance holds "", not "false", unless the JSON supplies
     * the key.
     */
    @SerializedName("bazarPoll")
    private String bazarPoll = "false";

    @SerializedName("activeTypes")
    private ArrayList<ActiveTypeEntity> activeTypes;

    /**
     * The constructor never sets this field, so it is null when the key is absent. Callers of
     * getActiveTabs must handle null.
     */
    @SerializedName("activeTabs")
    private ArrayList<ActiveTabEntity> activeTabs;


    /**
     * The constructor sets an empty Vector here, and getSmsCenters fills it lazily when it is
     * empty.
     */
    @SerializedName("smsCenters")
    private List<String> smsCenters;

    /**
     * Has no initializer; the constructor sets it to 14.
     */
    @SerializedName("catchupLimit")
    private int catchupLimit;

    @SerializedName("googleAnalyticsId")
    private String googleAnalyticsId;

    /**
     * Field initializers have already run, so most setter calls below store the value the field
     * already holds. The calls that change state are the ones for smsCenters, activeTypes,
     * bazarPoll, catchupLimit and googleAnalyticsId. Every setter is a plain assignment, so the
     * order of the calls does not matter.
     */
    public ConfigEntity() {
        setApiUrl(apiUrl);
        setAppLogoImage(appLogoImage);
        setFirstPageImage(firstPageImage);
        setRegistrationPageImage(registrationPageImage);
        setActivationPageImage(activationPageImage);
        setEditProfileImage(editProfileImage);
        setAboutUsContent(aboutUsContent);
        setContactUsContent(contactUsContent);
        setShowListLockIcon(showListLockIcon);
        setShowFeaturedPrograms(showFeaturedPrograms);
        setPlayReportDuration(playReportDuration);
        setSmsCenters(new Vector<String>());
        setAppLogoGray(appLogoGray);
        setAppLogoHeader(appLogoHeader);
        setMinBitRate(minBitRate);
        setMultiSessionErrorMessage(multiSessionErrorMessage);
        setActiveTypes(new ArrayList<ActiveTypeEntity>());
        setActivationCodeLength(activationCodeLength);
        setActivationPageText(activationPageText);
        // Replaces the initializer's "false" with "".
        setBazarPoll("");
        setCatchupLimit(14);
        setGoogleAnalyticsId("");
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getAppLogoImage() {
        return appLogoImage;
    }

    public void setAppLogoImage(String appLogoImage) {
        this.appLogoImage = appLogoImage;
    }

    public String getFirstPageImage() {
        return firstPageImage;
    }

    public void setFirstPageImage(String firstPageImage) {
        this.firstPageImage = firstPageImage;
    }

    public String getRegistrationPageImage() {
        return registrationPageImage;
    }

    public void setRegistrationPageImage(String registrationPageImage) {
        this.registrationPageImage = registrationPageImage;
    }

    public String getActivationPageImage() {
        return activationPageImage;
    }

    public void setActivationPageImage(String activationPageImage) {
        this.activationPageImage = activationPageImage;
    }

    public String getEditProfileImage() {
        return editProfileImage;
    }

    public void setEditProfileImage(String editProfileImage) {
        this.editProfileImage = editProfileImage;
    }

    public String getAboutUsContent() {
        return aboutUsContent;
    }

    public void setAboutUsContent(String aboutUsContent) {
        this.aboutUsContent = aboutUsContent;
    }

    public String getContactUsContent() {
        return contactUsContent;
    }

    public void setContactUsContent(String contactUsContent) {
        this.contactUsContent = contactUsContent;
    }

    public String getShowListLockIcon() {
        return showListLockIcon;
    }

    public void setShowListLockIcon(String showListLockIcon) {
        this.showListLockIcon = showListLockIcon;
    }

    public String getShowFeaturedPrograms() {
        return showFeaturedPrograms;
    }

    public void setShowFeaturedPrograms(String showFeaturedPrograms) {
        this.showFeaturedPrograms = showFeaturedPrograms;
    }

    /**
     * Returns milliseconds: null or empty gives the 10-second default, 10000, and "30" gives
     * 30000. Any text that Integer.valueOf cannot parse, even with surrounding spaces, throws
     * NumberFormatException.
     */
    public int getPlayReportDuration() {
        if (playReportDuration == null || playReportDuration.isEmpty())
            return Integer.valueOf("10") * 1000;
        else
            return Integer.valueOf(playReportDuration) * 1000;
    }

    public void setPlayReportDuration(String playReportDuration) {
        this.playReportDuration = playReportDuration;
    }

    /**
     * Changes the list it returns: if the list is empty it first adds the single entry "50000000",
     * so the result is never empty. It returns the live list, so a caller's changes affect this
     * object. The list must not be null, or size() throws a NullPointerException.
     */
    public List<String> getSmsCenters() {
        if (smsCenters.size() <= 0)
            smsCenters.add("50000000");
        return smsCenters;
    }

    /**
     * Stores the caller's list reference itself; getSmsCenters may later add to it.
     */
    public void setSmsCenters(List<String> smsCenters) {
        this.smsCenters = smsCenters;
    }

    public String getAppLogoGray() {
        return appLogoGray;
    }

    public void setAppLogoGray(String appLogoGray) {
        this.appLogoGray = appLogoGray;
    }

    public String getAppLogoHeader() {
        return appLogoHeader;
    }

    public void setAppLogoHeader(String appLogoHeader) {
        this.appLogoHeader = appLogoHeader;
    }

    public String getMinBitRate() {
        return minBitRate;
    }

    public void setMinBitRate(String minBitRate) {
        this.minBitRate = minBitRate;
    }

    /**
     * Returns the live list; it starts empty because of the constructor, and is not null unless
     * the JSON or the setter sets it so.
     */
    public ArrayList<ActiveTypeEntity> getActiveTypes() {
        return activeTypes;
    }

    public void setActiveTypes(ArrayList<ActiveTypeEntity> activeTypes) {
        this.activeTypes = activeTypes;
    }

    public int getActivationCodeLength() {
        return activationCodeLength;
    }

    public void setActivationCodeLength(int activationCodeLength) {
        this.activationCodeLength = activationCodeLength;
    }

    public ArrayList<ActiveTabEntity> getActiveTabs() {
        return activeTabs;
    }

    public void setActiveTabs(ArrayList<ActiveTabEntity> activeTabs) {
        this.activeTabs = activeTabs;
    }

    /**
     * Returns 14 unless the JSON or the setter supplies another value.
     */
    public int getCatchupLimit() {
        return catchupLimit;
    }

    public void setCatchupLimit(int catchupLimit) {
        this.catchupLimit = catchupLimit;
    }

    public String getGoogleAnalyticsId() {
        return googleAnalyticsId;
    }

    public void setGoogleAnalyticsId(String googleAnalyticsId) {
        this.googleAnalyticsId = googleAnalyticsId;
    }

    @Override
    public String toString() {
        return "ConfigEntity{" +
                "apiUrl='" + apiUrl + '\'' +
                ", appLogoImage='" + appLogoImage + '\'' +
                ", firstPageImage='" + firstPageImage + '\'' +
                ", registrationPageImage='" + registrationPageImage + '\'' +
                ", activationPageImage='" + activationPageImage + '\'' +
                ", editProfileImage='" + editProfileImage + '\'' +
                ", aboutUsContent='" + aboutUsContent + '\'' +
                ", contactUsContent='" + contactUsContent + '\'' +
                ", showListLockIcon='" + showListLockIcon + '\'' +
                ", showFeaturedPrograms='" + showFeaturedPrograms + '\'' +
                ", playReportDuration='" + playReportDuration + '\'' +
                ", appLogoGray='" + appLogoGray + '\'' +
                ", appLogoHeader='" + appLogoHeader + '\'' +
                ", minBitRate='" + minBitRate + '\'' +
                ", registrationText='" + registrationText + '\'' +
                ", multiSessionErrorMessage='" + multiSessionErrorMessage + '\'' +
                ", activationCodeLength=" + activationCodeLength +
                ", activationPageText='" + activationPageText + '\'' +
                ", bazarPoll='" + bazarPoll + '\'' +
                ", activeTypes=" + activeTypes +
                ", activeTabs=" + activeTabs +
                ", smsCenters=" + smsCenters +
                ", catchupLimit=" + catchupLimit +
                ", googleAnalyticsId='" + googleAnalyticsId + '\'' +
                '}';
    }
}
