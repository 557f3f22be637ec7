/*
 * Display strings for the favourites screens, filled by Gson. Each getter returns its value as
 * given, or null if the key is missing.
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

public class FavoriteTextsModel {
    @SerializedName("selectedItemsTitle")
    private String selectedItemsTitle;

    @SerializedName("recommendedItemsTitle")
    private String recommendedItemsTitle;

    @SerializedName("searchPlaceHolder")
    private String searchPlaceHolder;

    @SerializedName("searchResultsTitle")
    private String searchResultsTitle;

    /**
     * The edit, remove, add, emptyMessage and hintMessage keys map to fields whose names add
     * "Text", so the JSON key, not the field name, is what must match the response.
     */
    @SerializedName("edit")
    private String editText;

    @SerializedName("remove")
    private String removeText;

    @SerializedName("add")
    private String addText;

    @SerializedName("emptyMessage")
    private String emptyMessageText;

    /**
     * searchEmptyResults keeps its key name unchanged as the field name, unlike the text fields
     * around it.
     */
    @SerializedName("searchEmptyResults")
    private String searchEmptyResults;

    @SerializedName("hintMessage")
    private String hintMessageText;

    public String getAddText() {
        return addText;
    }

    public String getEditText() {
        return editText;
    }

    public String getEmptyMessageText() {
        return emptyMessageText;
    }

    public String getHintMessageText() {
        return hintMessageText;
    }

    public String getRecommendedItemsTitle() {
        return recommendedItemsTitle;
    }

    public String getRemoveText() {
        return removeText;
    }

    public String getSearchEmptyResults() {
        return searchEmptyResults;
    }

    public String getSearchPlaceHolder() {
        return searchPlaceHolder;
    }

    public String getSearchResultsTitle() {
        return searchResultsTitle;
    }

    public String getSelectedItemsTitle() {
        return selectedItemsTitle;
    }
}
