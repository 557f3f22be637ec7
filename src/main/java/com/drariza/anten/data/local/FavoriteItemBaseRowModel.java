/*
 * Row of a team name, a sport name and an image URL. It uses the same id and type pair (-44, 1010)
 * as FavoriteTeamRowModel, but is built from plain strings rather than a FavoriteGeneralModel.
 */
package com.drariza.anten.data.local;

public class FavoriteItemBaseRowModel extends AppListRowModel {
    private final String imageUrl;
    private final String teamName;
    private final String sportName;

    public FavoriteItemBaseRowModel(String teamName, String sportName, String imageUrl) {
        super(-44, 1010);
        this.teamName = teamName;
        this.sportName = sportName;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSportName() {
        return sportName;
    }

    public String getTeamName() {
        return teamName;
    }
}
