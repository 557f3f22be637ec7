/*
 * One favorite entry with an integer id, a sport, an optional team, an icon and its own action
 * links, filled by Gson and sent between Android components as a Parcelable. Team is the only
 * reference field allowed to be null: the constructor skips its check, and hashCode substitutes 0
 * for it. writeToParcel emits the id, three strings and then a counted list of links, and Creator
 * reads them back in that order.
 */
package com.drariza.anten.data.response;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.drariza.anten.data.ActionApiInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class UserFavoriteItem implements Parcelable {

    public static final Parcelable.Creator<UserFavoriteItem> CREATOR = new UserFavoriteItem.Creator();

    @SerializedName("id")
    private final int id;

    @SerializedName("sport")
    private final String sport;

    @SerializedName("team")
    private final String team;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("_links")
    private final List<ActionApiInfo> links;

    /**
     * Throws on a null sport, icon or links; team and the primitive id are not checked.
     */
    public UserFavoriteItem(final int id, final String sport, final String team, final String icon, final List<ActionApiInfo> links) {
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(links, "links");
        this.id = id;
        this.sport = sport;
        this.team = team;
        this.icon = icon;
        this.links = links;
    }

    /**
     * Takes the first link in list order regardless of its type; an empty links list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public final String getActionUrl() {
        return this.links.get(0).getUrl();
    }

    public final String getIcon() {
        return this.icon;
    }

    public final List<ActionApiInfo> getLinks() {
        return this.links;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getTeam() {
        return this.team;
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
        if (!(o instanceof UserFavoriteItem)) {
            return false;
        }
        UserFavoriteItem item = (UserFavoriteItem) o;
        if (this.id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, item.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team, item.team)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, item.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, item.links)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id and sport, e.g. id 1 and sport "a" (hash 97) give (1*31+97)*31 = 3968
        // before the team is added. A null team adds 0 here, so it never throws.
        int result = (this.id * 31 + this.sport.hashCode()) * 31;
        String team = this.team;
        return ((result + (team == null ? 0 : team.hashCode())) * 31 + this.icon.hashCode()) * 31 + this.links.hashCode();
    }

    @Override
    public String toString() {
        return "UserFavoriteItem(id=" + this.id + ", sport=" + this.sport + ", team=" + this.team + ", icon=" + this.icon + ", links=" + this.links + ")";
    }

    public static final class Creator implements Parcelable.Creator<UserFavoriteItem> {
        @Override
        public final UserFavoriteItem createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String sport = parcel.readString();
            String team = parcel.readString();
            String icon = parcel.readString();
            // The link count precedes the links; a count of 0 gives an empty list and reads
            // nothing more.
            int linkCount = parcel.readInt();
            ArrayList links = new ArrayList(linkCount);
            for (int i = 0; i != linkCount; i++) {
                links.add(ActionApiInfo.CREATOR.createFromParcel(parcel));
            }
            return new UserFavoriteItem(id, sport, team, icon, links);
        }

        @Override
        public final UserFavoriteItem[] newArray(final int i) {
            return new UserFavoriteItem[i];
        }
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.sport);
        // Team may be null; Parcel.writeString accepts null and readString returns null for it, so
        // the nullable field survives the round trip.
        parcel.writeString(this.team);
        parcel.writeString(this.icon);
        List<ActionApiInfo> list = this.links;
        parcel.writeInt(list.size());
        // Each link writes itself in place, after the count, so ActionApiInfo.CREATOR must read
        // exactly what its writeToParcel writes for the following links to line up.
        for (ActionApiInfo info : list) {
            info.writeToParcel(parcel, i);
        }
    }
}
