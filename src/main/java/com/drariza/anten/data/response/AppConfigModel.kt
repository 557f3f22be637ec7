package com.drariza.anten.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The app settings of the init configuration: the service URLs, the tabs, contact details and
 * feature switches.
 */
@Keep
data class AppConfigModel(
    @SerializedName("authBaseUrl") val authBaseUrl: String?,
    @SerializedName("privateApiBaseUrl") val privateApiBaseUrl: String?,
    @SerializedName("filmUrl") val filmUrl: String?,
    @SerializedName("searchUrl") val searchUrl: String?,
    @SerializedName("dalmefenUrl") val dalmefenUrl: String?,
    @SerializedName("dalmefenCdnUrl") val dalmefenCdnUrl: String?,
    @SerializedName("varzesh3LiveScoreUrl") val varzesh3LiveScoreUrl: String?,
    @SerializedName("varzesh3SocketUrl") val varzesh3SocketUrl: String?,
    @SerializedName("varzesh3FeedUrl") val varzesh3FeedUrl: String?,
    @SerializedName("mainTabs") val mainTabs: List<MenuModel>?,
    @SerializedName("androidForceLogin") val androidForceLogin: Boolean = false,
    @SerializedName("showPoll") val mShowPoll: Boolean?,
    @SerializedName("promotion") val promotion: PromotionConfig?,
    @SerializedName("playReportDuration") val playReportDuration: Int = 0,
    @SerializedName("aboutUsContent") val aboutUsContent: String?,
    @SerializedName("privacyPolicies") val privacyPolicies: String?,
    @SerializedName("rulesConditions") val rulesConditions: String?,
    @SerializedName("activationCodeLength") val activationCodeLength: Int?,
    @SerializedName("fullNameMaxLength") val fullNameMaxLength: Int?,
    @SerializedName("contactPhoneNumber") val contactPhoneNumber: String?,
    @SerializedName("contactPhoneText") val contactPhoneText: String?,
    @SerializedName("contactWhatsApp") val contactWhatsApp: String?,
    @SerializedName("singleSubscriptionLink") val singleSubscriptionLink: String?,
    @SerializedName("feedbackDepartments") val feedbackDepartments: ArrayList<DepartmentModel>?,
    @SerializedName("devicesProfileEnabled") val devicesProfileEnabled: Boolean?,
    @SerializedName("favoriteEnabled") val favoriteEnabled: Boolean?,
)
