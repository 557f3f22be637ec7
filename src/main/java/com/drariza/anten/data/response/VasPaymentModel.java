/*
 * Carries a value-added-service payment offer that Gson reads from JSON. It holds a logo URL, a
 * title, a description, text and background colour strings, and two URLs taken from the "checkUrl"
 * and "verifyUrl" keys. As a Parcelable it holds seven string fields, and the Parcel constructor
 * must read them in the same order writeToParcel writes them.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VasPaymentModel implements Parcelable {

    @SerializedName("logo")
    private String mLogoUrl;
    @SerializedName("textColor")
    private String mTextColorString;
    /**
     * Read from the "bgColor" key and kept as the raw string without parsing.
     */
    @SerializedName("bgColor")
    private String mBackgroundColorText;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("desc")
    private String mDescription;
    /**
     * Filled from the JSON "checkUrl" key and returned by getRegisterVasUrl.
     */
    @SerializedName("checkUrl")
    private String mRegisterVasUrl;
    /**
     * Filled from the "verifyUrl" key and returned by getVasVerificationUrl.
     */
    @SerializedName("verifyUrl")
    private String mVasVerificationUrl;

    /**
     * Reads only strings, and readString returns null for a string that was written as null.
     * Values missing from the JSON therefore stay null after a round trip.
     */
    protected VasPaymentModel(Parcel in) {
        mLogoUrl = in.readString();
        mTextColorString = in.readString();
        mBackgroundColorText = in.readString();
        mTitle = in.readString();
        mDescription = in.readString();
        mRegisterVasUrl = in.readString();
        mVasVerificationUrl = in.readString();
    }

    public static final Creator<VasPaymentModel> CREATOR = new Creator<VasPaymentModel>() {
        @Override
        public VasPaymentModel createFromParcel(Parcel in) {
            return new VasPaymentModel(in);
        }

        @Override
        public VasPaymentModel[] newArray(int size) {
            return new VasPaymentModel[size];
        }
    };

    public String getBackgroundColorText() {
        return mBackgroundColorText;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public String getRegisterVasUrl() {
        return mRegisterVasUrl;
    }

    public String getTextColorString() {
        return mTextColorString;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getVasVerificationUrl() {
        return mVasVerificationUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLogoUrl);
        dest.writeString(mTextColorString);
        dest.writeString(mBackgroundColorText);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        dest.writeString(mRegisterVasUrl);
        dest.writeString(mVasVerificationUrl);
    }
}
