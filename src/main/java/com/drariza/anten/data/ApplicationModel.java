/*
 * Holds app version info parsed from JSON, and setStatus uses it to decide how urgently the
 * installed build must update. The status is not parsed. It stays 0, which equals UP_TO_DATE,
 * until setStatus runs, so callers should call setStatus before they read getStatus. The class is
 * Parcelable and writes and reads its eight values in one fixed order, so it can pass between
 * Android components.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplicationModel implements Parcelable {

    @SerializedName("name")
    private String mName;

    /**
     * Reads "displayTitle" and accepts "title" as an alternate key.
     */
    @SerializedName(value = "displayTitle", alternate = "title")
    private String mTitle;

    @SerializedName("message")
    private String mMessage;

    @SerializedName("currentVersion")
    private int mCurrentVersion;

    @SerializedName("minVersion")
    private int mMinVersion;

    @SerializedName("minVersionWifi")
    private int mMinVersionWifi;

    @SerializedName("url")
    private String mUrl;

    /**
     * Holds one of the Statuses constants, computed by setStatus and carried through parcels.
     */
    private int mStatus;

    /**
     * IntDef with SOURCE retention lets lint check that annotated ints are one of the four
     * Statuses values; the annotation does not exist at runtime.
     */
    @IntDef({ Statuses.UP_TO_DATE, Statuses.NORMAL_UPDATE, Statuses.FORCE_UPDATE_WIFI, Statuses.FORCE_UPDATE })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {

    }

    public static final class Statuses {
        public static final int UP_TO_DATE = 0;
        public static final int NORMAL_UPDATE = 1;
        public static final int FORCE_UPDATE_WIFI = 2;
        public static final int FORCE_UPDATE = 3;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a new field must take the same
     * position in both methods.
     */
    protected ApplicationModel(Parcel in) {
        mName = in.readString();
        mTitle = in.readString();
        mMessage = in.readString();
        mCurrentVersion = in.readInt();
        mMinVersion = in.readInt();
        mMinVersionWifi = in.readInt();
        mUrl = in.readString();
        mStatus = in.readInt();
    }

    public static final Creator<ApplicationModel> CREATOR = new Creator<ApplicationModel>() {
        @Override
        public ApplicationModel createFromParcel(Parcel in) {
            return new ApplicationModel(in);
        }

        @Override
        public ApplicationModel[] newArray(int size) {
            return new ApplicationModel[size];
        }
    };

    // 151 is the installed app's version code
    public void setStatus() {
        // Checks run in order, so a currentVersion of 151 or lower gives UP_TO_DATE even when
        // minVersion is higher. Examples: current 160 and min 155 give FORCE_UPDATE; current 160,
        // min 140 and minWifi 152 give FORCE_UPDATE_WIFI; current 160, min 140 and minWifi 150
        // give NORMAL_UPDATE.
        if (151 >= mCurrentVersion)
            mStatus = Statuses.UP_TO_DATE;
        else if (151 < mMinVersion)
            mStatus = Statuses.FORCE_UPDATE;
        else if (151 < mMinVersionWifi)
            mStatus = Statuses.FORCE_UPDATE_WIFI;
        else
            mStatus = Statuses.NORMAL_UPDATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the computed status too, so an unparceled copy keeps it without another setStatus
     * call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mTitle);
        dest.writeString(mMessage);
        dest.writeInt(mCurrentVersion);
        dest.writeInt(mMinVersion);
        dest.writeInt(mMinVersionWifi);
        dest.writeString(mUrl);
        dest.writeInt(mStatus);
    }

    public int getCurrentVersion() {
        return mCurrentVersion;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getMinVersion() {
        return mMinVersion;
    }

    public int getMinVersionWifi() {
        return mMinVersionWifi;
    }

    public String getName() {
        return mName;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

}
