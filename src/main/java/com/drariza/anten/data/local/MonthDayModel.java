/*
 * Holds one day cell of a month view as an Android Parcelable: an id, a display string, and
 * enabled and current-day flags. Identity rests on the id alone, so equals and hashCode agree
 * while ignoring the other fields. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MonthDayModel implements Parcelable {
    private long mId;
    private String mNumber;
    private boolean mEnable;
    private boolean mIsCurrentDay;

    public MonthDayModel(long mId, String mNumber, boolean mEnable, boolean mIsCurrentDay) {
        this.mId = mId;
        this.mNumber = mNumber;
        this.mEnable = mEnable;
        this.mIsCurrentDay = mIsCurrentDay;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MonthDayModel that = (MonthDayModel) o;
        // Only mId is compared, so cells (5, "5", true, false) and (5, "6", false, true) are
        // equal; hashCode keeps this consistent by hashing mId alone.
        return mId == that.mId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mNumber);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.mEnable ? 1 : 0));
        dest.writeByte((byte) (this.mIsCurrentDay ? 1 : 0));
    }

    protected MonthDayModel(Parcel in) {
        this.mId = in.readLong();
        this.mNumber = in.readString();
        this.mEnable = in.readByte() != 0;
        this.mIsCurrentDay = in.readByte() != 0;
    }

    public static final Creator<MonthDayModel> CREATOR = new Creator<MonthDayModel>() {
        @Override
        public MonthDayModel createFromParcel(Parcel source) {
            return new MonthDayModel(source);
        }

        @Override
        public MonthDayModel[] newArray(int size) {
            return new MonthDayModel[size];
        }
    };

    public long getId() {
        return mId;
    }

    public String getNumber() {
        return mNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mId);
    }

    public boolean isCurrentDay() {
        return mIsCurrentDay;
    }

    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public String toString() {
        return "MonthDayModel{" +
                "mId=" + mId +
                ", mNumber='" + mNumber + '\'' +
                ", mEnable=" + mEnable +
                ", mIsCurrentDay=" + mIsCurrentDay +
                '}';
    }
}
