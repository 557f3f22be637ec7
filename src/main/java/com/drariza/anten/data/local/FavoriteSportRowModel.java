/*
 * Sport row that keeps the source FavoriteGeneralModel and copies its sport name and icon URL.
 */
package com.drariza.anten.data.local;

import com.drariza.anten.data.response.FavoriteGeneralModel;

public class FavoriteSportRowModel extends AppListRowModel {
    private final FavoriteGeneralModel mFavoriteGeneralModel;
    private final String imageUrl;
    private final String sportName;

    /**
     * Reads from the model immediately, so a null model throws here. The copied strings do not
     * follow later changes to the model.
     */
    public FavoriteSportRowModel(FavoriteGeneralModel favoriteGeneralModel) {
        super(-45, 1011);
        mFavoriteGeneralModel = favoriteGeneralModel;
        this.sportName = favoriteGeneralModel.getSportName();
        this.imageUrl = favoriteGeneralModel.getIconUrl();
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
}
