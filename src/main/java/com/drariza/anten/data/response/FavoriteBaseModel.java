/*
 * Shared base for favourite sports and teams that Gson fills, with subclasses deciding the item
 * type and the title. Links are resolved by relation name to give the add and remove URLs.
 */
package com.drariza.anten.data.response;

import androidx.annotation.StringDef;

import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public abstract class FavoriteBaseModel {
    @SerializedName("icon")
    protected String iconUrl;

    @SerializedName("sport")
    protected String sportName;

    @SerializedName("team")
    protected String teamName;

    @SerializedName("_links")
    protected ArrayList<LinkModel> links;

    protected String mItemType;

    /**
     * Returns the URL of the first link whose relation matches key, ignoring case, or null when
     * links is null or nothing matches. getAddItemUrl and getRemoveItemUrl both go through this
     * method.
     */
    public String getUrl(String key) {
        if (links != null) {
            for (LinkModel linkModel : links) {
                if (linkModel.getRelation().toLowerCase().equals(key.toLowerCase())) {
                    return linkModel.getUrl();
                }
            }
        }
        return null;
    }

    public String getAddItemUrl() {
        return getUrl("add");
    }

    public String getIconUrl() {
        return iconUrl;
    }

    protected abstract String getItemType();

    public ArrayList<LinkModel> getLinks() {
        return links;
    }

    public String getRemoveItemUrl() {
        return getUrl("remove");
    }

    public String getSportName() {
        return sportName;
    }

    public abstract String getTitle();

    public String getTeamName() {
        return teamName;
    }

    /**
     * A source-retention string def, so it only checks at compile time that a value is one of the
     * two ItemTypes constants.
     */
    @StringDef(value = {
            ItemTypes.SPORT,
            ItemTypes.TEAM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    public static final class ItemTypes {
        public static final String SPORT = "sport";
        public static final String TEAM = "team";
    }
}
