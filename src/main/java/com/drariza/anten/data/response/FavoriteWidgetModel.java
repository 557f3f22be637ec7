/*
 * Holds a favorites widget as Gson fills it from JSON: a title, an item type, an icon for the
 * empty state, the items, texts and a list of relation links. Callers read links either as the raw
 * list or by relation through getUrl, which the two fixed-relation getters wrap. No setters exist,
 * so the fields only change through parsing.
 */
package com.drariza.anten.data.response;

import com.drariza.anten.data.LinkModel;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class FavoriteWidgetModel {

    @SerializedName("title")
    private String title;

    @SerializedName("itemType")
    private String itemType;

    @SerializedName("emptyIcon")
    private String emptyIcon;

    @SerializedName("items")
    private ArrayList<FavoriteGeneralModel> items;

    @SerializedName("_texts")
    private FavoriteTextsModel textsModel;

    @SerializedName("_links")
    private ArrayList<LinkModel> links;

    public ArrayList<LinkModel> getLinks() {
        return links;
    }

    public String getTitle() {
        return title;
    }

    public String getItemType() {
        // Lowercases on every read, so the result can be compared with the lowercase ItemTypes
        // constants; throws NullPointerException if the JSON had no itemType.
        return itemType.toLowerCase();
    }

    /**
     * Returns the URL of the first link whose relation matches ignoring case, e.g.
     * "recommendedItems" matches a link with relation "RECOMMENDEDITEMS". Returns null when links
     * is null or nothing matches; a link with a null relation throws.
     */
    public String getUrl(String relation) {
        if (this.links != null) {
            for (LinkModel link : links) {
                if (link.getRelation().toLowerCase().equals(relation.toLowerCase())) {
                    return link.getUrl();
                }
            }
        }
        return null;
    }

    public String getRecommendedItemsUrl() {
        return getUrl("recommendedItems");
    }

    public String getSearchUrl() {
        return getUrl("searchUrl");
    }

    public String getEmptyIcon() {
        return emptyIcon;
    }

    public ArrayList<FavoriteGeneralModel> getItems() {
        return items;
    }

    public FavoriteTextsModel getTextsModel() {
        return textsModel;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

    /**
     * Values are lowercase, the same form getItemType returns.
     */
    public static final class ItemTypes {
        public static final String TEAM = "team";
        public static final String SPORT = "sport";

    }
}
