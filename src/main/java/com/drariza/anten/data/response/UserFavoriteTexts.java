/*
 * Bundles the ten display strings of a UserFavorite section (search labels, section titles, empty
 * and hint messages, and add, remove and edit labels), filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. The constructor requires all ten to be non-null, so
 * equals, hashCode and the getters need no null guards for instances built through it.
 * writeToParcel and Creator.createFromParcel both walk the fields in declaration order, and that
 * shared order alone decides which parcelled string lands in which field.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class UserFavoriteTexts implements Parcelable {

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel;
     * UserFavorite's creator also calls it directly for its nested texts.
     */
    public static final Parcelable.Creator<UserFavoriteTexts> CREATOR = new UserFavoriteTexts.Creator();

    /**
     * All ten fields share one shape: a Gson key equal to the field name and a final String that
     * the constructor requires to be non-null.
     */
    @SerializedName("searchPlaceHolder")
    private final String searchPlaceHolder;

    @SerializedName("searchResultsTitle")
    private final String searchResultsTitle;

    @SerializedName("searchEmptyResults")
    private final String searchEmptyResults;

    @SerializedName("recommendedItemsTitle")
    private final String recommendedItemsTitle;

    @SerializedName("selectedItemsTitle")
    private final String selectedItemsTitle;

    @SerializedName("emptyMessage")
    private final String emptyMessage;

    @SerializedName("hintMessage")
    private final String hintMessage;

    @SerializedName("add")
    private final String add;

    @SerializedName("remove")
    private final String remove;

    @SerializedName("edit")
    private final String edit;

    /**
     * Takes the ten strings positionally, in the same order as the fields. Since every parameter
     * is a String, swapped arguments still compile, so callers must match this order exactly. Any
     * null argument throws before a field is assigned.
     */
    public UserFavoriteTexts(final String searchPlaceHolder, final String searchResultsTitle, final String searchEmptyResults, final String recommendedItemsTitle, final String selectedItemsTitle, final String emptyMessage, final String hintMessage, final String add, final String remove, final String edit) {
        Intrinsics.checkNotNullParameter(searchPlaceHolder, "searchPlaceHolder");
        Intrinsics.checkNotNullParameter(searchResultsTitle, "searchResultsTitle");
        Intrinsics.checkNotNullParameter(searchEmptyResults, "searchEmptyResults");
        Intrinsics.checkNotNullParameter(recommendedItemsTitle, "recommendedItemsTitle");
        Intrinsics.checkNotNullParameter(selectedItemsTitle, "selectedItemsTitle");
        Intrinsics.checkNotNullParameter(emptyMessage, "emptyMessage");
        Intrinsics.checkNotNullParameter(hintMessage, "hintMessage");
        Intrinsics.checkNotNullParameter(add, "add");
        Intrinsics.checkNotNullParameter(remove, "remove");
        Intrinsics.checkNotNullParameter(edit, "edit");
        this.searchPlaceHolder = searchPlaceHolder;
        this.searchResultsTitle = searchResultsTitle;
        this.searchEmptyResults = searchEmptyResults;
        this.recommendedItemsTitle = recommendedItemsTitle;
        this.selectedItemsTitle = selectedItemsTitle;
        this.emptyMessage = emptyMessage;
        this.hintMessage = hintMessage;
        this.add = add;
        this.remove = remove;
        this.edit = edit;
    }

    /**
     * The getters return the stored strings unchanged; no formatting or fallback is applied here.
     */
    public final String getAdd() {
        return this.add;
    }

    public final String getEdit() {
        return this.edit;
    }

    public final String getEmptyMessage() {
        return this.emptyMessage;
    }

    public final String getHintMessage() {
        return this.hintMessage;
    }

    public final String getRecommendedItemsTitle() {
        return this.recommendedItemsTitle;
    }

    public final String getRemove() {
        return this.remove;
    }

    public final String getSearchEmptyResults() {
        return this.searchEmptyResults;
    }

    public final String getSearchPlaceHolder() {
        return this.searchPlaceHolder;
    }

    public final String getSearchResultsTitle() {
        return this.searchResultsTitle;
    }

    public final String getSelectedItemsTitle() {
        return this.selectedItemsTitle;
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
        if (!(o instanceof UserFavoriteTexts)) {
            return false;
        }
        UserFavoriteTexts texts = (UserFavoriteTexts) o;
        if (!Intrinsics.areEqual(this.searchPlaceHolder, texts.searchPlaceHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResultsTitle, texts.searchResultsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchEmptyResults, texts.searchEmptyResults)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedItemsTitle, texts.recommendedItemsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItemsTitle, texts.selectedItemsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyMessage, texts.emptyMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintMessage, texts.hintMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.add, texts.add)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remove, texts.remove)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edit, texts.edit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds ten hashes with multiplier 31 in declaration order. For example, if every string
        // were "a" (hash 97), the first step gives 97*31+97 = 3104, and each later field
        // multiplies the running total by 31 and adds its own hash. Int overflow wraps as Java
        // defines, so the result is still deterministic.
        return ((((((((this.searchPlaceHolder.hashCode() * 31 + this.searchResultsTitle.hashCode()) * 31
                + this.searchEmptyResults.hashCode()) * 31 + this.recommendedItemsTitle.hashCode()) * 31
                + this.selectedItemsTitle.hashCode()) * 31 + this.emptyMessage.hashCode()) * 31 + this.hintMessage.hashCode()) * 31
                + this.add.hashCode()) * 31 + this.remove.hashCode()) * 31 + this.edit.hashCode();
    }

    @Override
    public String toString() {
        return "UserFavoriteTexts(searchPlaceHolder=" + this.searchPlaceHolder + ", searchResultsTitle=" + this.searchResultsTitle
                + ", searchEmptyResults=" + this.searchEmptyResults + ", recommendedItemsTitle=" + this.recommendedItemsTitle
                + ", selectedItemsTitle=" + this.selectedItemsTitle + ", emptyMessage=" + this.emptyMessage + ", hintMessage="
                + this.hintMessage + ", add=" + this.add + ", remove=" + this.remove + ", edit=" + this.edit + ")";
    }

    public static final class Creator implements Parcelable.Creator<UserFavoriteTexts> {
        @Override
        public final UserFavoriteTexts createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The ten readString calls fill the constructor arguments positionally. Java's
            // left-to-right argument evaluation keeps the reads in sequence, so the nth string
            // read becomes the nth parameter, which relies on writeToParcel using exactly this
            // order.
            return new UserFavoriteTexts(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
        }

        @Override
        public final UserFavoriteTexts[] newArray(final int i) {
            return new UserFavoriteTexts[i];
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order matches the field and parameter order. Adding a field means placing it
        // at the same position here, in createFromParcel and in the constructor, or every later
        // string shifts into the wrong field.
        parcel.writeString(this.searchPlaceHolder);
        parcel.writeString(this.searchResultsTitle);
        parcel.writeString(this.searchEmptyResults);
        parcel.writeString(this.recommendedItemsTitle);
        parcel.writeString(this.selectedItemsTitle);
        parcel.writeString(this.emptyMessage);
        parcel.writeString(this.hintMessage);
        parcel.writeString(this.add);
        parcel.writeString(this.remove);
        parcel.writeString(this.edit);
    }
}
