/*
 * Represents an immutable program entry with a program id, reporter name, image, language and
 * description, a lock flag and a title, filled by Gson or by the public constructor. equals
 * compares all seven fields and hashCode hashes the same seven, so equal instances hash alike and
 * behave consistently in hash-based collections. Parcelling writes the id, four reporter strings,
 * a lock byte and the title, and the Parcel constructor reads them back in that order.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProgramDescendant implements Parcelable {

    /**
     * The fields are final, so after construction no method in this class changes them.
     */
    @SerializedName("programId")
    private final long mProgramId;
    @SerializedName("reporterName")
    private final String mReporterName;
    @SerializedName("reporterImage")
    private final String mReporterImage;
    @SerializedName("reporterLanguage")
    private final String mReporterLanguage;
    @SerializedName("reporterDescription")
    private final String mReporterDescription;
    @SerializedName("lock")
    private final boolean mLock;
    @SerializedName("title")
    private final String mTitle;

    /**
     * Takes every field at once; no argument is checked, so any of the strings may be null.
     */
    public ProgramDescendant(long mProgramId, String mReporterName, String mReporterImage, String mReporterLanguage, String mReporterDescription, boolean mLock, String mTitle) {
        this.mProgramId = mProgramId;
        this.mReporterName = mReporterName;
        this.mReporterImage = mReporterImage;
        this.mReporterLanguage = mReporterLanguage;
        this.mReporterDescription = mReporterDescription;
        this.mLock = mLock;
        this.mTitle = mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals a plain ProgramDescendant.
        if (o == null || getClass() != o.getClass()) return false;
        ProgramDescendant that = (ProgramDescendant) o;
        // TextUtils.equals counts two nulls as equal and otherwise uses String equality, so null
        // reporter fields need no separate check.
        return mProgramId == that.mProgramId &&
                mLock == that.mLock &&
                TextUtils.equals(mReporterName, that.mReporterName) &&
                TextUtils.equals(mReporterImage, that.mReporterImage) &&
                TextUtils.equals(mReporterLanguage, that.mReporterLanguage) &&
                TextUtils.equals(mReporterDescription, that.mReporterDescription) &&
                TextUtils.equals(mTitle, that.mTitle);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the long and boolean and hashes a null string as 0, matching the null
        // handling in equals.
        return Objects.hash(mProgramId, mReporterName, mReporterImage, mReporterLanguage, mReporterDescription, mLock, mTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mProgramId);
        dest.writeString(this.mReporterName);
        dest.writeString(this.mReporterImage);
        dest.writeString(this.mReporterLanguage);
        dest.writeString(this.mReporterDescription);
        // The boolean is written as a single byte, 1 for locked and 0 otherwise.
        dest.writeByte(this.mLock ? (byte) 1 : (byte) 0);
        dest.writeString(this.mTitle);
    }

    protected ProgramDescendant(Parcel in) {
        this.mProgramId = in.readLong();
        this.mReporterName = in.readString();
        this.mReporterImage = in.readString();
        this.mReporterLanguage = in.readString();
        this.mReporterDescription = in.readString();
        // Any nonzero byte reads back as true, so only 0 means unlocked.
        this.mLock = in.readByte() != 0;
        this.mTitle = in.readString();
    }

    public static final Creator<ProgramDescendant> CREATOR = new Creator<ProgramDescendant>() {
        @Override
        public ProgramDescendant createFromParcel(Parcel source) {
            return new ProgramDescendant(source);
        }

        @Override
        public ProgramDescendant[] newArray(int size) {
            return new ProgramDescendant[size];
        }
    };

    public long getProgramId() {
        return mProgramId;
    }

    public String getReporterName() {
        return mReporterName;
    }

    public String getReporterImage() {
        return mReporterImage;
    }

    public String getReporterLanguage() {
        return mReporterLanguage;
    }

    public String getReporterDescription() {
        return mReporterDescription;
    }

    public boolean isLock() {
        return mLock;
    }

    public String getTitle() {
        return mTitle;
    }
}
