/*
 * Always a sport item, whose title is the sport name whatever team name it holds.
 */
package com.drariza.anten.data.response;

public class FavoriteSportModel extends FavoriteGeneralModel {
    @Override
    protected String getItemType() {
        return ItemTypes.SPORT;
    }

    @Override
    public String getTitle() {
        return sportName;
    }
}
