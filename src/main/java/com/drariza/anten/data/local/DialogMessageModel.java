/*
 * Carries the content of a message dialog: title, message, button text, and an optional image
 * given either as a resource number or as a URL. It can be built through its constructors, filled
 * from JSON through the Gson key names, or rebuilt from a Parcel through CREATOR.
 */
package com.drariza.anten.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DialogMessageModel implements Parcelable {
    public static final Creator<DialogMessageModel> CREATOR = new Creator<DialogMessageModel>() {
        @Override
        public DialogMessageModel createFromParcel(Parcel in) {
            return new DialogMessageModel(in);
        }

        @Override
        public DialogMessageModel[] newArray(int size) {
            return new DialogMessageModel[size];
        }
    };
    /**
     * 0 means no image resource; the URL constructor and the three-text constructor leave it at 0.
     */
    private int mImageRes = 0;
    @SerializedName("image")
    private String mImageUrl = null;
    @SerializedName("title")
    private final String mTitle;

    @SerializedName("message")
    private final String mMessage;

    @SerializedName("buttonText")
    private final String mButtonText;


    public DialogMessageModel(String imageUrl, String title, String message, String buttonText) {
        this(title, message, buttonText);
        mImageUrl = imageUrl;
    }

    public DialogMessageModel(int imageRes, String title, String message, String buttonText) {
        this(title, message, buttonText);
        mImageRes = imageRes;
    }

    /**
     * Sets no image, so getImageRes returns 0 and getImageUrl returns null.
     */
    public DialogMessageModel(String title, String message, String buttonText) {
        mTitle = title;
        mMessage = message;
        mButtonText = buttonText;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: one int, then four strings.
     * Changing one side without the other shifts every later field.
     */
    protected DialogMessageModel(Parcel in) {
        mImageRes = in.readInt();
        mImageUrl = in.readString();
        mTitle = in.readString();
        mMessage = in.readString();
        mButtonText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mImageRes);
        dest.writeString(mImageUrl);
        dest.writeString(mTitle);
        dest.writeString(mMessage);
        dest.writeString(mButtonText);
    }
}
