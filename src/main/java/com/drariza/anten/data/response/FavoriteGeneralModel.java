/*
 * Picks its type from the data: team when both the sport and team names are present, otherwise
 * sport. It then returns the matching name as the title.
 */
package com.drariza.anten.data.response;

public class FavoriteGeneralModel extends FavoriteBaseModel {
    @Override
    public String getTitle() {
        if (getItemType().equals(ItemTypes.SPORT)) {
            return sportName;
        } else if (getItemType().equals(ItemTypes.TEAM)) {
            return teamName;
        }
        return null;
    }

    @Override
    protected String getItemType() {
        // For example, sport "Football" with team null gives sport, so getTitle returns
        // "Football".
        if (sportName != null && teamName != null) {
            return "team";
        } else {
            return "sport";
        }
    }
}
