/*
 * A group of recommended teams under one heading, where the heading is read from the JSON key
 * "sport".
 */
package com.drariza.anten.data.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FavoriteRecommendedTeamModel {
    @SerializedName("sport")
    private String title;

    @SerializedName("items")
    private ArrayList<FavoriteTeamModel> items;

    public ArrayList<FavoriteTeamModel> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
