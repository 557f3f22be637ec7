/*
 * Holds four optional strings that Gson fills from the JSON keys named in @SerializedName, and
 * lets Android pass them between components as a Parcelable. writeToParcel writes title, text,
 * description and bulletColor in that order, and Creator reads them back in that order, because
 * Parcel values are read back by position. equals and hashCode cover all four fields and treat
 * null as a value.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class ProgramStatusModel implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProgramStatusModel> CREATOR = new Creator();
    @SerializedName("title")
    private final String title;
    @SerializedName("text")
    private final String text;
    @SerializedName("description")
    private final String description;
    @SerializedName("bulletColor")
    private final String bulletColor;

    /**
     * No argument is checked, so any of the four may be null.
     */
    public ProgramStatusModel(final String title, final String text, final String description, final String bulletColor) {
        this.title = title;
        this.text = text;
        this.description = description;
        this.bulletColor = bulletColor;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.description);
        dest.writeString(this.bulletColor);
    }

    public static final class Creator implements Parcelable.Creator<ProgramStatusModel> {
        @Override
        public final ProgramStatusModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill title, text,
            // description and bulletColor in the same order writeToParcel wrote them.
            return new ProgramStatusModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ProgramStatusModel[] newArray(int i) {
            // Returns an array of length i with every slot null.
            return new ProgramStatusModel[i];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ProgramStatusModel)) {
            return false;
        }

        ProgramStatusModel model = (ProgramStatusModel) o;

        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.text, model.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, model.description)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.bulletColor, model.bulletColor)) {
            return false;
        }

        return true;
    }

    /**
     * Uses a base-31 polynomial over the four fields, with null adding 0, so an instance with all
     * fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        String title = this.title;

        int i = 0;

        int hashCode = ((title == null) ? 0 : title.hashCode()) * 31;

        String text = this.text;

        int hashCode2 = (hashCode + ((text == null) ? 0 : text.hashCode())) * 31;

        String description = this.description;

        int hashCode3 = (hashCode2 + ((description == null) ? 0 : description.hashCode())) * 31;

        String bulletColor = this.bulletColor;

        if (bulletColor != null) {
            i = bulletColor.hashCode();
        }

        return hashCode3 + i;
    }

    @Override
    public String toString() {
        String title = this.title;
        String text = this.text;
        String description = this.description;
        String bulletColor = this.bulletColor;

        return "ProgramStatusModel(title=" +
            title +
            ", text=" +
            text +
            ", description=" +
            description +
            ", bulletColor=" +
            bulletColor +
            ")";
    }
}
