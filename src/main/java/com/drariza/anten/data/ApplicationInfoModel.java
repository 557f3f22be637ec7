/*
 * Carries app version data that Gson reads from JSON: three version numbers, display texts, a list
 * of new features, a platform, a URL and an update type. The constructor requires url and
 * versionUpdateType, while the other eight fields may be null. The object moves between Android
 * components as a Parcelable. writeToParcel and CREATOR must keep the same field order and the
 * same presence-flag scheme for the three Integer fields, or every later field is read out of
 * place.
 */
package com.drariza.anten.data;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ApplicationInfoModel implements Parcelable {

    @com.google.gson.annotations.SerializedName("currentVersion")
    private final Integer currentVersion;
    @com.google.gson.annotations.SerializedName("minVersion")
    private final Integer minVersion;
    @com.google.gson.annotations.SerializedName("minVersionWifi")
    private final Integer minVersionWifi;
    @com.google.gson.annotations.SerializedName("displayTitle")
    private final String displayTitle;
    @com.google.gson.annotations.SerializedName("displayVersionName")
    private final String displayVersionName;
    @com.google.gson.annotations.SerializedName("message")
    private final String message;
    /**
     * Declared as ArrayList to match Parcel.createStringArrayList, which rebuilds it on the
     * reading side.
     */
    @com.google.gson.annotations.SerializedName("newFeatures")
    private final ArrayList<String> newFeatures;
    @com.google.gson.annotations.SerializedName("platform")
    private final String platform;
    @com.google.gson.annotations.SerializedName("url")
    private final String url;
    @com.google.gson.annotations.SerializedName("versionUpdateType")
    private final String versionUpdateType;

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getDisplayVersionName() {
        return this.displayVersionName;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ArrayList<String> getNewFeatures() {
        return this.newFeatures;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersionUpdateType() {
        return this.versionUpdateType;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, with url fourth, not in declaration order.
        return "ApplicationInfoModel(currentVersion=" /*NON_NLS*/ + this.currentVersion + ", minVersion=" /*NON_NLS*/ + this.minVersion + ", minVersionWifi=" /*NON_NLS*/ + this.minVersionWifi + ", url=" /*NON_NLS*/ + this.url + ", displayTitle=" /*NON_NLS*/ + this.displayTitle + ", displayVersionName=" /*NON_NLS*/ + this.displayVersionName + ", message=" /*NON_NLS*/ + this.message + ", newFeatures=" /*NON_NLS*/ + this.newFeatures + ", platform=" /*NON_NLS*/ + this.platform + ", versionUpdateType=" /*NON_NLS*/ + this.versionUpdateType + ')'; //NON_NLS
    }

    /**
     * Eight fields are hashed null-safely. url and versionUpdateType are hashed directly because
     * the constructor rejects null for them. All fields are combined in constructor order with
     * multiplier 31.
     */
    public int hashCode() {
        int result = this.currentVersion == null ? 0 : this.currentVersion.hashCode();
        result = result * 31 + (this.minVersion == null ? 0 : this.minVersion.hashCode());
        result = result * 31 + (this.minVersionWifi == null ? 0 : this.minVersionWifi.hashCode());
        result = result * 31 + this.url.hashCode();
        result = result * 31 + (this.displayTitle == null ? 0 : this.displayTitle.hashCode());
        result = result * 31 + (this.displayVersionName == null ? 0 : this.displayVersionName.hashCode());
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.newFeatures == null ? 0 : this.newFeatures.hashCode());
        result = result * 31 + (this.platform == null ? 0 : this.platform.hashCode());
        result = result * 31 + this.versionUpdateType.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ApplicationInfoModel that) {
                // All ten fields must match. newFeatures is compared with ArrayList.equals, so two
                // distinct lists holding the same strings in the same order count as equal.
                if (Intrinsics.areEqual(this.currentVersion, that.currentVersion) && Intrinsics.areEqual(this.minVersion, that.minVersion) && Intrinsics.areEqual(this.minVersionWifi, that.minVersionWifi) && Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.displayTitle, that.displayTitle) && Intrinsics.areEqual(this.displayVersionName, that.displayVersionName) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.newFeatures, that.newFeatures) && Intrinsics.areEqual(this.platform, that.platform) && Intrinsics.areEqual(this.versionUpdateType, that.versionUpdateType)) {
                } else {
                    result = false;
                    return result;
                }
            } else {
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public ApplicationInfoModel(Integer currentVersion, Integer minVersion, Integer minVersionWifi, String url, String displayTitle, String displayVersionName, String message, ArrayList<String> newFeatures, String platform, String versionUpdateType) {
        this.currentVersion = currentVersion;
        this.minVersion = minVersion;
        this.minVersionWifi = minVersionWifi;
        this.url = url;
        this.displayTitle = displayTitle;
        this.displayVersionName = displayVersionName;
        this.message = message;
        this.newFeatures = newFeatures;
        this.platform = platform;
        this.versionUpdateType = versionUpdateType;
        // The checks run after the fields are assigned, so a null url or versionUpdateType throws
        // before the constructor returns the instance; the other eight fields accept null.
        Intrinsics.checkNotNullParameter(this.url, "url");
        Intrinsics.checkNotNullParameter(this.versionUpdateType, "versionUpdateType");
    }

    @Override public final void writeToParcel(Parcel dest, int flags)
    {
        // Each nullable Integer is written as a presence flag: 0 alone for null, or 1 followed by
        // the value. This keeps null distinct from 0; for example, a minVersion of 42 writes 1
        // then 42.
        if (this.currentVersion == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.currentVersion);
        }

        if (this.minVersion == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.minVersion);
        }

        if (this.minVersionWifi == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.minVersionWifi);
        }

        // The strings follow the three Integers in constructor order. writeString and
        // writeStringList both carry null, so displayTitle, message or newFeatures can arrive as
        // null on the reading side.
        dest.writeString(this.url);
        dest.writeString(this.displayTitle);
        dest.writeString(this.displayVersionName);
        dest.writeString(this.message);
        dest.writeStringList(this.newFeatures);
        dest.writeString(this.platform);
        dest.writeString(this.versionUpdateType);
    }

    @Override public int describeContents()
    {
        return 0;
    }

    @SuppressWarnings({"NON_NLS", "ConstantConditions"})
    public static final Creator<ApplicationInfoModel> CREATOR =
            new Creator<>()
                {
                    @Override
                    public ApplicationInfoModel createFromParcel(Parcel parcel)
                    {
                        // Reads the flag first, and reads the value only when the flag is nonzero,
                        // mirroring writeToParcel. Skipping or adding a read here would shift
                        // every later field.
                        int cv = parcel.readInt();
                        Integer currentVersion = null;
                        if (cv != 0) {
                            currentVersion = parcel.readInt();
                        }

                        int mv = parcel.readInt();
                        Integer minVersion = null;
                        if (mv != 0) {
                            minVersion = parcel.readInt();
                        }

                        int mvw = parcel.readInt();
                        Integer minVersionWifi = null;
                        if (mvw != 0) {
                            minVersionWifi = parcel.readInt();
                        }
                        // Java evaluates arguments left to right, so url, displayTitle,
                        // displayVersionName, message, newFeatures, platform and versionUpdateType
                        // are read in the order they were written.
                        return new ApplicationInfoModel(
                                currentVersion,
                                minVersion,
                                minVersionWifi,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.createStringArrayList(),
                                parcel.readString(),
                                parcel.readString());
                    }

                    @Override
                    public ApplicationInfoModel[] newArray(int size)
                    {
                        return new ApplicationInfoModel[size];
                    }
                };
}
