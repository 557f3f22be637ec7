/*
 * A bottom-sheet promotion that adds an inner message to the parent's content and looks up its
 * URLs in the parent's link list. Parceling layers innerMessage on top of the parent's own parcel
 * format through the constructor, writeToParcel and readFromParcel. The dismiss URL is the link
 * whose relation is "dismiss".
 */
package com.drariza.anten.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

public class ProfilePromotionModel extends BottomSheetContentModel {

    @SerializedName("innerMessage")
    private String innerMessage;

    /**
     * Leaves innerMessage null until setInnerMessage or Gson sets it.
     */
    public ProfilePromotionModel() {
    }

    /**
     * The parent's fields are read first, then innerMessage, so the parcel must have been written
     * by this class's writeToParcel.
     */
    protected ProfilePromotionModel(Parcel in) {
        super(in);
        innerMessage = in.readString();
    }

    public static final Parcelable.Creator<ProfilePromotionModel> CREATOR = new Parcelable.Creator<ProfilePromotionModel>() {
        @Override
        public ProfilePromotionModel createFromParcel(Parcel in) {
            return new ProfilePromotionModel(in);
        }

        @Override
        public ProfilePromotionModel[] newArray(int size) {
            return new ProfilePromotionModel[size];
        }
    };

    @Override
    public String getUrl(String relation) {
        if (getLinksModel() != null) {
            for (LinkModel link : getLinksModel()) {
                if (link.getRelation().toLowerCase().equals(relation.toLowerCase())) {
                    return link.getUrl();
                }
            }
        }
        return null;
    }

    @Override
    public String getDismissUrl() {
        return getUrl("dismiss");
    }

    public String getInnerMessage() {
        return innerMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes the parent's fields, then innerMessage, in the order the constructor and
     * readFromParcel read them back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(innerMessage);
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        innerMessage = parcel.readString();
    }

    public void setInnerMessage(String innerMessage) {
        this.innerMessage = innerMessage;
    }
}
