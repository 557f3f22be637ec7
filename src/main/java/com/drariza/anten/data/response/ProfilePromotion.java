/*
 * Describes a promotion prompt read by Gson. It holds the title, two messages, texts for the
 * submit and dismiss buttons, an icon string, a bottom-sheet flag and a list of action links.
 * getDismissUrl picks the URL of the dismiss action out of that list. As a Parcelable, the links
 * are written as a count followed by each ActionApiInfo's own parcel data, and the Creator
 * rebuilds them in that exact layout before it reads the strings and the flag. All fields are
 * final and checked non-null in the constructor, so equals and hashCode use them without null
 * guards.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.ActionApiInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ProfilePromotion implements Parcelable {
    public static final Parcelable.Creator<ProfilePromotion> CREATOR = new Creator();
    /**
     * Holds action entries tagged by a type string; getDismissUrl searches these for the type
     * "dismiss".
     */
    @SerializedName("_links")
    private final List<ActionApiInfo> links;
    @SerializedName("title")
    private final String title;
    @SerializedName("message")
    private final String message;
    @SerializedName("innerMessage")
    private final String innerMessage;
    @SerializedName("submitText")
    private final String submitText;
    @SerializedName("dismissText")
    private final String dismissText;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("isBottomSheet")
    private final boolean isBottomSheet;

    /**
     * Each reference argument is checked in turn before any field is assigned, so the first null
     * one throws and names that parameter. The list reference is stored as passed.
     */
    public ProfilePromotion(List<ActionApiInfo> links, String title, String message, String innerMessage, String submitText, String dismissText, String icon, boolean isBottomSheet) {
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(innerMessage, "innerMessage");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        Intrinsics.checkNotNullParameter(dismissText, "dismissText");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.links = links;
        this.title = title;
        this.message = message;
        this.innerMessage = innerMessage;
        this.submitText = submitText;
        this.dismissText = dismissText;
        this.icon = icon;
        this.isBottomSheet = isBottomSheet;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilePromotion)) {
            return false;
        }
        ProfilePromotion profilePromotion = (ProfilePromotion) obj;
        if (!Intrinsics.areEqual(this.links, profilePromotion.links)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) profilePromotion.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) profilePromotion.message)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.innerMessage, (Object) profilePromotion.innerMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.submitText, (Object) profilePromotion.submitText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dismissText, (Object) profilePromotion.dismissText)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.icon, (Object) profilePromotion.icon)) {
            return false;
        }
        return this.isBottomSheet == profilePromotion.isBottomSheet;
    }

    public final String getDismissText() {
        return this.dismissText;
    }

    /**
     * Returns the URL of the first link whose type equals "dismiss" and ignores any later matches.
     * With an empty list, or no such link, it throws NoSuchElementException instead of returning
     * null, so callers must know that a dismiss link is present.
     */
    public final String getDismissUrl() {
        for (ActionApiInfo actionApiInfo : this.links) {
            if (Intrinsics.areEqual(actionApiInfo.getType(), "dismiss")) {
                return actionApiInfo.getUrl();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getInnerMessage() {
        return this.innerMessage;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSubmitText() {
        return this.submitText;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 in equals order. The last term is
        // Boolean.hashCode, which is 1231 for true and 1237 for false.
        return (((((((((((((this.links.hashCode() * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31) + this.innerMessage.hashCode()) * 31) + this.submitText.hashCode()) * 31) + this.dismissText.hashCode()) * 31) + this.icon.hashCode()) * 31) + Boolean.hashCode(this.isBottomSheet);
    }

    public final boolean isBottomSheet() {
        return this.isBottomSheet;
    }

    public String toString() {
        List<ActionApiInfo> links = this.links;
        String title = this.title;
        String message = this.message;
        String innerMessage = this.innerMessage;
        String submitText = this.submitText;
        String dismissText = this.dismissText;
        String icon = this.icon;
        boolean isBottomSheet = this.isBottomSheet;
        return "ProfilePromotion(links=" + links + ", title=" + title + ", message=" + message + ", innerMessage=" + innerMessage + ", submitText=" + submitText + ", dismissText=" + dismissText + ", icon=" + icon + ", isBottomSheet=" + isBottomSheet + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<ActionApiInfo> list = this.links;
        // The size goes first so the Creator knows how many ActionApiInfo records to read before
        // the title starts. For example, two links give the int 2, then two link records, then the
        // six strings and the flag.
        parcel.writeInt(list.size());
        Iterator<ActionApiInfo> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.innerMessage);
        parcel.writeString(this.submitText);
        parcel.writeString(this.dismissText);
        parcel.writeString(this.icon);
        // The flag is written last as 1 or 0, matching the final readInt() != 0 in the Creator.
        parcel.writeInt(this.isBottomSheet ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ProfilePromotion> {
        public final ProfilePromotion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the count written by writeToParcel and presizes the list with it. A negative
            // count makes the ArrayList constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int index = 0; index != readInt; index++) {
                // Each link is rebuilt by ActionApiInfo's own CREATOR, which must read exactly
                // what its writeToParcel wrote, or every later field here is read from the wrong
                // position.
                arrayList.add(ActionApiInfo.CREATOR.createFromParcel(parcel));
            }
            // The six strings are read in write order: title, message, innerMessage, submitText,
            // dismissText, icon.
            return new ProfilePromotion(arrayList, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        public final ProfilePromotion[] newArray(int size) {
            return new ProfilePromotion[size];
        }
    }
}
