/*
 * Describes one server-supplied action link made of a relation name, a target URL and an HTTP
 * method, which Gson reads from the JSON keys rel, href and method. Types and Methods collect the
 * known string values for the relation and the method. Instances are immutable and use field-wise
 * equality and hashing. They pass between Android components as Parcelables, and writing and
 * reading must both use the order url, type, method.
 */
package com.drariza.anten.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionApiInfo implements Parcelable {

    @com.google.gson.annotations.SerializedName("rel")
    private final String type;
    @com.google.gson.annotations.SerializedName("href")
    private final String url;
    @com.google.gson.annotations.SerializedName("method")
    private final String method;

    /**
     * Values of the rel key. Some constant names differ from their values, such as
     * SUBSCRIPTION_DURATION being "profiles" and PLAYER_VPN_REPORT being "report", so compare type
     * against the constants, not their names.
     */
    public static final class Types {
        public static final String URL_ACCESS = "url-access"; //NON_NLS
        public static final String SUBSCRIPTION_DURATION = "profiles"; //NON_NLS
        public static final String PROMOTIONS = "promotions";//NON_NLS
        public static final String PROGRAM_DETAIL = "detail";//NON_NLS
        public static final String RENEW = "renew";//NON_NLS
        public static final String LOGIN = "login";//NON_NLS
        public static final String NEXT_URL = "next";//NON_NLS
        public static final String REDIRECT_ORIGIN = "origin";//NON_NLS
        public static final String IFRAME_SOURCE = "iframe_source";//NON_NLS
        public static final String IFRAME_REPORT_PLAYBACK = "iframe_reportplayback";//NON_NLS
        public static final String PLAYER_REPORT_PLAYBACK = "report-playback_handleIframe";//NON_NLS
        public static final String TERMINATE_DEVICES = "terminate_devices";//NON_NLS
        public static final String PROFILE_COMPLETION_DISMISS = "dismiss"; //NON_NLS
        public static final String PLAYER_REPORT_STATS = "stats"; //NON_NLS
        public static final String PLAYER_VPN_REPORT = "report"; //NON_NLS

        public static final Types INSTANCE = new Types();

        private Types() {
        }
    }

    /**
     * HTTP verb names in uppercase, as held in the method field.
     */
    public static final class Methods {

        public static final String GET = "GET";//NON_NLS
        public static final String POST = "POST";//NON_NLS
        public static final String DELETE = "DELETE";//NON_NLS
        public static final String PUT = "PUT";//NON_NLS

        public static final Methods INSTANCE = new Methods();

        private Methods() {
        }
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override public String toString()
    {
        return "ActionApiInfo(url=" /*NON_NLS*/ + this.url + ", type=" /*NON_NLS*/ + this.type + ", method=" /*NON_NLS*/ + this.method + ')'; //NON_NLS
    }

    public int hashCode() {
        // Combines url, type and method in that order with multiplier 31, the same fields equals
        // compares. For example, if all three hashes are 1, the result is (1*31+1)*31+1 = 993.
        return (this.url.hashCode() * 31 + this.type.hashCode()) * 31 + this.method.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // The same reference returns true at once. Otherwise the other object must be an
        // ActionApiInfo with all three fields equal; null or any other type gives false.
        if (this != other) {
            if (other instanceof ActionApiInfo) {
                ActionApiInfo that = (ActionApiInfo)other;
                if (Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.method, that.method)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }

        result = true;
        return result;
    }

    public ActionApiInfo(String url, String type, String method) {
        this.url = url;
        this.type = type;
        this.method = method;
        // The checks run after the fields are assigned, so a null argument throws before the
        // constructor returns the object.
        Intrinsics.checkNotNullParameter(this.url, "url");
        Intrinsics.checkNotNullParameter(this.type, "type");
        Intrinsics.checkNotNullParameter(this.method, "method");
    }

    @Override public final void writeToParcel(Parcel dest, int flags)
    {
        // This order must match the three readString calls in CREATOR, or the fields come back
        // swapped.
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.method);
    }

    @Override public int describeContents()
    {
        return 0;
    }

    public static final Creator<ActionApiInfo> CREATOR =
            new Creator<>()
                {
                    @Override
                    public ActionApiInfo createFromParcel(Parcel parcel)
                    {
                        // Java evaluates arguments left to right, so the reads fill url, type and
                        // method in the order writeToParcel wrote them. A null string in the
                        // parcel fails the constructor's checks.
                        return new ActionApiInfo(parcel.readString(), parcel.readString(), parcel.readString());
                    }

                    @Override
                    public ActionApiInfo[] newArray(int size)
                    {
                        return new ActionApiInfo[size];
                    }
                };
}
