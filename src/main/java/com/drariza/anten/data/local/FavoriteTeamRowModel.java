/*
 * Team row that keeps the source model and copies the team name, sport name and icon URL once. It
 * shares its id and type pair with FavoriteItemBaseRowModel.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.FavoriteGeneralModel;

public class FavoriteTeamRowModel extends AppListRowModel {
    private final FavoriteGeneralModel mFavoriteGeneralModel;
    private final String imageUrl;
    private final String teamName;
    private final String sportName;

    /**
     * A null model throws at the first getter call. getImageUrl returns the icon URL read here,
     * and none of the copies follow later changes to the model.
     */
    public FavoriteTeamRowModel(FavoriteGeneralModel favoriteItemModel) {
        super(-44, 1010);
        mFavoriteGeneralModel = favoriteItemModel;
        this.teamName = favoriteItemModel.getTeamName();
        this.sportName = favoriteItemModel.getSportName();
        this.imageUrl = favoriteItemModel.getIconUrl();
    }

    public FavoriteGeneralModel getFavoriteGeneralModel() {
        return mFavoriteGeneralModel;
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
