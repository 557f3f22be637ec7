/*
 * Groups the user's own packages and the other packages into two lists, which Gson reads from the
 * "myPackages" and "otherPackages" keys. As a Parcelable, it writes each list after a presence
 * byte so the reading constructor can restore a null list as null. The two lists must be read back
 * in the order they are written, the user's own list first.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserCurrentPackagesModel implements Parcelable {

    @SerializedName("myPackages")
    private ArrayList<MyCurrentPackageModel> mMyPackagesList;
    @SerializedName("otherPackages")
    private ArrayList<PackageListModel> mOtherPackagesList;

    protected UserCurrentPackagesModel(Parcel in) {
        // 0x01 marks a list that was non-null when written; any other byte leaves the field null.
        if (in.readByte() == 0x01) {
            this.mMyPackagesList = new ArrayList<>();
            in.readList(this.mMyPackagesList, MyCurrentPackageModel.class.getClassLoader());
        } else {
            this.mMyPackagesList = null;
        }
        if (in.readByte() == 0x01) {
            this.mOtherPackagesList = new ArrayList<>();
            in.readList(this.mOtherPackagesList, PackageListModel.class.getClassLoader());
        } else {
            this.mOtherPackagesList = null;
        }
    }

    public static final Creator<UserCurrentPackagesModel> CREATOR = new Creator<UserCurrentPackagesModel>() {
        @Override
        public UserCurrentPackagesModel createFromParcel(Parcel in) {
            return new UserCurrentPackagesModel(in);
        }

        @Override
        public UserCurrentPackagesModel[] newArray(int size) {
            return new UserCurrentPackagesModel[size];
        }
    };

    public ArrayList<MyCurrentPackageModel> getMyPackagesList() {
        return mMyPackagesList;
    }

    public ArrayList<PackageListModel> getOtherPackagesList() {
        return mOtherPackagesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mMyPackagesList== null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element as a generic value. That is why the reading side
            // passes the element class loader to readList.
            dest.writeList(mMyPackagesList);
        }
        if (mOtherPackagesList == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(mOtherPackagesList);
        }
    }
}
