/*
 * Describes a dialog or bottom sheet: its text, an icon, an optional local image resource and a
 * list of links keyed by relation. Gson fills the annotated fields, and the setters let code build
 * one by hand. The Parcel constructor, readFromParcel and writeToParcel carry every field across
 * in one shared order. getUrl resolves a relation name to its URL, and getDismissUrl uses it to
 * find the dismiss link.
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BottomSheetContentModel implements Parcelable {
    @SerializedName("_links")
    private ArrayList<LinkModel> linksModel;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("submitText")
    private String submitText;

    @SerializedName("dismissText")
    private String dismissText;

    @SerializedName("icon")
    private String iconPath;

    @SerializedName("isBottomSheet")
    private boolean isBottomSheet;

    private int mImageRes = 0;

    public BottomSheetContentModel() {
    }

    /**
     * The read order here must stay identical to writeToParcel: the links list, the title twice,
     * message, submit text, dismiss text, icon path, image resource and the bottom-sheet byte. The
     * second title read takes the value from the second title write.
     */
    protected BottomSheetContentModel(Parcel in) {
        linksModel = in.createTypedArrayList(LinkModel.CREATOR);
        title = in.readString();
        title = in.readString();
        message = in.readString();
        submitText = in.readString();
        dismissText = in.readString();
        iconPath = in.readString();
        mImageRes = in.readInt();
        isBottomSheet = in.readByte() != 0;
    }

    /**
     * Performs the same reads as the Parcel constructor, but on an existing instance; change both
     * together with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        linksModel = in.createTypedArrayList(LinkModel.CREATOR);
        title = in.readString();
        title = in.readString();
        message = in.readString();
        submitText = in.readString();
        dismissText = in.readString();
        iconPath = in.readString();
        mImageRes = in.readInt();
        isBottomSheet = in.readByte() != 0;
    }

    public static final Creator<BottomSheetContentModel> CREATOR =
            new Creator<BottomSheetContentModel>() {
                @Override
                public BottomSheetContentModel createFromParcel(Parcel in) {
                    return new BottomSheetContentModel(in);
                }

                @Override
                public BottomSheetContentModel[] newArray(int size) {
                    return new BottomSheetContentModel[size];
                }
            };

    public String getDismissText() {
        return dismissText;
    }

    public void setDismissText(String mDismissText) {
        this.dismissText = mDismissText;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String mIconPath) {
        this.iconPath = mIconPath;
    }

    public ArrayList<LinkModel> getLinksModel() {
        return linksModel;
    }

    public void setLinksModel(ArrayList<LinkModel> mLinksModel) {
        this.linksModel = mLinksModel;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String mMessage) {
        this.message = mMessage;
    }

    public String getSubmitText() {
        return submitText;
    }

    public void setSubmitText(String mSubmitText) {
        this.submitText = mSubmitText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    public boolean isBottomSheet() {
        return isBottomSheet;
    }

    public void setBottomSheet(boolean mIsBottomSheet) {
        this.isBottomSheet = mIsBottomSheet;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public void setImageRes(int mImageRes) {
        this.mImageRes = mImageRes;
    }

    public String getDismissUrl() {
        return getUrl("dismiss");
    }

    /**
     * Scans the links in order and returns the URL of the first one whose relation equals key,
     * ignoring case, so "Dismiss" matches "dismiss". It returns null when there are no links or no
     * match.
     */
    public String getUrl(String key) {
        if (linksModel != null) {
            for (LinkModel link : linksModel) {
                if (link.getRelation().toLowerCase().equals(key.toLowerCase())) {
                    return link.getUrl();
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the list length, or a null marker, before the items;
        // createTypedArrayList reads that back, so a null links list is restored as null.
        dest.writeTypedList(linksModel);
        dest.writeString(title);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(submitText);
        dest.writeString(dismissText);
        dest.writeString(iconPath);
        dest.writeInt(mImageRes);
        dest.writeByte((byte) (isBottomSheet ? 1 : 0));
    }
}
