/*
 * Holds the player's quality setting: whether it is shown, its title and description, the access
 * URLs for high and low quality, and whether high quality is on. It can be built empty, filled by
 * Gson, or rebuilt from a parcel. The Parcel constructor and readFromParcel read the same fields
 * in the order writeToParcel writes them. Any new field must go at the same position in all three.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerQualityConfigModel implements Parcelable {

    @SerializedName("visible")
    private boolean isVisible;

    @SerializedName("title")
    private String title;

    @SerializedName("hqQualityUrlAccess")
    private String hqQualityUrlAccess;

    @SerializedName("lowQualityUrlAccess")
    private String lowQualityUrlAccess;

    @SerializedName("hqEnabled")
    private boolean isHQEnabled;

    @SerializedName("description")
    private String description;

    /**
     * Leaves every field at its default, false or null, so isEconomicalState returns true until
     * the fields are set.
     */
    public PlayerQualityConfigModel() {
    }

    protected PlayerQualityConfigModel(Parcel in) {
        isVisible = in.readByte() != 0;
        this.title = in.readString();
        this.hqQualityUrlAccess = in.readString();
        this.lowQualityUrlAccess = in.readString();
        isHQEnabled = in.readByte() != 0;
        this.description = in.readString();
    }

    /**
     * Refills an existing instance from a parcel by repeating the constructor's reads; the two
     * must stay identical.
     */
    public void readFromParcel(Parcel in) {
        isVisible = in.readByte() != 0;
        this.title = in.readString();
        this.hqQualityUrlAccess = in.readString();
        this.lowQualityUrlAccess = in.readString();
        isHQEnabled = in.readByte() != 0;
        this.description = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and read back as true
        // for any non-zero byte.
        dest.writeByte(isVisible ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.hqQualityUrlAccess);
        dest.writeString(this.lowQualityUrlAccess);
        dest.writeByte(isHQEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerQualityConfigModel> CREATOR = new Creator<PlayerQualityConfigModel>() {
        @Override
        public PlayerQualityConfigModel createFromParcel(Parcel in) {
            return new PlayerQualityConfigModel(in);
        }

        @Override
        public PlayerQualityConfigModel[] newArray(int size) {
            return new PlayerQualityConfigModel[size];
        }
    };

    public String getDescription() {
        return description;
    }

    public String getHqQualityUrlAccess() {
        return hqQualityUrlAccess;
    }

    public String getLowQualityUrlAccess() {
        return lowQualityUrlAccess;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The inverse of isHQEnabled: true exactly when high quality is off, including on a freshly
     * built instance.
     */
    public boolean isEconomicalState() {
        return !isHQEnabled;
    }

    public boolean isHQEnabled() {
        return isHQEnabled;
    }

    public boolean isVisible() {
        return isVisible;
    }
}
