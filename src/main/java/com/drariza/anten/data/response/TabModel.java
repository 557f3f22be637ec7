/*
 * Immutable tab description that Gson fills from JSON and that travels between Android components
 * as a Parcelable. The constructor rejects null strings. writeToParcel emits the four fields in a
 * fixed order, and Creator reads them back in that same order to rebuild an equal instance.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class TabModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TabModel> CREATOR = new TabModel.Creator();

    @SerializedName("title")
    private final String title;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("code")
    private final String code;

    @SerializedName("programTypeId")
    private final int programTypeId;

    /**
     * Throws on a null title, icon or code; programTypeId is a primitive and needs no check.
     */
    public TabModel(final String title, final String icon, final String code, final int programTypeId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(code, "code");
        this.title = title;
        this.icon = icon;
        this.code = code;
        this.programTypeId = programTypeId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabModel)) {
            return false;
        }
        TabModel model = (TabModel) o;
        if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, model.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, model.code)) {
            return false;
        }
        return this.programTypeId == model.programTypeId;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in declaration order; e.g. title, icon and
        // code all "a" (hash 97) with programTypeId 1 gives ((97*31+97)*31+97)*31+1 = 2985952.
        return ((this.title.hashCode() * 31 + this.icon.hashCode()) * 31 + this.code.hashCode()) * 31 + this.programTypeId;
    }

    @Override
    public String toString() {
        return "TabModel(title=" + this.title + ", icon=" + this.icon + ", code=" + this.code + ", programTypeId=" + this.programTypeId + ")";
    }

    public static final class Creator implements Parcelable.Creator<TabModel> {
        @Override
        public final TabModel createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in order: three strings,
            // then an int, matching writeToParcel.
            return new TabModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt());
        }

        @Override
        public final TabModel[] newArray(final int i) {
            return new TabModel[i];
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order is the layout createFromParcel expects; reordering here without changing it
        // would swap fields on read.
        parcel.writeString(this.title);
        parcel.writeString(this.icon);
        parcel.writeString(this.code);
        parcel.writeInt(this.programTypeId);
    }
}
