package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "bankUrls" object of a package; it is carried along with the package and compared, and
 * nothing reads into it.
 */
public class BankUrls implements Parcelable {

    public BankUrls() {
    }

    protected BankUrls(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankUrls> CREATOR = new Creator<BankUrls>() {
        @Override
        public BankUrls createFromParcel(Parcel in) {
            return new BankUrls(in);
        }

        @Override
        public BankUrls[] newArray(int size) {
            return new BankUrls[size];
        }
    };
}
