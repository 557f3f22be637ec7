/*
 * Holds one favorites section: a title, an item type, an empty-state icon, a list of items, typed
 * action links and a block of display texts. Gson fills it from JSON keys including "_links" and
 * "_texts". It crosses Android components as a Parcelable, and its nested items, links and texts
 * write and read themselves through their own writeToParcel and CREATOR. The two URL helpers scan
 * the links for a given type string and return the URL of the first match.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.ActionApiInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class UserFavorite implements Parcelable {

    public static final Parcelable.Creator<UserFavorite> CREATOR = new UserFavorite.Creator();

    @SerializedName("title")
    private final String title;

    @SerializedName("itemType")
    private final String itemType;

    @SerializedName("emptyIcon")
    private final String emptyIcon;

    @SerializedName("items")
    private final List<UserFavoriteItem> items;

    /**
     * getRecommendedUrl and getSearchUrl select from this list by the type strings
     * "recommendedItems" and "searchUrl".
     */
    @SerializedName("_links")
    private final List<ActionApiInfo> links;

    @SerializedName("_texts")
    private final UserFavoriteTexts texts;

    /**
     * Every argument is checked for null, so lists must be passed even when empty; the lists are
     * stored as given, not copied.
     */
    public UserFavorite(final String title, final String itemType, final String emptyIcon, final List<UserFavoriteItem> items, final List<ActionApiInfo> links, final UserFavoriteTexts texts) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(emptyIcon, "emptyIcon");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(links, "links");
        Intrinsics.checkNotNullParameter(texts, "texts");
        this.title = title;
        this.itemType = itemType;
        this.emptyIcon = emptyIcon;
        this.items = items;
        this.links = links;
        this.texts = texts;
    }

    public final String getEmptyIcon() {
        return this.emptyIcon;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final List<UserFavoriteItem> getItems() {
        return this.items;
    }

    public final List<ActionApiInfo> getLinks() {
        return this.links;
    }

    /**
     * Collects the links whose type equals "recommendedItems" into a new list and returns the
     * first one's URL. With several matches the earliest in list order wins; with none, get(0)
     * throws IndexOutOfBoundsException. The null-aware comparison means a link with a null type is
     * simply skipped.
     */
    public final String getRecommendedUrl() {
        List<ActionApiInfo> list = this.links;
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (Intrinsics.areEqual(((ActionApiInfo) next).getType(), "recommendedItems")) {
                arrayList.add(next);
            }
        }
        return ((ActionApiInfo) arrayList.get(0)).getUrl();
    }

    /**
     * Same selection as getRecommendedUrl but for type "searchUrl", with the same first-match and
     * no-match behaviour.
     */
    public final String getSearchUrl() {
        List<ActionApiInfo> list = this.links;
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (Intrinsics.areEqual(((ActionApiInfo) next).getType(), "searchUrl")) {
                arrayList.add(next);
            }
        }
        return ((ActionApiInfo) arrayList.get(0)).getUrl();
    }

    public final UserFavoriteTexts getTexts() {
        return this.texts;
    }

    public final String getTitle() {
        return this.title;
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
        if (!(o instanceof UserFavorite)) {
            return false;
        }
        UserFavorite favorite = (UserFavorite) o;
        if (!Intrinsics.areEqual(this.title, favorite.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemType, favorite.itemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyIcon, favorite.emptyIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, favorite.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, favorite.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texts, favorite.texts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds six field hashes with multiplier 31. The list hashes come from List.hashCode and
        // depend on element order, which keeps them consistent with equals.
        return ((((this.title.hashCode() * 31 + this.itemType.hashCode()) * 31 + this.emptyIcon.hashCode()) * 31 + this.items.hashCode()) * 31 + this.links.hashCode()) * 31 + this.texts.hashCode();
    }

    @Override
    public String toString() {
        return "UserFavorite(title=" + this.title + ", itemType=" + this.itemType + ", emptyIcon=" + this.emptyIcon + ", items=" + this.items + ", links=" + this.links + ", texts=" + this.texts + ")";
    }

    public static final class Creator implements Parcelable.Creator<UserFavorite> {
        @Override
        public final UserFavorite createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String itemType = parcel.readString();
            String emptyIcon = parcel.readString();
            // Each list is preceded by the size that writeToParcel wrote. The loop reads exactly
            // that many elements so the parcel position lands on the next field, and a count of 0
            // yields an empty list.
            int itemCount = parcel.readInt();
            ArrayList items = new ArrayList(itemCount);
            for (int i = 0; i != itemCount; i++) {
                items.add(UserFavoriteItem.CREATOR.createFromParcel(parcel));
            }
            int linkCount = parcel.readInt();
            ArrayList links = new ArrayList(linkCount);
            for (int i2 = 0; i2 != linkCount; i2++) {
                links.add(ActionApiInfo.CREATOR.createFromParcel(parcel));
            }
            // The texts are read last, after both lists, matching the write order.
            return new UserFavorite(title, itemType, emptyIcon, items, links, UserFavoriteTexts.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final UserFavorite[] newArray(final int i) {
            return new UserFavorite[i];
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        parcel.writeString(this.itemType);
        parcel.writeString(this.emptyIcon);
        List<UserFavoriteItem> list = this.items;
        // The size is written before the elements so createFromParcel knows how many to read back;
        // the flags value i is passed through to each nested write.
        parcel.writeInt(list.size());
        for (UserFavoriteItem item : list) {
            item.writeToParcel(parcel, i);
        }
        List<ActionApiInfo> linkList = this.links;
        parcel.writeInt(linkList.size());
        for (ActionApiInfo info : linkList) {
            info.writeToParcel(parcel, i);
        }
        // This must stay last, because createFromParcel reads the texts only after both lists.
        this.texts.writeToParcel(parcel, i);
    }
}
