/*
 * Value object for a host and guest pairing: the name and logo of each side. All four fields are
 * final, so they are fixed once built by the constructor, the Parcel constructor or Gson. equals
 * and hashCode both compare all four strings, so instances with the same names and logos act as
 * one key in sets and maps. Parcelling uses a fixed four-string order.
 */
package com.drariza.anten.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class LayoutData implements Parcelable {

    @SerializedName(value = "hostName")
    private final String mHostName;
    @SerializedName(value = "hostLogo")
    private final String mHostLogo;
    @SerializedName(value = "guestName")
    private final String mGuestName;
    @SerializedName(value = "guestLogo")
    private final String mGuestLogo;

    /**
     * Takes host name, host logo, guest name and guest logo, in that order; nulls are allowed
     * because equals and hashCode handle them.
     */
    public LayoutData(final String mHostName, final String mHostLogo, final String mGuestName, final String mGuestLogo) {
        this.mHostName = mHostName;
        this.mHostLogo = mHostLogo;
        this.mGuestName = mGuestName;
        this.mGuestLogo = mGuestLogo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Comparing getClass means a subclass instance never equals a plain LayoutData, which
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;

        final LayoutData model = (LayoutData) obj;

        // TextUtils.equals handles null: two nulls match, but null does not match "".
        return TextUtils.equals(mHostName, model.mHostName) &&
                TextUtils.equals(mHostLogo, model.mHostLogo) &&
                TextUtils.equals(mGuestName, model.mGuestName) &&
                TextUtils.equals(mGuestLogo, model.mGuestLogo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHostName);
        dest.writeString(mHostLogo);
        dest.writeString(mGuestName);
        dest.writeString(mGuestLogo);
    }

    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    protected LayoutData(Parcel in) {
        mHostName = in.readString();
        mHostLogo = in.readString();
        mGuestName = in.readString();
        mGuestLogo = in.readString();
    }

    public static final Creator<LayoutData> CREATOR = new Creator<LayoutData>() {
        @Override
        public LayoutData createFromParcel(Parcel in) {
            return new LayoutData(in);
        }

        @Override
        public LayoutData[] newArray(int size) {
            return new LayoutData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGuestLogo() {
        return mGuestLogo;
    }

    public String getGuestName() {
        return mGuestName;
    }

    public String getHostLogo() {
        return mHostLogo;
    }

    public String getHostName() {
        return mHostName;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal instances always share a hash
        // code; nulls are accepted.
        return Objects.hash(mHostName, mHostLogo, mGuestName, mGuestLogo);
    }
}
