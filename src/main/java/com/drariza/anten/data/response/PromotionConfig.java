/*
 * Carries promotion display settings that Gson reads from JSON and Android passes as a Parcelable.
 * Only sliderSpeed has a getter. Because equals is not overridden, two configs with the same
 * values are still unequal unless they are the same object.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PromotionConfig implements Parcelable {
    public static final Parcelable.Creator<PromotionConfig> CREATOR = new Creator();

    @SerializedName("title")
    private final String title;
    /**
     * Primitive int, so it reads as 0 when the JSON key is absent or when no value is supplied.
     */
    @SerializedName("sliderSpeed")
    private final int sliderSpeed;
    @SerializedName("message")
    private final String message;
    @SerializedName("cancelBtn")
    private final String cancelBtn;
    @SerializedName("submitBtn")
    private final String submitBtn;
    @SerializedName("icon")
    private final String icon;

    public PromotionConfig(String title, int sliderSpeed, String message, String cancelBtn, String submitBtn, String icon) {
        this.title = title;
        this.sliderSpeed = sliderSpeed;
        this.message = message;
        this.cancelBtn = cancelBtn;
        this.submitBtn = submitBtn;
        this.icon = icon;
    }

    public final int getSliderSpeed() {
        return this.sliderSpeed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        // The int is written second, and createFromParcel reads it second; reordering either side
        // would shift every later string.
        dest.writeInt(this.sliderSpeed);
        dest.writeString(this.message);
        dest.writeString(this.cancelBtn);
        dest.writeString(this.submitBtn);
        dest.writeString(this.icon);
    }

    public static final class Creator implements Parcelable.Creator<PromotionConfig> {
        @Override
        public final PromotionConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order title, sliderSpeed,
            // message, cancelBtn, submitBtn and icon.
            return new PromotionConfig(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PromotionConfig[] newArray(int i) {
            return new PromotionConfig[i];
        }
    }
}
