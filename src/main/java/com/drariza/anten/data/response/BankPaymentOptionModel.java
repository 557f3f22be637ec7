/*
 * A payment option that Gson fills from a response. It carries a selection flag the UI can toggle
 * and a Parcel form, so it can be passed between components.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankPaymentOptionModel implements Parcelable {
    @SerializedName("logo")
    private String mLogoUrl;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("type")
    private String mType;

    private boolean isSelected = false;

    /**
     * Reads the logo, title, type and the selection byte in the same order writeToParcel writes
     * them; a non-zero byte reads as selected.
     */
    protected BankPaymentOptionModel(Parcel in) {
        mLogoUrl = in.readString();
        mTitle = in.readString();
        mType = in.readString();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLogoUrl);
        dest.writeString(mTitle);
        dest.writeString(mType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BankPaymentOptionModel> CREATOR =
            new Creator<BankPaymentOptionModel>() {
                @Override
                public BankPaymentOptionModel createFromParcel(Parcel in) {
                    return new BankPaymentOptionModel(in);
                }

                @Override
                public BankPaymentOptionModel[] newArray(int size) {
                    return new BankPaymentOptionModel[size];
                }
            };

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
