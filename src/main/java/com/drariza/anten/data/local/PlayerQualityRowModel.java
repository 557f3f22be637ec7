/*
 * Groups quality item rows into one list row with fixed id -49 and type 1015, keeping the caller's
 * list itself rather than a copy.
 */
package com.drariza.anten.data.local;

import java.util.ArrayList;

public class PlayerQualityRowModel extends AppListRowModel {

    private final ArrayList<PlayerQualityItemModel> mStreamModel;

    public PlayerQualityRowModel(ArrayList<PlayerQualityItemModel> streamModel) {
        super(-49, 1015);
        mStreamModel = streamModel;

    }


    public ArrayList<PlayerQualityItemModel> getStreamModel() {
        return mStreamModel;
    }
}
