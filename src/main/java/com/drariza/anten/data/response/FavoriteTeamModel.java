/*
 * Always a team item, whose title is the team name even when the sport name is absent.
 */
package com.drariza.anten.data.response;

public class FavoriteTeamModel extends FavoriteGeneralModel {
    @Override
    protected String getItemType() {
        return ItemTypes.TEAM;
    }

    @Override
    public String getTitle() {
        return teamName;
    }
}
